package com.welritix.cn.ui.home.image;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welritix.cn.R;
import com.welritix.cn.data.ImageChooseBean;

import java.util.List;

import app.imageresult.ActionClickListener;

/**
 * Grid of result images with a selection mark; a tap goes to ActionClickListener kind 0, which
 * reports to the listener's activity.
 */
public class ImageChooseListAdapter extends RecyclerView.Adapter<ImageChooseListAdapter.ViewHolder> {

    /**
     * Shared with the activity and not copied, so changes there show after a notify.
     */
    public final List<ImageChooseBean> items;
    /**
     * Set by the activity after construction.
     */
    public OnItemSelectListener listener;

    public ImageChooseListAdapter(List<ImageChooseBean> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public final ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_list, parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageChooseBean bean = items.get(position);
        Glide.with(holder.image).load(bean.imgUrl).centerCrop().into(holder.image);
        // The selected state drives the look of the check mark.
        holder.check.setSelected(bean.isSelect);
        // Set on every bind, so a recycled view never keeps the listener from an earlier bind.
        holder.itemView.setOnClickListener(new ActionClickListener(this, holder, 0));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * No methods; an implementation only carries its activity (see ItemSelectListener).
     */
    public interface OnItemSelectListener {
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final View check;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            check = itemView.findViewById(R.id.check);
        }
    }
}
