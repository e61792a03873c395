package com.luck.picture.lib.adapter;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/** Stand-in for PictureSelector 2.x (LuckSiege, not served here): pages of the preview; only its back-press hook. */
public class PictureSimpleFragmentAdapter {
    public interface OnCallBackActivity {
        void onActivityBackPressed();
    }

    public OnCallBackActivity onBackPressed;
    private List<LocalMedia> data;

    public List<LocalMedia> getData() {
        return data;
    }

    /** The stand-in draws no pages, so there is nothing to redraw. */
    public void notifyDataSetChanged() {
    }
}
