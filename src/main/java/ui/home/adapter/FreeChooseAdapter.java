/*
 * Each bind writes the item's name and its selected or unselected look and installs a new click
 * listener holding that row's position. The listener, not this adapter, flips the flags and
 * triggers the redraw.
 */
package ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welritix.cn.R;
import com.welritix.cn.data.ChooseItem;
import com.welritix.cn.ui.home.FreeNewFragment;
import com.welritix.cn.view.recyclerview.RCommonAdapter;
import com.welritix.cn.view.recyclerview.base.RViewHolder;

import java.util.ArrayList;

/**
 * Binds each ChooseItem to a professional-item row and routes its click to ChooseClickListener
 * kind 0, which updates the owning FreeNewFragment's styleItems selection.
 */
public final class FreeChooseAdapter extends RCommonAdapter<ChooseItem> {
    /**
     * ChooseClickListener kind 0 reads stylePosition, styleItems and styleAdapter through this
     * reference.
     */
    public final FreeNewFragment fragment;

    public FreeChooseAdapter(FreeNewFragment fragment, Context context, ArrayList<ChooseItem> datas) {
        // item_professional_item must contain the itemName TextView and the itemRoot
        // RelativeLayout that convert looks up.
        super(R.layout.item_professional_item, context, datas);
        this.fragment = fragment;
    }

    @Override
    public void convert(RViewHolder holder, ChooseItem chooseItem, int position) {
        TextView textView = holder.getView(R.id.itemName);
        RelativeLayout itemRoot = holder.getView(R.id.itemRoot); // 使用 holder.getView 获取根布局
        textView.setText(chooseItem.name);

        // Both branches set background and text color, so a reused row view never keeps the look
        // of the item it showed before.
        if (chooseItem.isSelect) {
            // 选中状态
            itemRoot.setBackgroundResource(R.drawable.shape_professional_selected);
            textView.setTextColor(Color.parseColor("#407ED7")); // 选中文字颜色
        } else {
            // 未选中状态
            itemRoot.setBackgroundResource(R.drawable.shape_professional_bg);
            textView.setTextColor(Color.parseColor("#313131")); // 未选中文字颜色
        }

        // 设置点击事件
        itemRoot.setOnClickListener(new ChooseClickListener(this, position, 0));
    }
}
