/*
 * Shows hot gallery items in cells that keep each item's aspect ratio at a fixed column width. The
 * constructor computes itemWidth once from the screen width minus a spacing dimension and wraps
 * the activity's Glide request manager in a GalleryImageLoader. onBindViewHolder scales the cell
 * height from the item's width and height, then loads resultUrl through an ImageRequestBuilder
 * built from that loader's context and request manager. It also sets the nickname and prompt text
 * and a click listener carrying 1.
 */
package com.welritix.cn.ui.grallery;

import app.common.AppUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welritix.cn.R;
import com.welritix.cn.data.FileInfo;

import java.util.ArrayList;
import java.util.List;

import app.icon.GalleryImageLoader;
import app.icon.ImageRequestBuilder;
import app.icon.ImageRequestManager;

import app.clicks.SwitchClickListener;

public class HotAdapter extends RecyclerView.Adapter<HotAdapter.ViewHolder> {

    public final Context context;
    public final int itemWidth;
    public final GalleryImageLoader loader;
    /**
     * The constructor assigns the caller's list directly, so binding and getItemCount read that
     * same list, and changes to it appear only after a notify call.
     */
    public List<FileInfo.TemplateListBean> beans = new ArrayList<>();

    public HotAdapter(FragmentActivity activity, ArrayList<FileInfo.TemplateListBean> beans) {
        this.context = activity;
        this.beans = beans;
        // Glide.with(activity) ties requests to the activity's lifecycle. The result is cast to
        // ImageRequestManager, so the app's Glide setup has to return that type or the constructor
        // throws.
        ImageRequestManager imageRequestManager = (ImageRequestManager) Glide.with((Context) activity);
        loader = new GalleryImageLoader(activity, imageRequestManager);
        float spacing = activity.getResources().getDimension(R.dimen.qb_px_24);
        // Two columns: half of the screen width left after the spacing
        float itemWidth = (AppUtils.getScreenWidth(activity) - spacing) / 2.0F;
        // The cast truncates toward zero; for example, a 1080-pixel screen with 30 pixels of
        // spacing gives (1080 - 30) / 2 = 525.
        this.itemWidth = (int) itemWidth;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hot, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FileInfo.TemplateListBean bean = beans.get(position);
        int oldWidth = bean.getWidth();
        int oldHeight = bean.getHeight();
        // The integer math keeps the aspect ratio: a 525-wide cell for a 1024x1536 item gets 525 *
        // 1536 / 1024 = 787. An item width of 0 throws ArithmeticException.
        int itemHeight = (itemWidth * oldHeight) / oldWidth;
        // The existing LayoutParams are changed in place so the parent's own params type is kept;
        // setLayoutParams then requests the new layout.
        ViewGroup.LayoutParams layoutParams = holder.container.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = itemHeight;
        holder.container.setLayoutParams(layoutParams);
        if (!TextUtils.isEmpty(bean.resultUrl)) {
            // Loads at half the screen width, not itemWidth, with the computed height; items with
            // an empty URL get no new load, and a recycled view's image is cleared.
            new ImageRequestBuilder(loader.context, loader.requestManager, bean.resultUrl).override(AppUtils.getScreenWidth(context) / 2, itemHeight).centerCrop().into(holder.image);
        } else {
            // Clearing also cancels any load still pending for this view from an earlier bind.
            loader.requestManager.clear(holder.image);
        }

        // The listener gets this adapter, the bound bean and 1, where GalleryBannerAdapter passes
        // 0.
        holder.itemView.setOnClickListener(new SwitchClickListener(this, bean, 1));
        // For example, the nickname "artist" shows as "@artist"; a null nickname shows as "@null",
        // because String.format writes null that way.
        holder.nickname.setText(String.format("@%s", bean.getNickname()));
        // The user prompt fills the first argument of the image_txt_hot_prompt format string.
        holder.prompt.setText(context.getString(R.string.image_txt_hot_prompt, bean.getUserPrompt()));
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout container;
        public ImageView image;
        public TextView nickname;
        public TextView prompt;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.cl_item_hot_container);
            TextView time = itemView.findViewById(R.id.tv_time);
            image = itemView.findViewById(R.id.iv_image);
            TextView like = itemView.findViewById(R.id.tv_like);
            RelativeLayout userTxt = itemView.findViewById(R.id.rl_user_txt);
            nickname = itemView.findViewById(R.id.tv_special_nickname);
            prompt = itemView.findViewById(R.id.tv_special_prompt);
        }
    }

}
