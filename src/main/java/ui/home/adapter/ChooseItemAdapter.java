package ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welritix.cn.data.ChooseItem;
import com.welritix.cn.ui.home.HomeFragment;
import com.welritix.cn.view.recyclerview.RCommonAdapter;
import com.welritix.cn.view.recyclerview.base.RViewHolder;

import java.util.ArrayList;

/**
 * Uses the same item layout and the same selected and unselected styling as StyleAdapter, but its
 * data comes from ChooseItem.
 */
public final class ChooseItemAdapter extends RCommonAdapter {
    public final HomeFragment fragment;

    public ChooseItemAdapter(HomeFragment fragment, Context context, ArrayList arrayList) {
        super(2131427414, context, arrayList);
        this.fragment = fragment;
    }

    @Override
    public final void convert(RViewHolder viewHolder, Object o, int i) {
        ChooseItem chooseItem = (ChooseItem) o;
        TextView tvStyle = (TextView) viewHolder.getView(2131231530);
        RelativeLayout layoutStyle = (RelativeLayout) viewHolder.getView(2131231273);

        tvStyle.setText(chooseItem.name);
        // Both states are set on every bind, so a recycled row never keeps a stale highlight.
        if (chooseItem.isSelect) {
            layoutStyle.setBackgroundResource(2131165280);
            tvStyle.setTextColor(Color.parseColor("#407ED7"));
        } else {
            layoutStyle.setBackgroundResource(2131165293);
            tvStyle.setTextColor(Color.parseColor("#313131"));
        }

        // Clicks go to VipClickListener in mode 1, with the position captured at bind time.
        layoutStyle.setOnClickListener(new VipClickListener(this, i, 1));
    }
}
