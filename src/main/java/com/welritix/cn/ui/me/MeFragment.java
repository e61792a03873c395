/*
 * Builds the account tab: login state, membership status, nickname and avatar drawn from stored
 * values, plus rows wired to three listener classes by index. When the tab is shown again, or
 * after a result with request code 1, it fetches user info if logged in and hands it to
 * UserInfoCallback. When logged out, it redraws straight from storage through updateUserInfo. The
 * binding exists only between onCreateView and onDestroyView, so any method that touches it must
 * run in that window.
 */
package com.welritix.cn.ui.me;

import app.util.CommonUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.welritix.cn.R;
import com.welritix.cn.base.BaseFragment;
import com.welritix.cn.data.AccountSp;
import com.welritix.cn.data.UserDataSp;
import com.welritix.cn.databinding.FragmentNotificationsBinding;
import com.welritix.cn.net.livedata.BaseObserver;

import app.ui.callbacks.RoutedObserver;

import app.me.listeners.MeFeedbackClickListener;
import app.me.listeners.UserInfoCallback;
import app.me.listeners.MeAboutClickListener;
import app.me.listeners.MeMenuClickListener;

import app.task.EventBus;
import app.task.PrefsStore;

public class MeFragment extends BaseFragment {
    public static final int INITIAL_VALUE = 0;
    public FragmentNotificationsBinding binding;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNotificationsBinding.inflate(inflater, container, false);

        // Observed with the view lifecycle owner, so this observer ends with the view and is added
        // again on each onCreateView.
        EventBus.Channels.INSTANCE.getChannel("LOGIN").observe(getViewLifecycleOwner(), new RoutedObserver(this, 3));

        binding.avatarImage.setOnClickListener(new MeAboutClickListener(this, 0));
        binding.relativeLayout3.setOnClickListener(new MeFeedbackClickListener(this, 0));
        binding.relativeLayout9.setOnClickListener(new MeMenuClickListener(this, 1));
        binding.relativeLayout7.setOnClickListener(new MeAboutClickListener(this, 1));
        binding.relativeLayout8.setOnClickListener(new MeFeedbackClickListener(this, 1));
        binding.relativeLayout2.setOnClickListener(new MeMenuClickListener(this, 2));
        binding.relativeLayout1.setOnClickListener(new MeAboutClickListener(this, 2));
        binding.relativeLayout5.setOnClickListener(new MeFeedbackClickListener(this, 2));
        binding.relativeLayout4.setOnClickListener(new MeMenuClickListener(this, 3));
        binding.relativeLayout6.setOnClickListener(new MeMenuClickListener(this, 0));

        return binding.getRoot();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only request code 1 triggers a refresh, and only while logged in; other results are
        // ignored.
        if (requestCode == 1) {
            if (AccountSp.isLogin()) {
                CommonUtils.createApiService().getUserInfo().observe(getViewLifecycleOwner(),
                        new BaseObserver<>(new UserInfoCallback(this )));
            }
        }
    }

    /**
     * Reads login and VIP state from AccountSp and profile fields from PrefsStore, so it shows
     * whatever was last stored and makes no network call itself.
     */
    public void updateUserInfo() {
        if (AccountSp.isLogin()) {
            binding.relativeLayout6.setVisibility(View.VISIBLE);
            binding.relativeLayout4.setVisibility(View.VISIBLE);
            binding.textView2.setVisibility(View.VISIBLE);

            binding.textView2.setText("ID:" + UserDataSp.getOpenId());
        } else {
            // INVISIBLE keeps the space of the two rows, while GONE removes the ID line from the
            // layout.
            binding.relativeLayout6.setVisibility(View.INVISIBLE);
            binding.relativeLayout4.setVisibility(View.INVISIBLE);
            binding.textView2.setVisibility(View.GONE);
        }

        if (AccountSp.isVipAvailable()) {
            // The permanent-member check sits inside the VIP check, so it is reached only when
            // isVipAvailable is true.
            if (AccountSp.isSuperVipAvailable()) {
                binding.textView1.setText("您已经是永久会员");
                binding.textView4.setVisibility(View.GONE);
            } else {
                String expireTime = PrefsStore.getString("expireTime", "");
                // The last 8 characters are cut off the stored expiry string, so a 20-character
                // value keeps its first 12. A value of 8 characters or fewer skips the update and
                // leaves textView1 with its previous text.
                if(expireTime.length() > 8) {
                    expireTime = expireTime.substring(0, expireTime.length() - 8);
                    binding.textView1.setText("VIP时间:" + expireTime);
                }
                binding.textView4.setText("立即续费");
                binding.textView4.setVisibility(View.VISIBLE);
            }

        } else {
            // A renew button shown earlier is hidden again.
            binding.textView1.setText("开通会员，享专属权益");
            binding.textView4.setVisibility(View.GONE);
        }

        // With no stored nickname, the text asks the user to tap the avatar to log in.
        binding.textView3.setText(PrefsStore.getString("NICKNAME", "点击头像登录"));
        // The stored headimgurl is drawn as a circle with no fade, and logo is shown if the load
        // fails.
        Glide.with(this)
                .load(PrefsStore.getString("headimgurl", ""))
                .skipMemoryCache(false)
                .transform(new CircleCrop())
                .error(R.mipmap.logo)
                .dontAnimate()
                .into(binding.avatarImage);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs each time the tab becomes visible again, so state changed while it was hidden is
        // picked up without recreating the view.
        if (!hidden) {
            if (AccountSp.isLogin()) {
                CommonUtils.createApiService().getUserInfo().observe(getViewLifecycleOwner(),
                        new BaseObserver<>(new UserInfoCallback(this)));
            } else {
                updateUserInfo();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment does not keep the old view tree; any code that reaches binding
        // after this throws.
        binding = null;
    }
}
