/*
 * Binds HomeInfo.ModelsBean entries into item_home_model rows, showing each model's name, a
 * background and text colour that depend on selection, and an icon picked by position. Each bind
 * attaches a ChooseClickListener with mode 1 and the row position; SizeAdapter uses the same
 * listener class with mode 2.
 */
package ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welritix.cn.R;
import com.welritix.cn.data.HomeInfo;
import com.welritix.cn.ui.home.HomeFragment;
import com.welritix.cn.view.recyclerview.RCommonAdapter;
import com.welritix.cn.view.recyclerview.base.RViewHolder;

import java.util.ArrayList;

public final class ModelAdapter extends RCommonAdapter {
    public final HomeFragment fragment;

    public ModelAdapter(HomeFragment fragment, Context context, ArrayList arrayList) {
        super(R.layout.item_home_model, context, arrayList);
        this.fragment = fragment;
    }

    @Override
    public final void convert(RViewHolder viewHolder, Object o, int i) {
        HomeInfo.ModelsBean modelsBean = (HomeInfo.ModelsBean) o;
        TextView tvOption = viewHolder.getView(R.id.title);
        LinearLayout layoutOption = viewHolder.getView(R.id.optionLayout);
        ImageView ivOption = viewHolder.getView(R.id.modelImage);
        tvOption.setText(modelsBean.getModelName());
        // Both branches reset the background and the text colour, so recycled rows never keep
        // stale selection styling.
        if (modelsBean.isSelect) {
            layoutOption.setBackgroundResource(R.drawable.shape_model_selected);
            tvOption.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            layoutOption.setBackgroundResource(R.drawable.shape_model_normal);
            tvOption.setTextColor(Color.parseColor("#000000"));
        }
        // The icon comes from the row position, not from the bean: rows 0, 1 and 2 get ic_model_1
        // to ic_model_3, and row 3 or later falls back to ic_model_1, so rows 0 and 3 look alike.
        switch (i) {
            case 0:
                ivOption.setImageResource(R.mipmap.ic_model_1);
                break;
            case 1:
                ivOption.setImageResource(R.mipmap.ic_model_2);
                break;
            case 2:
                ivOption.setImageResource(R.mipmap.ic_model_3);
                break;
            default:
                ivOption.setImageResource(R.mipmap.ic_model_1);
                break;
        }

        layoutOption.setOnClickListener(new ChooseClickListener(this, i, 1));
    }
}
