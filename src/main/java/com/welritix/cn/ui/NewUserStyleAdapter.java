/*
 * Binds one full-width image per NewUserBean in a horizontal list, loading each item's task result
 * through a GalleryImageLoader built on Glide. Every item gets the same pixel size and the same
 * constraint ratio passed in by the activity, so pages line up whatever each image's own size. The
 * activity is held weakly, and its context is read in the constructor while the caller still holds
 * it.
 */
package com.welritix.cn.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welritix.cn.R;
import com.welritix.cn.data.NewUserBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.icon.GalleryImageLoader;
import app.icon.ImageRequestBuilder;
import app.icon.ImageRequestManager;

public class NewUserStyleAdapter extends RecyclerView.Adapter {

    /**
     * Replaced wholesale by the activity, which then calls notifyDataSetChanged; empty until then,
     * so getItemCount is 0.
     */
    public ArrayList<NewUserBean> items = new ArrayList<>();

    /**
     * Held weakly so the adapter does not keep the activity alive; onCreateViewHolder reads it
     * again for each inflation.
     */
    public final WeakReference<Activity> activityRef;
    public final GalleryImageLoader imageLoader;

    public final int itemHeight;

    public final int itemWidth;

    /**
     * A "width:height" string such as "960:1568", applied as the image view's dimension ratio.
     */
    public final String sizeRatio;

    public NewUserStyleAdapter(Activity activity, int itemWidth, int itemHeight, String sizeRatio) {
        activityRef = new WeakReference<>(activity);

        Context context = activityRef.get();
        ImageRequestManager requestManager = (ImageRequestManager) Glide.with(context);
        this.imageLoader = new GalleryImageLoader(context, requestManager);

        this.itemHeight = itemHeight;
        this.itemWidth = itemWidth;
        this.sizeRatio = sizeRatio;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;

        NewUserBean localBean = items.get(position);

        ConstraintSet set = new ConstraintSet();
        // Constraints are cloned from the item's own layout, changed only in the ratio and applied
        // back, so the other constraints stay as inflated.
        set.clone(vh.itemLayout);
        set.setDimensionRatio(
                R.id.original_image_view, sizeRatio);
        set.applyTo(vh.itemLayout);

        ImageRequestBuilder request = new ImageRequestBuilder(
                imageLoader.context, imageLoader.requestManager, localBean.getTaskResult());
        // Decodes at the page size computed by the activity and center-crops to it.
        request.override(itemWidth, itemHeight);
        request.centerCrop();
        request.into(vh.imageView);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot false lets the RecyclerView add the item view itself while the parent still
        // supplies layout params.
        return new ViewHolder(LayoutInflater.from(activityRef.get())
                .inflate(R.layout.item_nest_scroll_view, parent, false));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout itemLayout;
        public ImageView imageView;

        /**
         * Both views are looked up once per holder, so binding does not search the view tree.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.original_image_view);
            itemLayout = itemView.findViewById(R.id.item_layout);
        }
    }
}
