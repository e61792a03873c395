/*
 * Feeds a banner with gallery template items. Each page inflates simple_image, loads the item's
 * resultUrl into the holder's image with Glide, and attaches a SwitchClickListener that carries
 * this adapter, the item and 0.
 */
package com.welritix.cn.ui.grallery;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.welritix.cn.R;
import com.welritix.cn.data.FileInfo;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import app.clicks.ImageViewHolder;
import app.clicks.SwitchClickListener;

public class GalleryBannerAdapter extends BannerAdapter<FileInfo.TemplateListBean, ImageViewHolder> {

    public final Activity activity;

    public GalleryBannerAdapter(FragmentActivity activity, List<FileInfo.TemplateListBean> mDatas) {
        super(mDatas);
        this.activity = activity;
    }

    @Override
    public ImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the banner's RecyclerView adds the returned view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_image, parent, false);
        return new ImageViewHolder(view);
    }


    @Override
    public void onBindView(ImageViewHolder holder, FileInfo.TemplateListBean data, int position, int size) {
        String path = data.resultUrl;
        Glide.with(holder.image).load(path).into(holder.image);
        // A new listener is made on each bind; HotAdapter builds the same listener with 1 in place
        // of 0.
        holder.itemView.setOnClickListener(new SwitchClickListener(this, data, 0));
    }

}
