package com.luck.picture.lib.dialog;

import android.app.Dialog;
import android.content.Context;

/** Stand-in for PictureSelector 2.x (LuckSiege, not served here): the picker's plain dialog with a custom layout. */
public class PictureCustomDialog extends Dialog {
    public PictureCustomDialog(Context context, int layoutRes) {
        super(context);
        setContentView(layoutRes);
    }
}
