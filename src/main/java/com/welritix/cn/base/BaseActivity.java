package com.welritix.cn.base;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity base class that adds a toast helper, like BaseFragment does for fragments.
 */
public class BaseActivity extends AppCompatActivity {
    public final void showToast(String s) {
        // Null or empty text shows nothing.
        if (!TextUtils.isEmpty(s)) {
            Toast.makeText(this, s, Toast.LENGTH_LONG).show();
        }
    }
}
