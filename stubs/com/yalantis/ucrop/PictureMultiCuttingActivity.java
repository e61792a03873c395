package com.yalantis.ucrop;

/** Stand-in for the uCrop copy inside PictureSelector 2.x (not served here): no cropping of several pictures either; the first comes back whole. */
public class PictureMultiCuttingActivity extends UCropActivity {
}
