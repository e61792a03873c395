/*
 * Binds a list of image paths to grid cells, constraining each cell's image to a fixed aspect
 * ratio. Each image is loaded through a Glide-based request at a fixed size with center crop. The
 * constructor builds one image loader from the activity, and each bind applies the ratio to the
 * cell's ConstraintLayout before starting the image request.
 */
package com.welritix.cn.ui.grallery;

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

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.icon.GalleryImageLoader;
import app.icon.ImageRequestBuilder;
import app.icon.ImageRequestManager;

public class ResultListAdapter extends RecyclerView.Adapter<ResultListAdapter.ViewHolder> {

    public final GalleryImageLoader imageLoader;
    /**
     * Held weakly so the adapter does not keep the activity alive; the constructor and
     * onCreateViewHolder both read it, so both need the activity still present.
     */
    public final WeakReference<Activity> activityRef;
    /**
     * Starts empty and is read directly by onBindViewHolder and getItemCount, so a caller that
     * changes it must notify the adapter.
     */
    public List<String> items = new ArrayList();
    /**
     * Ratio string in ConstraintLayout form, for example "1:1" for square cells, applied to the
     * image on every bind.
     */
    public final String dimensionRatio;
    public final int imageSize;
    public final int itemWidth;

    public ResultListAdapter(CommunityResultActivity activity, int size, int itemWidth, String dimensionRatio) {
        activityRef = new WeakReference<>(activity);
        Context context = activityRef.get();
        ImageRequestManager requestManager = (ImageRequestManager) Glide.with(context);
        imageLoader = new GalleryImageLoader(context, requestManager);

        this.itemWidth = itemWidth;
        imageSize = size;
        this.dimensionRatio = dimensionRatio;
    }

    @NonNull
    @Override
    public final ResultListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(activityRef.get());
        View view = mInflater.inflate(R.layout.grid_layout_state, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull ResultListAdapter.ViewHolder holder, int position) {
        String imagePath = items.get(position);

        // 使用 ConstraintSet 更新宽高比例
        ConstraintSet set = new ConstraintSet();
        // Clone copies the cell's current constraints, so only the ratio changes when applyTo
        // writes them back; recycled cells get the ratio set again.
        set.clone(holder.container);
        set.setDimensionRatio(R.id.imageView, dimensionRatio);
        set.applyTo(holder.container);

        ImageRequestBuilder request = new ImageRequestBuilder(imageLoader.context, imageLoader.requestManager, imagePath);
        // Order matters: size first, then the center-crop, before the target is set.
        request.override(imageSize, itemWidth);
        request.centerCrop();
        request.into(holder.imageView);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ConstraintLayout container;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Both ids must exist in grid_layout_state; a missing id leaves the field null and
            // onBindViewHolder then fails.
            imageView = itemView.findViewById(R.id.imageView);
            container = itemView.findViewById(R.id.container);
        }
    }

}
