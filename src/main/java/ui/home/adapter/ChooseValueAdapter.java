package ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welritix.cn.data.ChooseItem;
import com.welritix.cn.ui.home.HomeFragment;
import com.welritix.cn.view.recyclerview.RCommonAdapter;
import com.welritix.cn.view.recyclerview.base.RViewHolder;

import java.util.ArrayList;

/**
 * Binds options that show a pic count and an integral value. The selected option is highlighted in
 * blue.
 */
public final class ChooseValueAdapter extends RCommonAdapter {
    public final HomeFragment fragment;

    public ChooseValueAdapter(HomeFragment fragment, Context context, ArrayList arrayList) {
        super(2131427412, context, arrayList);
        this.fragment = fragment;
    }

    @Override
    public final void convert(RViewHolder viewHolder, Object o, int i) {
        ChooseItem chooseItem = (ChooseItem) o;
        TextView tvOption = (TextView) viewHolder.getView(2131231530);
        LinearLayout layoutOption = (LinearLayout) viewHolder.getView(2131231102);

        String str = chooseItem.integralValue;
        ((TextView) viewHolder.getView(2131231512)).setText(str);

        // Concatenating with "" turns pic into text whatever its type, so it shows a null as
        // "null".
        tvOption.setText("" + chooseItem.pic);
        // Both branches set the background and colour, so a recycled row is fully reset.
        if (chooseItem.isSelect) {
            layoutOption.setBackgroundResource(2131558423);
            tvOption.setTextColor(Color.parseColor("#2685FD"));
        } else {
            layoutOption.setBackgroundResource(2131558424);
            tvOption.setTextColor(Color.parseColor("#717171"));
        }

        // Mode 2 on ItemClickListener marks this list. Mode 1 is used by StyleAdapter.
        layoutOption.setOnClickListener(new ItemClickListener(this, i, 2));
    }
}
