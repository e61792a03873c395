package com.yalantis.ucrop;

import android.os.Bundle;

/** Stand-in for the uCrop copy inside PictureSelector 2.x (not served here): crop options travel as a Bundle. */
public class UCrop {
    public static class Options {
        private final Bundle mOptionBundle = new Bundle();

        public Bundle getOptionBundle() {
            return mOptionBundle;
        }
    }
}
