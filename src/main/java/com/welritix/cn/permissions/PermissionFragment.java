package com.welritix.cn.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import permission.PermissionCallback;
import permission.PermissionListener;

/**
 * Headless fragment that asks for permissions once, hands the granted and the denied ones to the
 * interceptor (which tells the callback), then removes itself. Permissions that are all granted
 * already are reported at once without a fragment. pageUrl and tip are not used here.
 */
public final class PermissionFragment extends Fragment {

    public ArrayList<String> permissions;
    public PermissionListener interceptor;
    public PermissionCallback callback;
    public int requestCode;
    public boolean requested;

    /**
     * Each entry of the raw list is cast to String, and activity must be a FragmentActivity for
     * the add below.
     */
    public static void request(Activity activity, ArrayList permissions, PermissionListener interceptor,
                               String pageUrl, String tip, PermissionCallback callback) {
        // An empty list counts as all granted and is reported at once, without a request.
        boolean allGranted = true;
        for (Object permission : permissions) {
            allGranted &= ContextCompat.checkSelfPermission(activity, (String) permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (allGranted) {
            // Reports the caller's list as granted with an empty denied list; no fragment is
            // added.
            interceptor.onPermissionGranted(activity, permissions, new ArrayList(), true, callback);
            return;
        }
        // The request code is 1 to 256: the low 8 bits of nanoTime plus one, so 0xff gives 256.
        // The commit allows state loss, so a request made after onSaveInstanceState still goes
        // through.
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.interceptor = interceptor;
        fragment.callback = callback;
        // A fragment request code must fit in 16 bits.
        fragment.requestCode = (int) (System.nanoTime() & 0xff) + 1;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The permission dialog pauses the activity, so the resume after it must not ask again.
        if (!requested) {
            requested = true;
            requestPermissions(permissions.toArray(new String[0]), requestCode);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results for other codes are ignored, and the fragment stays.
        if (requestCode != this.requestCode) {
            return;
        }
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> denied = new ArrayList<>();
        // The arrays are index-aligned. An empty result, as after a cancelled request, leaves both
        // lists empty and counts as granted.
        for (int i = 0; i < permissions.length; i++) {
            (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
        }
        // Only when nothing is denied does the granted path run. Any denial goes to
        // onPermissionRequestDone with false.
        if (denied.isEmpty()) {
            interceptor.onPermissionGranted(requireActivity(), granted, denied, true, callback);
        } else {
            interceptor.onPermissionRequestDone(requireActivity(), granted, denied, false, callback);
        }
        // Removed after every matching result, so each request gets a fresh fragment.
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    /**
     * A request split in two steps (for example background location after the foreground one):
     * the fragment, the whole permission list and the request code the final result goes to.
     */
    public static final class SplitRequest {
        public final PermissionFragment owner;
        public final List<String> permissions;
        /**
         * References only; the list is not copied.
         */
        public final int requestCode;

        public SplitRequest(PermissionFragment owner, List<String> permissions, int requestCode) {
            this.owner = owner;
            this.permissions = permissions;
            this.requestCode = requestCode;
        }
    }
}
