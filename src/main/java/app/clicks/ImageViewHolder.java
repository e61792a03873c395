/*
 * RecyclerView holder that looks up the R.id.cover ImageView once, at construction, so binding
 * code can reuse it.
 */
package app.clicks;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welritix.cn.R;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;

    public ImageViewHolder(@NonNull View view) {
        super(view);
        // Null if the item layout has no view with this id.
        image = view.findViewById(R.id.cover);
    }
}
