/*
 * Binds StyleInfo entries into the same item_home_style layout that ChooseItemAdapter uses, with
 * the same backgrounds and text colours, showing each style name. Each bind attaches an
 * ItemClickListener with mode 1 and the row position; ChooseValueAdapter uses mode 2 of the same
 * class.
 */
package ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welritix.cn.R;
import com.welritix.cn.data.StyleInfo;
import com.welritix.cn.ui.home.HomeFragment;
import com.welritix.cn.view.recyclerview.RCommonAdapter;
import com.welritix.cn.view.recyclerview.base.RViewHolder;

import java.util.ArrayList;

public final class StyleAdapter extends RCommonAdapter {
    public final HomeFragment fragment;

    public StyleAdapter(HomeFragment fragment, Context context, ArrayList arrayList) {
        super(R.layout.item_home_style, context, arrayList);
        this.fragment = fragment;
    }

    @Override
    public final void convert(RViewHolder viewHolder, Object o, int i) {
        // Every list element must be a StyleInfo, or this cast throws ClassCastException.
        StyleInfo styleInfo = (StyleInfo) o;
        TextView styleTextView = viewHolder.getView(R.id.title);
        RelativeLayout styleLayout = viewHolder.getView(R.id.styleItemLayout);
        styleTextView.setText(styleInfo.getStyleName());
        // Both branches set the background and the colour, so a recycled row never shows the
        // previous item's selection.
        if (styleInfo.isSelect) {
            styleLayout.setBackgroundResource(R.drawable.shape_style_selected);
            styleTextView.setTextColor(Color.parseColor("#407ED7"));
        } else {
            styleLayout.setBackgroundResource(R.drawable.shape_style_normal);
            styleTextView.setTextColor(Color.parseColor("#313131"));
        }

        styleLayout.setOnClickListener(new ItemClickListener(this, i, 1));
    }
}
