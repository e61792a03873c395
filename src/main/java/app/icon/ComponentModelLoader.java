/*
 * Lets Glide accept a ComponentName as a load model by passing the same name on as the data, for a
 * decoder registered for ComponentName to turn into an image. buildLoadData keys the request on
 * the component itself, and ComponentDataFetcher delivers it at once.
 */
package app.icon;

import android.content.ComponentName;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

public final class ComponentModelLoader implements ModelLoader<ComponentName, ComponentName> {

    public static final class ComponentDataFetcher implements DataFetcher<ComponentName> {

        public final ComponentName component;

        public ComponentDataFetcher(ComponentName component) {
            this.component = component;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super ComponentName> callback) {
            // Delivers the name synchronously on the calling thread; with no I/O involved, cleanup
            // and cancel have nothing to release or stop.
            callback.onDataReady(component);
        }

        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        @NonNull
        @Override
        public Class<ComponentName> getDataClass() {
            return ComponentName.class;
        }
    }

    @Nullable
    @Override
    public LoadData<ComponentName> buildLoadData(@NonNull ComponentName model, int width, int height, @NonNull Options options) {
        // ObjectKey compares by the model's equals, so two equal component names share one cache
        // key.
        return new LoadData<>(new ObjectKey(model), new ComponentDataFetcher(model));
    }

    @Override
    public boolean handles(@NonNull ComponentName model) {
        return true;
    }
}
