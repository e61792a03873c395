/*
 * Click handler that casts its adapter by kind and moves a single selection. Kind 0 works among a
 * FreeNewFragment's exampleItems, kind 1 among a HomeFragment's results, and any other kind among
 * the products of a VipActivity reached through the VipAdapter's listener. The first two branches
 * clear the previous index only when it is not -1, then set and redraw the new row and store its
 * index. The last branch clears every product flag, selects one product and rebinds the product
 * view.
 */
package ui.home.adapter;

import com.welritix.cn.data.ChooseItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welritix.cn.ui.home.HomeFragment;
import com.welritix.cn.ui.me.VipActivity;
import com.welritix.cn.ui.me.VipAdapter;
import com.welritix.cn.ui.me.VipProductObserver;

import app.ui.callbacks.MultiCallbackAdapter;

public final class OptionSelectClickListener implements View.OnClickListener {
    public final int kind;

    /**
     * Typed as RecyclerView.Adapter so each branch can cast it to its own adapter class; a kind
     * that does not match the adapter throws ClassCastException.
     */
    public final RecyclerView.Adapter adapter;

    public final int position;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                FreeStyleAdapter freeStyleAdapter = (FreeStyleAdapter) adapter;
                int position = this.position;

                // 取消上一个选项的选中状态
                if (freeStyleAdapter.fragment.examplePosition != -1) {
                    ((ChooseItem) freeStyleAdapter.fragment.exampleItems.get(freeStyleAdapter.fragment.examplePosition)).isSelect = false;
                    freeStyleAdapter.fragment.exampleAdapter.notifyItemChanged(freeStyleAdapter.fragment.examplePosition);
                }

                // 设置当前选项的选中状态
                ((ChooseItem) freeStyleAdapter.fragment.exampleItems.get(position)).isSelect = true;
                freeStyleAdapter.fragment.exampleAdapter.notifyItemChanged(position);
                // Example: with examplePosition 3 and a click on row 1, item 3 is cleared and
                // redrawn, item 1 is set and redrawn, and examplePosition becomes 1.
                freeStyleAdapter.fragment.examplePosition = position;
                return;

            }
            // selectedSizeId is used as an index into results; ChooseClickListener kind 1 resets
            // it to -1 when the model changes, so the next click here skips the unselect step.
            case 1: {
                ChooseItemAdapter chooseItemAdapter = (ChooseItemAdapter) adapter;
                int position = this.position;
                HomeFragment homeFragment = chooseItemAdapter.fragment;

                // 如果之前有选中的项，则取消其选中状态
                if (homeFragment.selectedSizeId != -1) {
                    ((ChooseItem) homeFragment.results.get(homeFragment.selectedSizeId)).isSelect = false;
                    chooseItemAdapter.fragment.resultAdapter.notifyItemChanged(chooseItemAdapter.fragment.selectedSizeId); // 刷新该项
                }

                // 设置当前项为选中状态
                ((ChooseItem) chooseItemAdapter.fragment.results.get(position)).isSelect = true;
                chooseItemAdapter.fragment.resultAdapter.notifyItemChanged(position); // 刷新当前项

                // 更新选中的尺码 ID
                chooseItemAdapter.fragment.selectedSizeId = position;
                return;
            }
            default: {
                VipAdapter vipAdapter = (VipAdapter)adapter;
                int position = this.position;
		VipAdapter.OnSelectListener listener = vipAdapter.listener;
                // Nothing happens without a listener; when one is present it must be a
                // MultiCallbackAdapter whose target is a VipProductObserver, or the casts throw.
                if (listener != null) {
                    VipProductObserver observer = ((VipProductObserver)((MultiCallbackAdapter)listener).target);
		    // 重置所有商品选择状态
                    for (int i = 0; i < observer.activity.products.size(); i++) {
                        observer.activity.products.get(i).setSelect(false);
                    }

                    // 设置当前选中的商品索引，并更新选择状态
                    observer.activity.selectedPosition = position;
                    observer.activity.products.get(position).setSelect(true);

                    // 通知数据变化，更新UI
                    observer.adapter.notifyDataSetChanged();

                    // 绑定选中商品的价格和权益
                    VipActivity.bindProductView(observer.activity);
                }
            }
        }
    }

    public OptionSelectClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }
}
