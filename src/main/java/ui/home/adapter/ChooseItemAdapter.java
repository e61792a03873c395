/*
 * Binds ChooseItem entries into item_home_style rows for a RecyclerView, showing each item's name
 * and marking the selected one with its own background and text colour. Each bind attaches a new
 * click listener that carries this adapter and the row position, so selection is handled outside
 * the adapter.
 */
package ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welritix.cn.R;
import com.welritix.cn.data.ChooseItem;
import com.welritix.cn.ui.home.HomeFragment;
import com.welritix.cn.view.recyclerview.RCommonAdapter;
import com.welritix.cn.view.recyclerview.base.RViewHolder;

import java.util.ArrayList;

public final class ChooseItemAdapter extends RCommonAdapter {
    public final HomeFragment fragment;

    public ChooseItemAdapter(HomeFragment fragment, Context context, ArrayList arrayList) {
        super(R.layout.item_home_style, context, arrayList);
        this.fragment = fragment;
    }

    @Override
    public final void convert(RViewHolder viewHolder, Object o, int i) {
        // Every list element must be a ChooseItem, or this cast throws ClassCastException.
        ChooseItem chooseItem = (ChooseItem) o;
        TextView tvStyle = viewHolder.getView(R.id.title);
        RelativeLayout layoutStyle = viewHolder.getView(R.id.styleItemLayout);

        tvStyle.setText(chooseItem.name);
        // Only isSelect decides the look, and both branches set the background and the colour, so
        // a recycled row never keeps the previous item's styling.
        if (chooseItem.isSelect) {
            layoutStyle.setBackgroundResource(R.drawable.shape_style_selected);
            tvStyle.setTextColor(Color.parseColor("#407ED7"));
        } else {
            layoutStyle.setBackgroundResource(R.drawable.shape_style_normal);
            tvStyle.setTextColor(Color.parseColor("#313131"));
        }

        // Clicks go to OptionSelectClickListener in mode 1, with the position captured at bind time.
        layoutStyle.setOnClickListener(new OptionSelectClickListener(this, i, 1));
    }
}
