/*
 * Binds each ChooseItem to the same item_professional_item chip layout and colors as
 * FreeChooseAdapter, differing only in the click handler it attaches. That handler updates
 * exampleItems and sends its redraws to the fragment's exampleAdapter rather than to this
 * instance.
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
 * Style chips for FreeNewFragment; a click runs OptionSelectClickListener kind 0, which keeps only one
 * exampleItems entry selected.
 */
public final class FreeStyleAdapter extends RCommonAdapter<ChooseItem> {
    /**
     * OptionSelectClickListener kind 0 reads examplePosition, exampleItems and exampleAdapter
     * through this field.
     */
    public final FreeNewFragment fragment;

    public FreeStyleAdapter(FreeNewFragment fragment, Context context, ArrayList<ChooseItem> datas) {
        super(R.layout.item_professional_item, context, datas);
        this.fragment = fragment;
    }

    @Override
    public void convert(RViewHolder holder, ChooseItem item, int position) {
        // 获取 UI 控件
        TextView textView = holder.getView(R.id.itemName);
        RelativeLayout itemRoot = holder.getView(R.id.itemRoot);

        // 设置数据
        textView.setText(item.name);

        // 设置样式状态
        if (item.isSelect) {
            // Selected look is shape_professional_selected with #407ED7 text; the else branch
            // restores the default so reused rows are reset.
            itemRoot.setBackgroundResource(R.drawable.shape_professional_selected);
            textView.setTextColor(Color.parseColor("#407ED7"));
        } else {
            itemRoot.setBackgroundResource(R.drawable.shape_professional_bg);
            textView.setTextColor(Color.parseColor("#313131"));
        }

        // 设置点击监听器
        itemRoot.setOnClickListener(new OptionSelectClickListener(this, position, 0));
    }
}
