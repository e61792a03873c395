package com.luck.picture.lib.adapter;

/** Stand-in for PictureSelector 2.x (LuckSiege, not served here): pages of the preview; only its back-press hook. */
public class PictureSimpleFragmentAdapter {
    public interface OnCallBackActivity {
        void onActivityBackPressed();
    }

    public OnCallBackActivity onBackPressed;
}
