/*
 * Shows the login screen stretched to the full display width, with two underlined text links. Its
 * tappable views are split across three listener classes, each given an index. Results from
 * Tencent's login flow come back through onActivityResult and are passed to the Tencent SDK.
 */
package com.welritix.cn.ui.me;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.welritix.cn.base.BaseActivity;
import com.welritix.cn.databinding.ActivityLoginBinding;
import com.tencent.tauth.Tencent;

import app.me.listeners.LoginAgreementClickListener;
import app.me.listeners.LoginCheckClickListener;
import app.me.listeners.LoginClickListener;

public class LoginActivity extends BaseActivity {
    public ActivityLoginBinding binding;
    /**
     * Starts false; nothing in this class changes it.
     */
    public boolean agreementChecked = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Zero decor padding plus a width equal to the screen's pixel width lets the window reach
        // both screen edges.
        Window window = getWindow();
        // 设置内边距
        window.getDecorView().setPadding(0, 0, 0, 0);

        // 设置 Window 的布局参数
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
        binding.viewLine.setOnClickListener(new LoginClickListener(this,0));
        binding.imageTwo.setOnClickListener(new LoginCheckClickListener(this,0));
        binding.imageOne.setOnClickListener(new LoginAgreementClickListener(this,0));
        binding.linearLayout.setOnClickListener(new LoginClickListener(this,1));
        binding.innerView.setOnClickListener(new LoginCheckClickListener(this,1));
        // setFlags replaces all of the paint's flags, so anti-aliasing has to be set again next to
        // the underline.
        binding.textOne.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        binding.textTwo.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        binding.textOne.setOnClickListener(new LoginAgreementClickListener(this,1));
        binding.textTwo.setOnClickListener(new LoginClickListener(this,2));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both request codes go to the same SDK call with a null listener. Any other code is
        // passed only to super.
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, null);
        } else if (requestCode == 10103) {
              Tencent.onActivityResultData(requestCode, resultCode, data, null);
        }
    }


}
