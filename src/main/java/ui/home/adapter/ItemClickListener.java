/*
 * Click handler whose onClick rewrites selection flags in its adapter's fragment. Kind 0 switches
 * the selected mode in a FreeNewFragment, clears every style choice and requests style data for
 * the new mode's type. Kind 1 moves the single selected style in a HomeFragment. Other kinds mark
 * one example as selected. Flags are changed before the matching adapter is told to redraw.
 */
package ui.home.adapter;

import com.welritix.cn.data.StyleInfo;
import com.welritix.cn.data.ChooseItem;
import android.view.View;

import com.welritix.cn.ui.home.HomeFragment;
import com.welritix.cn.view.recyclerview.RCommonAdapter;

/**
 * Shared click handler whose kind chooses the adapter cast: 0 FreeImageAdapter, 1 StyleAdapter,
 * anything else FreeStyleAdapter.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;

    public final RCommonAdapter adapter;

    public final int position;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            // modePosition must already index modeData, since the old entry is cleared without a
            // -1 check. Example: with modePosition 2 and a click on row 5, rows 2 and 5 redraw,
            // modePosition becomes 5 and loadStyleData receives modeData[5].type.
            case 0: {
                FreeImageAdapter freeImageAdapter = (FreeImageAdapter) adapter;
                int position = this.position;

                // 重置之前选择的状态
                freeImageAdapter.fragment.stylePosition = -1;
                // Both the style and example indexes return to -1, so the -1 guards in the style
                // and example click handlers skip unselecting entries that no longer apply.
                freeImageAdapter.fragment.examplePosition = -1;

                // 取消之前选中的状态
                freeImageAdapter.fragment.modeData.get(freeImageAdapter.fragment.modePosition).isSelect = false;

                // 设置当前选中的状态
                freeImageAdapter.fragment.modeData.get(position).isSelect = true;

                // 更新UI
                for (int i = 0; i < freeImageAdapter.fragment.styleItems.size(); i++) {
                    ((ChooseItem) freeImageAdapter.fragment.styleItems.get(i)).isSelect = false;
                }
                // Every style flag may have changed, so the whole style list is redrawn.
                freeImageAdapter.fragment.styleAdapter.notifyDataSetChanged();

                // The previous mode row is refreshed before modePosition is replaced with the
                // clicked position.
                freeImageAdapter.notifyItemChanged(freeImageAdapter.fragment.modePosition);
                freeImageAdapter.notifyItemChanged(position);

                freeImageAdapter.fragment.modePosition = position;

                // 加载对应型号的风格数据
                freeImageAdapter.fragment.loadStyleData(freeImageAdapter.fragment.modeData.get(position).type);
                return;
            }
            case 1: {
                StyleAdapter styleAdapter = (StyleAdapter) adapter;
                int position = this.position;
                HomeFragment homeFragment = styleAdapter.fragment;

                // 取消上一次选中的状态
                if (homeFragment.selectedStyleIndex != -1) {
                    ((StyleInfo) homeFragment.styles.get(homeFragment.selectedStyleIndex)).isSelect = false;
                    // The redraw goes through the fragment's styleAdapter, not through the adapter
                    // this listener holds.
                    styleAdapter.fragment.styleAdapter.notifyItemChanged(styleAdapter.fragment.selectedStyleIndex);
                }

                // 设置当前选中项
                ((StyleInfo) styleAdapter.fragment.styles.get(position)).isSelect = true;
                styleAdapter.fragment.styleAdapter.notifyItemChanged(position);
                styleAdapter.fragment.selectedStyleIndex = position;
                return;

            }
            // All exampleItems flags are cleared before one is set, so a single entry stays
            // selected; examplePosition is left untouched here.
            default: {
                FreeStyleAdapter freeStyleAdapter = (FreeStyleAdapter) adapter;
                int position = this.position;

                // 取消所有选中状态
                for (int i = 0; i < freeStyleAdapter.fragment.exampleItems.size(); i++) {
                    ((ChooseItem) freeStyleAdapter.fragment.exampleItems.get(i)).isSelect = false;
                }

                // 设置当前选中项
                ((ChooseItem) freeStyleAdapter.fragment.exampleItems.get(position)).isSelect = true;
                freeStyleAdapter.notifyDataSetChanged();
            }
        }
    }

    public ItemClickListener(RCommonAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }
}
