/*
 * Binds history entries into grid cells inflated from item_work. The items list is the caller's
 * own list, so the adapter sees every change but depends on the caller to notify it.
 * onBindViewHolder picks one of three looks from the entry's status string. A completed entry
 * loads its result image, shows its creation time and gets a click listener. A failed entry gets
 * the default image, red failure text and an empty click listener. Any other status shows the
 * default image with in-progress text.
 */
package com.welritix.cn.ui.files;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welritix.cn.R;
import com.welritix.cn.data.FileInfo;

import java.util.ArrayList;
import java.util.List;

import galneLix.EmptyClickListener;
import galneLix.TemplateClickListener;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stored without copying, so it is the same list the fragment fills.
     */
    public final List<FileInfo.TemplateListBean> items;
    public final Context context;
    /**
     * Assigned by the owner after construction.
     */
    public HistoryCallback listener;

    public interface HistoryCallback {
    }

    public HistoryAdapter(FragmentActivity activity, ArrayList<FileInfo.TemplateListBean> historyList) {
        this.context = activity;
        this.items = historyList;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_work, parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        FileInfo.TemplateListBean info = items.get(position);
        // Gray is restored on every bind, because a recycled row may still carry the red set for a
        // failed entry.
        viewHolder.dateText.setTextColor(Color.parseColor("#A8A8A8"));
        viewHolder.statusText.setVisibility(ViewGroup.GONE);

        // Status is matched by exact string equality; any value other than the two listed falls to
        // the in-progress branch.
        if (info.taskStatusStr.equals("制作完成")) {
            String url = info.resultUrl;
            Glide.with(context)
                    .load(url)
                    .centerCrop()
                    .into(viewHolder.thumbnail);
            viewHolder.dateText.setText(info.getCreateTime());

            // Index 0 with the entry identifies the click on a completed row.
            viewHolder.itemView.setOnClickListener(new TemplateClickListener(this, info,0));
        } else if (info.taskStatusStr.equals("制作失败")) {
            Glide.with(context)
                    .load(R.mipmap.ic_pic_default)
                    .centerCrop()
                    .into(viewHolder.thumbnail);
            viewHolder.dateText.setText("绘画制作失败");
            viewHolder.dateText.setTextColor(Color.parseColor("#FF4B4B"));

            // Replaces any click listener a recycled row kept from a completed entry.
            viewHolder.itemView.setOnClickListener(new EmptyClickListener());
            viewHolder.statusText.setVisibility(ViewGroup.VISIBLE);
        } else {
            // Every other status, including unknown ones, is drawn as in progress with the default
            // image.
            viewHolder.dateText.setText("绘画制作中");
            Glide.with(context)
                    .load(R.mipmap.ic_pic_default)
                    .centerCrop()
                    .into(viewHolder.thumbnail);
            viewHolder.statusText.setVisibility(View.INVISIBLE);
            viewHolder.itemView.setOnClickListener(new EmptyClickListener());
            viewHolder.statusText.setVisibility(ViewGroup.VISIBLE);
        }
        // Whatever the branch above set, the status text ends up visible on every row.
        viewHolder.statusText.setVisibility(ViewGroup.VISIBLE);
        // Index 1 with the same entry separates a tap on the status text from a tap on the whole
        // row.
        viewHolder.statusText.setOnClickListener(new TemplateClickListener(this, info,1));

        viewHolder.promptText.setText(info.getUserPrompt());

        // Only the first style name is shown; an empty list clears the text of a recycled row.
        if (info.styleNameList.size() > 0) {
            viewHolder.styleText.setText(info.styleNameList.get(0));
        } else {
            viewHolder.styleText.setText("");
        }

    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the five child views once per inflated cell, so rebinding a recycled cell only sets
     * their contents.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView dateText;
        public TextView styleText;
        public TextView promptText;
        public ImageView thumbnail;
        public TextView statusText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.text_date);
            promptText = itemView.findViewById(R.id.text_prompt);
            styleText = itemView.findViewById(R.id.text_style);
            thumbnail = itemView.findViewById(R.id.image_thumbnail);
            statusText = itemView.findViewById(R.id.text_status);
        }
    }
}
