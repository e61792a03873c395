/*
 * A RecyclerView adapter built around its nested ViewHolder type, whose bind step casts each
 * holder to that type.
 */
package com.welritix.cn.ui.home;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class HomeImageStyleListAdapter extends RecyclerView.Adapter {


    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder() {
            super(null);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any holder that is not the nested ViewHolder type makes this cast throw
        // ClassCastException before anything else runs.
        ViewHolder viewHolder = (ViewHolder) holder;
        throw null;
    }

    @Override
    public int getItemCount() {
        throw null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        throw null;
    }
}
