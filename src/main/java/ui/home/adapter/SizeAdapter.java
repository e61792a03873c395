/*
 * Binds HomeInfo.SizeListBean entries into item_home_size rows, each with a name, an image loaded
 * from a url and a background that depends on selection. Each bind attaches a ChooseClickListener
 * with mode 2 and the row position.
 */
package ui.home.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welritix.cn.R;
import com.welritix.cn.data.HomeInfo;
import com.welritix.cn.ui.home.HomeFragment;
import com.welritix.cn.view.recyclerview.RCommonAdapter;
import com.welritix.cn.view.recyclerview.base.RViewHolder;

import java.util.ArrayList;

public final class SizeAdapter extends RCommonAdapter {
    public final HomeFragment fragment;

    public SizeAdapter(HomeFragment fragment, Context context, ArrayList arrayList) {
        super(R.layout.item_home_size, context, arrayList);
        this.fragment = fragment;
    }

    @Override
    public final void convert(RViewHolder viewHolder, Object o, int i) {
        HomeInfo.SizeListBean sizeListBean = (HomeInfo.SizeListBean) o;
        TextView tvOption = viewHolder.getView(R.id.title);
        LinearLayout layoutOption = viewHolder.getView(R.id.optionLayout);
        tvOption.setText(sizeListBean.getSizeName());
        ImageView ivOption = viewHolder.getView(R.id.sizeImage);
        // Glide.with(fragment) ties the request to the fragment's lifecycle, and into() on a
        // recycled ImageView replaces the earlier request for that view.
        Glide.with(this.fragment).load(sizeListBean.getImageUrl()).into(ivOption);
        // The image view's selected state is set in both branches along with the background, so a
        // recycled row never keeps the previous selection.
        if (sizeListBean.isSelect) {
            ivOption.setSelected(true);
            layoutOption.setBackgroundResource(R.drawable.shape_size_selected);
        } else {
            ivOption.setSelected(false);
            layoutOption.setBackgroundResource(R.drawable.shape_size_normal);
        }

        layoutOption.setOnClickListener(new ChooseClickListener(this, i, 2));
    }
}
