/*
 * Shows a list of FileInfo.TemplateListBean records, one item_home_record row each, using the list
 * given to the constructor. onCreateViewHolder inflates a row and ViewHolder looks up its five
 * views once. onBindViewHolder fills them from the record at that position, sets the action
 * button's label from the record's isCommunity value, and attaches row and button listeners that
 * receive this adapter and that record.
 */
package com.welritix.cn.ui.me;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welritix.cn.R;
import com.welritix.cn.data.FileInfo;

import java.util.ArrayList;
import java.util.List;

import app.clicks.SwitchClickListener;
import mimeTro.HistoryClickListener;

public class CommunityRecordAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Kept by reference, not copied, so the caller's later changes to the list appear only after
     * the adapter is notified. getItemCount and onBindViewHolder both read it directly.
     */
    public List<FileInfo.TemplateListBean> records;
    public OnItemClickListener clickListener;

    public CommunityRecordAdapter(Context context, ArrayList records) {
        new ArrayList<>();
        this.context = context;
        this.records = records;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this class's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        FileInfo.TemplateListBean record = records.get(position);
        // With an empty or null resultUrl no load is started and a recycled row's image is
        // cleared.
        if (!TextUtils.isEmpty(record.resultUrl)) {
            Glide.with(context)
                    .load(record.resultUrl)
                    .centerCrop()
                    .into(viewHolder.image);
        } else {
            Glide.with(context).clear(viewHolder.image);
        }
        viewHolder.promptText.setText(record.getUserPrompt());
        viewHolder.createTimeText.setText(record.getCreateTime());
        viewHolder.styleNameText.setText(record.getStyleName());

        // New listeners are made on every bind so each one holds the record now at this position,
        // not one left over from an earlier bind of a recycled view.
        viewHolder.itemView.setOnClickListener(new HistoryClickListener(this, record,3));
        // An isCommunity of 2 labels the button 审核中 (under review) and 1 labels it 删除 (delete);
        // any other value leaves the label as it was.
        if (record.getIsCommunity() == 2) {
            viewHolder.actionButton.setText("审核中");
        } else if (record.getIsCommunity() == 1) {
            viewHolder.actionButton.setText("删除");
        }
        viewHolder.actionButton.setOnClickListener(new SwitchClickListener(this, record,4));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView createTimeText;
        public TextView promptText;
        public ImageView image;
        public TextView actionButton;
        public TextView styleNameText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // These lookups run once per holder, so binding a row needs no findViewById calls.
            createTimeText = itemView.findViewById(R.id.textView);
            promptText = itemView.findViewById(R.id.textView2);
            image = itemView.findViewById(R.id.imageView3);
            actionButton = itemView.findViewById(R.id.textView7);
            styleNameText = itemView.findViewById(R.id.textView23);
        }
    }

    public interface OnItemClickListener {
    }
}
