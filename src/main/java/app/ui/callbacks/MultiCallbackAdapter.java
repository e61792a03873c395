/*
 * One object serves many UI callback interfaces. The target and a kind number passed in decide
 * which screen each callback drives. Tab setup, permission results and dialog confirmations switch
 * on kind to choose the target's type. The paging, activity-result, camera-click and refresh
 * callbacks ignore kind and cast the target to one fixed type. A target that does not fit the
 * invoked callback fails with ClassCastException.
 */
package app.ui.callbacks;

import app.util.CommonUtils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.welritix.cn.MainActivity;
import com.welritix.cn.R;
import com.welritix.cn.net.livedata.BaseObserver;
import com.welritix.cn.ui.grallery.CommunityResultActivity;
import com.welritix.cn.ui.grallery.NewFragment;
import com.welritix.cn.ui.grallery.PhotoActivity;
import com.welritix.cn.ui.home.MakingActivity;
import com.welritix.cn.ui.home.image.ImageResultListActivity;
import com.welritix.cn.ui.me.CommunityRecordAdapter;
import com.welritix.cn.ui.me.MeFragment;
import com.welritix.cn.ui.me.VipActivity;
import com.welritix.cn.ui.me.VipAdapter;
import com.welritix.cn.permissions.PermissionFragment;
import com.luck.picture.lib.PicturePreviewActivity;
import com.luck.picture.lib.adapter.PictureSimpleFragmentAdapter;
import com.luck.picture.lib.camera.CustomCameraView;
import com.luck.picture.lib.camera.listener.ClickListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnQueryDataResultListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.me.listeners.LogoutCallback;
import selsaRia.MessageDialog;
import selsaRia.VipDialog;
import idle.IdleListener;
import permission.PermissionCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Implements multiple callback interfaces, dispatching via discriminator. */
public final class MultiCallbackAdapter
    implements TabLayoutMediator.TabConfigurationStrategy,
        OnRefreshListener,
        PermissionCallback,
        CommunityRecordAdapter.OnItemClickListener,
        MessageDialog.ConfirmListener,
        VipDialog.Listener,
        VipAdapter.OnSelectListener,
        ActivityResultCallback,
        OnQueryDataResultListener,
        IdleListener,
        ClickListener {
  public final int kind; // selects the target a callback serves
  public final Object target;

  public MultiCallbackAdapter(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onConfigureTab(TabLayout.Tab tab, int pos) {
    // Kinds 0 and 3 use the tab_item layout with titles from the activity's array. Any other kind
    // uses MakingActivity's community_tab_item layout. pos must be within the title array, or
    // indexing throws.
    switch (kind) {
      case 0: {
        MainActivity activity = (MainActivity) target;
        View tabView = View.inflate(activity, R.layout.tab_item, null);
        TextView tabText = tabView.findViewById(R.id.tab_text);
        ImageView tabIcon = tabView.findViewById(R.id.tab_icon);
        tabText.setText(activity.tabTitles[pos]);
        // Only position 0 starts out styled as selected: its icon shows and its title is 22sp,
        // bold and blue.
        if (pos == 0) {
          tabIcon.setVisibility(View.VISIBLE);
          tabText.setTextSize(22);
          tabText.setTextColor(Color.parseColor("#FF2587FF"));
          tabText.setTypeface(Typeface.DEFAULT_BOLD);
        }
        tab.setCustomView(tabView);
      }
      break;
      case 3: {
        PhotoActivity activity = (PhotoActivity) target;
        View tabView = View.inflate(activity, R.layout.tab_item, null);
        TextView tabText = tabView.findViewById(R.id.tab_text);
        ImageView tabIcon = tabView.findViewById(R.id.tab_icon);
        tabText.setText(activity.titles[pos]);
        if (pos == 0) {
          tabIcon.setVisibility(View.VISIBLE);
          tabText.setTextSize(22);
          tabText.setTextColor(Color.parseColor("#FF2587FF"));
          tabText.setTypeface(Typeface.DEFAULT_BOLD);
        }
        tab.setCustomView(tabView);
      }
      break;
      default: {
        MakingActivity activity = (MakingActivity) target;
        View tabView = View.inflate(activity, R.layout.community_tab_item, null);
        TextView tabText = tabView.findViewById(R.id.tab_text);
        tabText.setText(activity.tabTitles[pos]);
        // Here the first tab is marked by a background image instead of an icon and a larger font.
        if (pos == 0) {
          tabText.setTextColor(Color.parseColor("#FF2587FF"));
          tabText.setBackgroundResource(R.mipmap.bg_main_select);
        }
        tab.setCustomView(tabView);
      }
      break;
    }
  }

  @Override
  public void onResult(boolean success) {
    // The success flag is not read. Both branches request the permission check again, each with
    // its own IndexedCallback kind: 2 for CommunityResultActivity and 7 for
    // ImageResultListActivity.
    switch (kind) {
      case 1: {
        CommunityResultActivity activity = (CommunityResultActivity) target;
        activity.checkPermission(new IndexedCallback(activity, 2));
      }
      break;
      default: {
        ImageResultListActivity activity = (ImageResultListActivity) target;
        activity.checkPermission(new IndexedCallback(activity, 7));
      }
      break;
    }
  }

  @Override
  public void onComplete(List data, boolean isEndGet) {
    PicturePreviewActivity activity = (PicturePreviewActivity) target;
    // Results that arrive after the activity has begun finishing are dropped, so a closing screen
    // is not touched.
    if (activity.isFinishing()) return;
    // isEndGet is stored as isHasMore and controls everything below. When it is false, the page is
    // neither appended nor followed by another load.
    activity.isHasMore = isEndGet;
    if (activity.isHasMore) {
      // A non-empty page with an adapter present is appended and shown, and then the method stops.
      // For example, 20 returned items grow the list by 20 without asking for more.
      if (data.size() > 0) {
        PictureSimpleFragmentAdapter adapter = activity.adapter;
        if (adapter != null) {
          List<LocalMedia> localMedia = adapter.getData();
          if (localMedia == null) {
            localMedia = new ArrayList<>();
          }
          localMedia.addAll(data);
          activity.adapter.notifyDataSetChanged();
          return;
        }
      }
      // Nothing was appended to the adapter
      activity.loadMoreData();
    }
  }

  @Override
  public void onActivityResult(Object result) {
    // The result is treated as a map from permission name to granted flag.
    PermissionFragment fragment = (PermissionFragment) target;
    Map<String, Boolean> grants = (Map<String, Boolean>) result;
    // The callback gets true unless some permission was denied, so an empty map counts as granted.
    fragment.callback.onResult(!grants.containsValue(false));
    // The fragment removes itself after reporting, so each such fragment delivers exactly one
    // result.
    fragment.getParentFragmentManager().beginTransaction().remove(fragment).commit();
  }

  @Override
  public void onIdle() {}

  /**
   * Kind 4 cancels the account from a MainActivity.
   * Kind 7 logs out, and the observer is tied to the view lifecycle, so it is dropped once the
   * view is destroyed. Every other kind treats the target as a VipActivity and starts payment.
   */
  @Override
  public void onConfirm() {
    switch (kind) {
      case 4: {
        MainActivity activity = (MainActivity) target;
        // The LiveData is observed with the activity as owner, so the handler is called only while
        // the activity is at least started, and it is detached when the activity is destroyed.
        CommonUtils.createApiService().logout()
            .observe(activity, new BaseObserver<>(new LogoutResponseHandler(activity)));
      }
      break;
      case 7: {
        MeFragment fragment = (MeFragment) target;
        CommonUtils.createApiService().logout()
            .observe(fragment.getViewLifecycleOwner(),
                new BaseObserver<>(new LogoutCallback(fragment)));
      }
      break;
      default: {
        // Any kind other than 4 or 7 must come with a VipActivity target.
        VipActivity activity = (VipActivity) target;
        activity.pay();
      }
      break;
    }
  }

  @Override
  public void onClick() {
    CustomCameraView cameraView = (CustomCameraView) target;
    // The tap is forwarded to the camera view's own listener. If that listener is null, nothing
    // happens.
    ClickListener captureListener = cameraView.mOnClickListener;
    if (captureListener != null) {
      captureListener.onClick();
    }
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // Pulls from the refresh layout and direct calls share one path, and the layout argument is
    // not used.
    onRefresh();
  }

  public void onRefresh() {
    // Whatever the kind, the target must be a NewFragment, which reloads with false.
    NewFragment fragment = (NewFragment) target;
    fragment.loadData(false);
  }
}
