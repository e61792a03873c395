/*
 * Binds ChooseItem entries into item_home_num rows, filling a value label and an option label and
 * swapping mipmap backgrounds and text colours by selection. Each bind attaches an
 * ItemClickListener with mode 2 and the row position; StyleAdapter uses mode 1 of the same class.
 */
package ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welritix.cn.R;
import com.welritix.cn.data.ChooseItem;
import com.welritix.cn.ui.home.HomeFragment;
import com.welritix.cn.view.recyclerview.RCommonAdapter;
import com.welritix.cn.view.recyclerview.base.RViewHolder;

import java.util.ArrayList;

public final class ChooseValueAdapter extends RCommonAdapter {
    public final HomeFragment fragment;

    public ChooseValueAdapter(HomeFragment fragment, Context context, ArrayList arrayList) {
        super(R.layout.item_home_num, context, arrayList);
        this.fragment = fragment;
    }

    @Override
    public final void convert(RViewHolder viewHolder, Object o, int i) {
        ChooseItem chooseItem = (ChooseItem) o;
        TextView tvOption = viewHolder.getView(R.id.title);
        LinearLayout layoutOption = viewHolder.getView(R.id.optionLayout);

        ((TextView) viewHolder.getView(R.id.valueText)).setText(chooseItem.integralValue);

        // Concatenating with an empty string turns pic into its text form before it is shown.
        tvOption.setText("" + chooseItem.pic);
        // Both branches set the background and the colour, so a recycled row always drops the
        // previous item's selection styling.
        if (chooseItem.isSelect) {
            layoutOption.setBackgroundResource(R.mipmap.bg_num_choose);
            tvOption.setTextColor(Color.parseColor("#2685FD"));
        } else {
            layoutOption.setBackgroundResource(R.mipmap.bg_num_normal);
            tvOption.setTextColor(Color.parseColor("#717171"));
        }

        layoutOption.setOnClickListener(new ItemClickListener(this, i, 2));
    }
}
