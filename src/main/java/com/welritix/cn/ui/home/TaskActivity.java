/*
 * Shows reward tasks with their daily counters and point values read from PrefsStore, and reports
 * completed tasks to the server. rewardType records which task was tapped, and submitReward sends
 * it with proType 1. The response handler hides the loading dialog. On success it also reloads
 * user info and, for task 1, bumps today's used-video count before redrawing the counters.
 * refreshCounters runs in init and again in every onResume, so the counts are current when the
 * user comes back from the market or history screen.
 */
package com.welritix.cn.ui.home;

import app.util.CommonUtils;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.welritix.cn.R;
import com.welritix.cn.base.BaseActivity;
import com.welritix.cn.databinding.ActivityTaskBinding;
import com.welritix.cn.net.livedata.ApiResponse;
import com.welritix.cn.net.livedata.BaseObserver;
import com.welritix.cn.ui.history.HistoryActivity;

import java.util.HashMap;

import ui.home.adapter.UserInfoObserver;

import app.task.PrefsStore;

import app.clicks.ActionClickListener;

import galneLix.ActivityActionListener;

import com.welritix.cn.loading.LoadingProgressDialog;

import app.net.ApiCallback;

public class TaskActivity extends BaseActivity {

    /**
     * Stays -1 until a task is tapped. The relativeThree row sets it to 1 and the relativeTwo row
     * sets it to 3, and the response callback reads it again later, so a new tap can change it
     * before an earlier response arrives.
     */
    public int rewardType = -1;
    public final static int DEFAULT_VALUE = 0;

    public ActivityTaskBinding binding;

    public final void init(){
        refreshCounters();

        binding.imageView.setOnClickListener(new ActivityActionListener(this, 4));
        binding.linearLayout.setOnClickListener(new ActionClickListener(this,3));
        binding.relativeThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                LoadingProgressDialog.showLoading(TaskActivity.this);
                rewardType = 1;
                // The loading dialog is shown either way, but the reward is submitted here only
                // when "avdSwitch" is off; with it on, this listener neither submits nor hides the
                // dialog.
                if (!PrefsStore.getBoolean("avdSwitch", false)) {
                    submitReward();
                }
            }
        });
        binding.relativeTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                try {
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    showToast("您的手机还没有安装任何安装安装应用市场");
                } finally {
                    // Because this is in the finally block, the type 3 reward is submitted whether
                    // or not a market app could be opened, and unlike the task 1 path no loading
                    // dialog is shown first.
                    rewardType = 3;
                    submitReward();
                }
            }
        });

        binding.relativeOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                final Intent intent = new Intent(TaskActivity.this, HistoryActivity.class);
                // The history screen is opened with getReward set to true.
                intent.putExtra("getReward", true);
                startActivity(intent);
            }
        });
    }

    public final void refreshCounters() {
        // Daily counters use keys made of today's date as yyyy-MM-dd plus a suffix, so each day
        // reads a key not written before. The video line passes videoNo twice, as the first and
        // third format arguments.
        binding.textFour.setText(getString(R.string.integralViewThree, PrefsStore.getInt("videoNo"), PrefsStore.getInt(CommonUtils.formatCurrentDate("yyyy-MM-dd") + "videoNoUse"), PrefsStore.getInt("videoNo")));
        binding.textFive.setText(getString(R.string.rewardPoint, PrefsStore.getInt("videoPoint")));
        binding.textTwo.setText(getString(R.string.integralViewTwo, PrefsStore.getInt(CommonUtils.formatCurrentDate("yyyy-MM-dd") + "shareNoUse"), PrefsStore.getInt("shareNo")));

        binding.textThree.setText(getString(R.string.rewardPoint, PrefsStore.getInt("sharePoint")));
        binding.textOne.setText(getString(R.string.rewardPoint, PrefsStore.getInt("marketScorePoint")));
    }

    public final void submitReward() {
        final HashMap<String, Object> params = new HashMap<String, Object>(1);
        params.put("proType", 1);
        params.put("rewardType", rewardType);
        CommonUtils.createApiService().requestReward(params).observe(this, new BaseObserver<>(new ApiCallback<ApiResponse<Object>>() {
            @Override
            public final void onResponse(final ApiResponse<Object> response) {
                LoadingProgressDialog.hideLoading();
                if (TextUtils.isEmpty(response.getMsg())) {
                    showToast(response.getMsg());
                } else {
                    showToast("操作成功");
                    CommonUtils.createApiService().getUserInfo().observe(TaskActivity.this, new BaseObserver<>(new UserInfoObserver()));
                    if (rewardType == 1) {
                        // Increments today's used-video count, for example 2 becomes 3 under the
                        // date-prefixed videoNoUse key, so refreshCounters below shows the new
                        // value.
                        final int videoNoUse = PrefsStore.getInt(CommonUtils.formatCurrentDate("yyyy-MM-dd") + "videoNoUse");
                        final String key = CommonUtils.formatCurrentDate("yyyy-MM-dd") + "videoNoUse";
                        final int value = videoNoUse + 1;
                        // Only the write is done while holding the PrefsStore class lock, and
                        // commit finishes writing before it returns.
                        synchronized (PrefsStore.class) {
                            final SharedPreferences.Editor editor = PrefsStore.prefs.edit();
                            editor.putInt(key, value);
                            editor.commit();
                        }

                        refreshCounters();
                    }
                }
            }

            @Override
            public final void onError(final String msg) {
                // On a failed request the dialog is hidden and no toast or counter update follows.
                LoadingProgressDialog.hideLoading();
            }
        }));

    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTaskBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Redraws counters that may have changed while another screen was in front.
        refreshCounters();
    }
}
