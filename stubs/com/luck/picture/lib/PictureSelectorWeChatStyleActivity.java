package com.luck.picture.lib;

/** Stand-in for PictureSelector 2.x (LuckSiege, not served here): the WeChat-styled picker; here the same grid as PictureSelectorActivity. */
public class PictureSelectorWeChatStyleActivity extends PictureSelectorActivity {
}
