package com.luck.picture.lib.config;

import com.yalantis.ucrop.UCrop;

/** Stand-in for PictureSelector 2.x's UCropOptions: the crop options a selection carries, as uCrop's Options. */
public class UCropOptions extends UCrop.Options {
}
