package com.luck.picture.lib;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnPhotoSelectChangedListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for PictureSelector 2.x (LuckSiege, not served here): a grid of the device's pictures read from the media store; a tap selects a picture,
 * "确定" returns it to PictureSelectionConfig.listener, back returns nothing (onCancel).
 */
public class PictureSelectorActivity extends PictureBaseActivity implements OnPhotoSelectChangedListener {
    private final List<LocalMedia> images = new ArrayList<>();
    private RecyclerView grid;
    private LocalMedia selected;
    private boolean delivered;
    /** Set when the user was sent to the app's system settings (to grant a permission). */
    public boolean isEnterSetting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        grid = new RecyclerView(this);
        grid.setLayoutManager(new GridLayoutManager(this, Math.max(1, config.imageSpanCount)));
        grid.setAdapter(new GridAdapter());
        TextView confirm = new TextView(this);
        confirm.setText("确定");
        confirm.setGravity(Gravity.END);
        confirm.setPadding(32, 32, 32, 32);
        confirm.setOnClickListener(v -> {
            if (selected != null) {
                deliver(selected);
            }
        });
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.addView(confirm);
        screen.addView(grid);
        setContentView(screen);
        String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            // A refused permission leaves the grid empty, while the library tells the user and can
            // lead to the settings.
            requestPermissions(new String[]{permission}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        }
    }

    private void loadImages() {
        images.clear();
        // Only images are listed, whatever media type was asked for, while the library can also
        // list video and audio.
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT, MediaStore.Images.Media.SIZE};
        try (Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                images.add(new LocalMedia(c.getLong(0), c.getString(1), c.getString(2), c.getString(3), c.getInt(4), c.getInt(5), c.getLong(6)));
            }
        }
        grid.getAdapter().notifyDataSetChanged();
    }

    /** The camera is a device this stand-in does not have: nothing is taken. */
    @Override
    public void onTakePhoto() {
    }

    private void deliver(LocalMedia media) {
        delivered = true;
        if (PictureSelectionConfig.listener != null) {
            PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(media)));
        }
        exit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!delivered && isFinishing() && PictureSelectionConfig.listener != null) {
            PictureSelectionConfig.listener.onCancel();
        }
    }

    private final class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView view = new ImageView(parent.getContext());
            int side = parent.getResources().getDisplayMetrics().widthPixels / Math.max(1, config.imageSpanCount);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, side));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            LocalMedia media = images.get(position);
            ImageView view = (ImageView) holder.itemView;
            if (PictureSelectionConfig.imageEngine != null) {
                PictureSelectionConfig.imageEngine.loadImage(view.getContext(), media.getPath(), view);
            } else {
                view.setImageURI(Uri.fromFile(new java.io.File(media.getPath())));
            }
            // The selected picture is framed.
            int frame = media == selected ? 12 : 0;
            view.setPadding(frame, frame, frame, frame);
            view.setBackgroundColor(media == selected ? 0xFF2587FF : 0);
            view.setOnClickListener(v -> {
                // Only one picture can be picked, whatever maximum the selection config sets,
                // while the library lets the user pick up to that count.
                selected = media == selected ? null : media;
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }
}
