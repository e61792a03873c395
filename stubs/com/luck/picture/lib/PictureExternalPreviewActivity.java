package com.luck.picture.lib;

/** Stand-in for PictureSelector 2.x (LuckSiege, not served here): full-screen preview of given pictures. */
public class PictureExternalPreviewActivity extends PictureBaseActivity {
}
