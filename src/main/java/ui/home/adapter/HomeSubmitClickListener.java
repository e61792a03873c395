/*
 * Handles four kinds of home-screen taps, chosen by the mode fixed at construction: toggling the
 * extra options panel, clearing the prompt, clearing the chosen image, and submitting. Every
 * branch reads and writes HomeFragment state directly through its public fields and view binding.
 * Submitting runs in a fixed order: drop focus and hide the keyboard, require login, require a
 * prompt, then either start generation or upload the picture first and hand the result to
 * UploadCallback.
 */
package ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.util.CommonUtils;
import com.welritix.cn.R;
import com.welritix.cn.data.req.UploadReq;
import com.welritix.cn.net.livedata.BaseObserver;
import com.welritix.cn.ui.home.HomeFragment;
import com.welritix.cn.ui.home.UploadCallback;
import com.welritix.cn.ui.me.LoginActivity;
import app.common.AppUtils;
import ElvaTo.ReportUtils;

public final class HomeSubmitClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeFragment fragment;

    public HomeSubmitClickListener(HomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                HomeFragment homeFragment = this.fragment;
                // XOR with true flips the flag, so taps alternate between showing linearLayout3
                // with the chosen icon and hiding it with the unchosen icon.
                homeFragment.moreOptionsShown ^= true;
                if (homeFragment.moreOptionsShown) {
                    homeFragment.binding.linearLayout3.setVisibility(View.VISIBLE);
                    homeFragment.binding.imageView7.setImageResource(R.mipmap.ic_choose_tab);
                } else {
                    homeFragment.binding.linearLayout3.setVisibility(View.GONE);
                    homeFragment.binding.imageView7.setImageResource(R.mipmap.ic_unchoose_tab);
                }
                return;
            }
            case 1:
                this.fragment.binding.editText.setText("");
                return;
            case 2: {
                HomeFragment homeFragment = this.fragment;
                // Both the local path and the uploaded url are emptied, and the submit branch
                // reads that as no image chosen.
                homeFragment.localImagePath = "";
                homeFragment.userImageUrl = "";
                homeFragment.binding.imageView6.setImageResource(R.mipmap.ic_pic_default);
                homeFragment.binding.imageView5.setVisibility(View.GONE);
                return;
            }
            // Any mode other than 0, 1 or 2 performs the submit.
            default: {
                HomeFragment homeFragment = this.fragment;
                homeFragment.binding.editText.clearFocus();

                View input = homeFragment.binding.editText;
                // Hiding the keyboard is wrapped so that a failure there is only printed and the
                // submit still goes on.
                try {
                    InputMethodManager imm = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A user who is not logged in is sent to LoginActivity, and the prompt is not read
                // at all.
                if (!AppUtils.isLoggedIn()) {
                    homeFragment.startActivity(new Intent(homeFragment.requireActivity(), LoginActivity.class));
                    return;
                }
                // The prompt is copied onto the fragment, and an empty one ends the submit with a
                // toast.
                homeFragment.prompt = homeFragment.binding.editText.getText().toString();
                if (TextUtils.isEmpty(homeFragment.prompt)) {
                    homeFragment.showToast("请输入文字");
                    return;
                }

                // An empty localImagePath means no image is chosen, and generation runs straight
                // away. With an image but no uploaded url, an upload must finish first.
                if (!TextUtils.isEmpty(homeFragment.localImagePath)) {
                    if (!TextUtils.isEmpty(homeFragment.userImageUrl)) {
                        homeFragment.submitGeneration();
                    } else {
                        // A local image is chosen but has no uploaded url yet
                        homeFragment.loadingDialog.showTitleOnly();
                        homeFragment.loadingDialog.showPopupWindow();
                        UploadReq req = new UploadReq();
                        // The file name is jincheng/, then the current time as yyyyMMddHHmmss
                        // (fourteen digits), then .jpg.
                        req.setFileName(ReportUtils.newBuilder("jincheng/")
                                .append(CommonUtils.formatCurrentDate("yyyyMMddHHmmss"))
                                .append(".jpg").toString());
                        // The upload result is observed against the fragment's view lifecycle and
                        // reaches UploadCallback through BaseObserver.
                        CommonUtils.createApiService().upload(req)
                                .observe(homeFragment.getViewLifecycleOwner(), new BaseObserver<>(new UploadCallback(homeFragment)));
                    }
                } else {
                    homeFragment.submitGeneration();
                }
                return;
            }
        }
    }
}
