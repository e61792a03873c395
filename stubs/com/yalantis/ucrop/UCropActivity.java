package com.yalantis.ucrop;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** Stand-in for the uCrop copy inside PictureSelector 2.x (not served here): no cropping; the picture comes back whole, as the output. */
public class UCropActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri input = getIntent().getParcelableExtra("com.yalantis.ucrop.InputUri");
        setResult(RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", input));
        finish();
    }
}
