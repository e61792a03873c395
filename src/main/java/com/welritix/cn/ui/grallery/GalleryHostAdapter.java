/*
 * Declares a RecyclerView adapter typed to its own nested ViewHolder. getItemCount,
 * onBindViewHolder and onCreateViewHolder each throw instead of returning, and the holder's
 * constructor hands null to the RecyclerView.ViewHolder constructor.
 */
package com.welritix.cn.ui.grallery;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GalleryHostAdapter extends RecyclerView.Adapter<GalleryHostAdapter.ViewHolder> {

    @Override
    public int getItemCount() {
        throw null;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        throw null;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        throw null;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder() {
            super(null);
        }
    }
}
