package com.welritix.cn.base;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Fragment base class that adds a toast helper.
 */
public class BaseFragment extends Fragment {
    public final void showToast(String s) {
        // Null or empty text shows nothing; requireActivity throws if the fragment is not
        // attached.
        if (!TextUtils.isEmpty(s)) {
            Toast.makeText(requireActivity(), s, Toast.LENGTH_LONG).show();
        }
    }
}
