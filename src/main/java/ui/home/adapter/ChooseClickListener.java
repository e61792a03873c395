/*
 * Click handler shared by several list adapters: each instance holds an adapter, a row position
 * and a kind, and onClick casts the adapter and rewrites selection flags in that adapter's
 * fragment. Kind 0 moves the single selected style in a FreeNewFragment. Kind 1 switches the
 * selected model in a HomeFragment and clears the style and size choices that depended on it.
 * Other kinds mark one size as selected. Each branch sets the item flags first and then asks the
 * matching adapter to redraw.
 */
package ui.home.adapter;

import com.welritix.cn.data.HomeInfo;
import com.welritix.cn.data.StyleInfo;
import com.welritix.cn.data.ChooseItem;
import android.view.View;

import com.welritix.cn.ui.home.HomeFragment;
import com.welritix.cn.view.recyclerview.RCommonAdapter;

public final class ChooseClickListener implements View.OnClickListener {
    public final int kind;

    public final RCommonAdapter adapter;

    /**
     * Row index captured when the adapter binds the row; every branch uses it as the index of the
     * newly selected item.
     */
    public final int position;

    @Override
    public final void onClick(View v) {
        // Kind 0 expects a FreeChooseAdapter, kind 1 a ModelAdapter, and any other value a
        // SizeAdapter; a mismatch throws ClassCastException.
        switch (kind) {
            // Example: with stylePosition 2 and a click on row 5, item 2 is cleared and redrawn,
            // item 5 is set and redrawn, and stylePosition becomes 5.
            case 0: {
                FreeChooseAdapter freeChooseAdapter = (FreeChooseAdapter) adapter;
                int position = this.position;

                // 取消上一次选中的状态
                if (freeChooseAdapter.fragment.stylePosition != -1) {
                    // stylePosition must still index styleItems; if that list shrank after the
                    // last click, get throws IndexOutOfBoundsException.
                    ((ChooseItem) freeChooseAdapter.fragment.styleItems.get(freeChooseAdapter.fragment.stylePosition)).isSelect = false;
                    freeChooseAdapter.fragment.styleAdapter.notifyItemChanged(freeChooseAdapter.fragment.stylePosition);
                }

                // 设置当前选中项
                ((ChooseItem) freeChooseAdapter.fragment.styleItems.get(position)).isSelect = true;
                freeChooseAdapter.fragment.styleAdapter.notifyItemChanged(position);
                freeChooseAdapter.fragment.stylePosition = position;
                return;

            }
            // selectedModelIndex must already be a valid models index, since the old entry is read
            // without a -1 check.
            case 1: {
                ModelAdapter modelAdapter = (ModelAdapter)adapter;
                int position = this.position;
                // 重置之前选择的状态
                modelAdapter.fragment.selectedStyleIndex = -1;
                // Both indexes go back to -1 because every style flag is cleared below, so the
                // style and size click handlers, which skip unselecting when their index is -1,
                // start fresh.
                modelAdapter.fragment.selectedSizeId = -1;

                // 取消之前选中的状态
                ((HomeInfo.ModelsBean) modelAdapter.fragment.models.get(modelAdapter.fragment.selectedModelIndex)).isSelect = false;

                // 设置当前选中的状态
                ((HomeInfo.ModelsBean) modelAdapter.fragment.models.get(position)).isSelect = true;

                // 更新UI
                for (int i = 0; i < modelAdapter.fragment.styles.size(); i++) {
                    ((StyleInfo) modelAdapter.fragment.styles.get(i)).isSelect = false;
                }
		modelAdapter.fragment.styleAdapter.notifyDataSetChanged();

		modelAdapter.fragment.binding.relativeLayout1.setVisibility(View.VISIBLE);

                // The old row is refreshed while selectedModelIndex still holds it; the index is
                // overwritten only afterwards.
                modelAdapter.notifyItemChanged(modelAdapter.fragment.selectedModelIndex);
                modelAdapter.notifyItemChanged(position);

                modelAdapter.fragment.selectedModelIndex = position;

                // 加载对应型号的风格数据
                modelAdapter.fragment.loadStyles(((HomeInfo.ModelsBean) modelAdapter.fragment.models.get(position)).getModelType());
                return;
            }
            default: {
                SizeAdapter sizeAdapter = (SizeAdapter)adapter;
                int position = this.position;
		HomeFragment homeFragment = sizeAdapter.fragment;
		// tagView is clicked programmatically before the size flags change, so whatever its
		// listener does runs first.
		homeFragment.binding.tagView.performClick();

		// 取消其他项的选中状态
                for (int i = 0; i < sizeAdapter.fragment.sizes.size(); i++) {
                    ((HomeInfo.SizeListBean) sizeAdapter.fragment.sizes.get(i)).isSelect = false;
                }
                // 设置当前项为选中状态
                ((HomeInfo.SizeListBean) sizeAdapter.fragment.sizes.get(position)).isSelect = true;

                // 通知适配器数据已更新，刷新UI
                sizeAdapter.notifyDataSetChanged();
            }
        }
    }

    public ChooseClickListener(RCommonAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }
}
