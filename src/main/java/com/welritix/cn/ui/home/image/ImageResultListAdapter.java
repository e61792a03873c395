/*
 * Binds a list of image URLs to rows inflated from the image list item layout, loading each
 * through a gallery loader backed by Glide. On every bind the row's constraints are rewritten so
 * the image keeps the configured dimension ratio, and the request is sized to the fixed width and
 * height and center-cropped. The adapter never calls any notify method itself, so code that
 * changes items must notify it.
 */
package com.welritix.cn.ui.home.image;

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

public class ImageResultListAdapter extends RecyclerView.Adapter {

    public List<String> items = new ArrayList<>();
    public final GalleryImageLoader imageLoader;
    /**
     * Held weakly so the adapter does not keep the activity alive; inflation and the Glide lookup
     * call get() without a null check and so rely on the activity still being reachable.
     */
    public final WeakReference<Activity> activityRef;
    public final int imageHeight;
    public final int imageWidth;
    /**
     * Ratio string in ConstraintLayout dimension-ratio form, applied to R.id.image on every bind.
     */
    public final String ratio;

    public ImageResultListAdapter(ImageResultListActivity activity, int imageWidth, int imageHeight, String ratio) {
        this.activityRef = new WeakReference<>(activity);
        Context context = activityRef.get();
        // The object returned by Glide.with must be an ImageRequestManager, or this cast throws
        // ClassCastException.
        ImageRequestManager requestManager = (ImageRequestManager) Glide.with(context);
        this.imageLoader = new GalleryImageLoader(context, requestManager);
        this.imageHeight = imageHeight;
        this.imageWidth = imageWidth;
        this.ratio = ratio;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activityRef.get()).inflate(R.layout.layout_image_list_item,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        String imageUrl = items.get(position);
        // Cloning the row's current constraints, changing only the ratio and applying them back
        // keeps the rest of the inflated layout; because rows are recycled this is redone on each
        // bind.
        ConstraintSet set = new ConstraintSet();
        set.clone(viewHolder.container);
        set.setDimensionRatio(R.id.image, ratio);
        set.applyTo(viewHolder.container);
        ImageRequestBuilder request = new ImageRequestBuilder(imageLoader.context,
                imageLoader.requestManager, imageUrl);
        // Every image is requested at the constructor's fixed width and height rather than the
        // view's measured size.
        request.override(imageWidth, imageHeight);
        request.centerCrop();
        request.into(viewHolder.image);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            container = itemView.findViewById(R.id.container);
        }

        public ImageView image;
        public ConstraintLayout container;
    }
}
