package app.icon;

import android.content.ComponentName;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Registers ComponentModelLoader; it keeps no state, so a new loader per build and an empty
 * teardown are enough.
 */
public final class ComponentModelLoaderFactory implements ModelLoaderFactory<ComponentName, ComponentName> {

    @NonNull
    @Override
    public ModelLoader<ComponentName, ComponentName> build(@NonNull MultiModelLoaderFactory multiFactory) {
        return new ComponentModelLoader();
    }

    @Override
    public void teardown() {
    }
}
