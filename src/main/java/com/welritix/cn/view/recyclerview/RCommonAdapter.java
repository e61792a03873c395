package com.welritix.cn.view.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welritix.cn.view.recyclerview.base.RViewHolder;

import java.util.List;

/**
 * Base list adapter: every row inflates one layout and is filled by convert.
 */
public abstract class RCommonAdapter<T> extends RecyclerView.Adapter<RViewHolder> {
    public final int layoutId;
    public final Context context;
    public final List<T> datas;

    public RCommonAdapter(int layoutId, Context context, List<T> datas) {
        this.layoutId = layoutId;
        this.context = context;
        this.datas = datas;
    }

    /**
     * Called on every bind, with holders reused from other rows, so it must set every view it
     * uses.
     */
    public abstract void convert(RViewHolder holder, T t, int position);

    @NonNull
    @Override
    public RViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        return new RViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RViewHolder holder, int position) {
        // Never runs with a null list, because getItemCount reports 0 then.
        convert(holder, datas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty rather than throwing.
        return datas == null ? 0 : datas.size();
    }
}
