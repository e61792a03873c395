/*
 * Glide target that takes a loaded image and puts it into an image view inside a code dialog. Only
 * after that does it show the dialog's save control and wire it. Until a load succeeds, the save
 * control keeps whatever visibility the layout gives it.
 */
package selsaRia;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welritix.cn.R;
import com.welritix.cn.MainActivity;
import com.welritix.cn.view.CodeDialog;

import app.clicks.SwitchClickListener;

public final class CodeImageTarget extends CustomTarget {

    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {
    }

    @Override
    public final void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
        // The target is declared without a type argument, so the resource arrives as Object; the
        // cast assumes the request loads a Drawable.
        Drawable drawable = (Drawable) resource;
        imageView.setImageDrawable(drawable);
        dialog.getContentView().findViewById(R.id.save_code).setVisibility(View.VISIBLE);
        dialog.getContentView().findViewById(R.id.save_code).setOnClickListener(new SwitchClickListener(activity, imageView, 5));
    }

    public CodeImageTarget(CodeDialog dialog, ImageView imageView, MainActivity activity) {
        this.dialog = dialog;
        this.imageView = imageView;
        this.activity = activity;
    }

    public final CodeDialog dialog;
    public final ImageView imageView;
    public final Activity activity;
}
