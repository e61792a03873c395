/*
 * Shows each ChooseItem as a row with its name, its picture and a selected or unselected
 * background, and wires a click to ItemClickListener kind 0. That handler moves the selected entry
 * in the fragment's modeData, clears the style choices and loads style data for the picked type.
 */
package ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welritix.cn.R;
import com.welritix.cn.data.ChooseItem;
import com.welritix.cn.ui.home.FreeNewFragment;
import com.welritix.cn.view.recyclerview.RCommonAdapter;
import com.welritix.cn.view.recyclerview.base.RViewHolder;

import java.util.List;

public final class FreeImageAdapter extends RCommonAdapter<ChooseItem> {

    /**
     * ItemClickListener kind 0 reaches modeData, modePosition and the style state through this
     * field.
     */
    public final FreeNewFragment fragment;

    public FreeImageAdapter(FreeNewFragment fragment, Context context, List<ChooseItem> datas) {
        super( R.layout.item_image_left, context, datas);
        this.fragment = fragment;
    }
    @Override
    public void convert(RViewHolder holder, ChooseItem chooseItem, int position) {
        TextView tvModelName = holder.getView(R.id.itemName);
        LinearLayout llModelRoot = holder.getView(R.id.ll_model_root);
        ImageView ivModelPic = holder.getView(R.id.iv_model_pic);

        tvModelName.setText(chooseItem.name);

        if (chooseItem.isSelect) {
            llModelRoot.setBackgroundResource(R.drawable.bg_model_selected);
            tvModelName.setTextColor(Color.WHITE);
        } else {
            llModelRoot.setBackgroundResource(R.drawable.bg_model_unselected);
            tvModelName.setTextColor(Color.BLACK);
        }

        // pic is passed to setImageResource, so it must be a drawable resource id.
        ivModelPic.setImageResource(chooseItem.pic);
	// The listener keeps the position from this bind; a later bind of the same view replaces it.
	llModelRoot.setOnClickListener(new ItemClickListener(this, position, 0));
    }
}
