package androidx.camera.core.impl;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.welritix.cn.R;
import com.welritix.cn.ui.files.FilesFragment;
import com.welritix.cn.ui.grallery.GalleryFragment;
import com.welritix.cn.ui.grallery.HotFragment;
import com.welritix.cn.view.VipBackDialog;

/**
 * Dispatches on kind. target must match the type that branch casts to: 6 FilesFragment and 8
 * HotFragment (load the next page), 7 GalleryFragment (builds its tab views). As VipBackDialog's
 * confirm listener the target is the VipActivity (kind 9) that SwitchClickListener reads.
 */
public final class LoadMoreTabListener
        implements OnLoadMoreListener, TabLayoutMediator.TabConfigurationStrategy, VipBackDialog.OnConfirmListener {
    public final int kind;
    public final Object target;

    public LoadMoreTabListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Only kind 6 is checked, and every other kind is taken as a HotFragment, so kind 7 here
        // would fail its cast.
        if (kind == 6) {
            ((FilesFragment) target).loadHistory(true);
        } else {
            ((HotFragment) target).loadData(true);
        }
    }

    /**
     * Each tab gets the shared tab view titled from tabTitles; the page callback styles it.
     */
    @Override
    public final void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        GalleryFragment fragment = (GalleryFragment) target;
        // The view is inflated with a null parent, so the layout_ attributes on the layout's root
        // are not applied.
        View view = View.inflate(fragment.requireContext(), R.layout.tab_item, null);
        TextView title = view.findViewById(R.id.tab_text);
        // position must be below tabTitles.length, so the page count must not exceed the number of
        // titles.
        title.setText(fragment.tabTitles[position]);
        tab.setCustomView(view);
    }
}
