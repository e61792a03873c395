/*
 * Binds a list of history entries to rows that each show the entry's result image, prompt,
 * creation time and style name. Each bound row also gets two click listeners, each built from this
 * adapter, the entry and a fixed number. The list object is the caller's own, so the caller
 * changes it and then notifies the adapter. The row count is always that list's current size.
 */
package com.welritix.cn.ui.history;

import android.content.Context;
import android.text.TextUtils;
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

import app.clicks.SwitchClickListener;
import mimeTro.HistoryClickListener;

public class HistoryAdapter extends RecyclerView.Adapter {

  public final Context context;
  /**
   * Read by position on every bind, so it must hold at least getItemCount() entries whenever the
   * adapter is notified.
   */
  public List<FileInfo.TemplateListBean> items;
  public AdapterListener listener;
  public boolean rewardMode;


  public interface AdapterListener {
  }


  /**
   * The list is kept, not copied.
   */
  public HistoryAdapter(FragmentActivity context, ArrayList<FileInfo.TemplateListBean> mDataList, boolean rewardMode) {
    this.context = context;
    this.items = mDataList;
    this.rewardMode = rewardMode;
  }

  /**
   * Finds each row view once, when the row is created, so later binds reuse the references instead
   * of searching the layout again.
   */
  public static class ViewHolder extends RecyclerView.ViewHolder {
    public TextView timeView, promptView, actionView, styleView;
    public ImageView thumbnail;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      timeView = itemView.findViewById(R.id.timeView);
      promptView = itemView.findViewById(R.id.promptView);
      thumbnail = itemView.findViewById(R.id.thumbnail);
      actionView = itemView.findViewById(R.id.btnSwitch);
      styleView = itemView.findViewById(R.id.btnStyle);
    }
  }

  @NonNull
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // The parent is passed so the row gets its layout parameters, but attachToRoot is false
    // because RecyclerView attaches the row itself.
    View view = LayoutInflater.from(context)
            .inflate(R.layout.item_history_picture, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
    ViewHolder viewHolder = (ViewHolder) holder;
    FileInfo.TemplateListBean item = items.get(position);
    // An empty or null result URL skips the image load and clears a reused row's thumbnail.
    if (!TextUtils.isEmpty(item.resultUrl)) {
      Glide.with(context).load(item.resultUrl).centerCrop().into(viewHolder.thumbnail);
    } else {
      Glide.with(context).clear(viewHolder.thumbnail);
    }

    viewHolder.promptView.setText(item.getUserPrompt());

    viewHolder.timeView.setText(item.getCreateTime());

    viewHolder.styleView.setText(item.getStyleName());

    // Both listeners are replaced on every bind, so a recycled row acts on the entry now at its
    // position, not the one it showed before.
    viewHolder.itemView.setOnClickListener(new HistoryClickListener(this, item, 0));
    viewHolder.actionView.setOnClickListener(new SwitchClickListener(this, item, 2));

  }

  @Override
  public final int getItemCount() {
    // Counts the shared list as it is now, so rows the fragment adds show up after it notifies.
    return items.size();
  }


}
