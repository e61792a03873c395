/*
 * Fragment base offering showToast, which shows a long toast through the host activity and skips
 * null or empty messages.
 */
package com.welritix.cn.base;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
    public final void showToast(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(requireActivity(), message, Toast.LENGTH_LONG).show();
        }
    }
}
