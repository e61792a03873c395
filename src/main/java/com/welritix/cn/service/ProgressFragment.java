/*
 * Shows a progress overlay as a fragment. Once its view exists, the view is made visible after 300
 * ms, and the fragment removes itself after 20 seconds or when its close button is tapped. Both
 * removals use a transaction committed with state loss allowed, so they do not throw after the
 * activity has saved its state. The inflated view is kept in progressView and reused across
 * onCreateView calls, and detaching gives orientation control back to the system.
 */
package com.welritix.cn.service;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.welritix.cn.R;

public final class ProgressFragment extends Fragment {

    /**
     * Posted with a 300 ms delay; the null check covers the case where no view was ever inflated.
     */
    public final Runnable showProgressRunnable = new Runnable() {
        @Override
        public void run() {
            if (progressView != null) {
                progressView.setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * Posted as a 20000 ms auto-dismiss. getActivity() returns null once the fragment is detached,
     * and then nothing is removed.
     */
    public final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            Activity activity = getActivity();
            if (activity != null)
                activity.getFragmentManager().beginTransaction().remove(ProgressFragment.this).commitAllowingStateLoss();
        }
    };

    @Override
    public final void onDetach() {
        super.onDetach();
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Resets the requested orientation to unspecified, so the system picks the orientation
        // again.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    /**
     * Holds the single inflated view. The runnables, the close button and later onCreateView calls
     * all reach it through this field.
     */
    public View progressView;

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The texts checked here are null, so no view is created
        if (!(!TextUtils.isEmpty(null) && !TextUtils.isEmpty(null))) {
            return null;
        }
        if (this.progressView == null) {
            this.progressView = inflater.inflate(R.layout.fragment_progress, container, false);
        } else {
            // A view can have only one parent. The kept view is removed from its previous
            // container before it is returned, because adding it again would throw
            // IllegalStateException.
            if (this.progressView.getParent() != null) {
                ((ViewGroup) this.progressView.getParent()).removeView(this.progressView);
            }
        }
        return this.progressView;
    }

    @Override
    public final void onViewCreated(@Nullable View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this.progressView != null && !TextUtils.isEmpty(null) && !TextUtils.isEmpty(null)) {
            ((TextView) this.progressView.findViewById(R.id.progressTitle)).setText(null);
            ((TextView) this.progressView.findViewById(R.id.progressMessage)).setText(null);
            progressView.getHandler().postDelayed(showProgressRunnable, 300);
        }
        final Activity activity = getActivity();
        if (activity != null) {
            this.progressView.findViewById(R.id.progressClose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancels the pending 20 s auto-hide so the removal does not run a second time
                    // after the tap.
                    progressView.getHandler().removeCallbacks(hideRunnable);
                    hide(activity);
                }
            });
            progressView.getHandler().postDelayed(hideRunnable, 20000);
        }
    }

    /**
     * Does the same removal as hideRunnable, but uses the activity captured when the click
     * listener was set.
     */
    private void hide(Activity activity) {
        if (activity == null) {
            return;
        }
        activity.getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
