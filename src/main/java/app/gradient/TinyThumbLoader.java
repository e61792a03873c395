/*
 * Glide model loader for TinyThumb. It keys each load by the thumb's full string form and hands
 * the thumb itself to a TinyThumbFetcher, from which TinyThumbDecoder receives it. The nested
 * Factory builds a new stateless loader whenever Glide asks for one.
 */
package app.gradient;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import kotlin.jvm.internal.Intrinsics;

public final class TinyThumbLoader implements ModelLoader<TinyThumb, TinyThumb> {
  @Override
  public final ModelLoader.LoadData<TinyThumb> buildLoadData(TinyThumb thumb, int width, int height, Options options) {
    Intrinsics.checkNotNullParameter(thumb, "model");
    Intrinsics.checkNotNullParameter(options, "options");
    // toString covers all four fields, so thumbs that are equal share one cache entry, and any
    // difference, such as in options, gets its own entry.
    return new ModelLoader.LoadData<>(new ObjectKey(thumb.toString()), new TinyThumbFetcher(thumb));
  }

  @Override
  public final boolean handles(TinyThumb thumb) {
    Intrinsics.checkNotNullParameter(thumb, "model");
    // The TinyThumb constructor already rejects an empty string, so in practice this check always
    // passes.
    return thumb.base64.length() > 0;
  }

  public static final class Factory implements ModelLoaderFactory<TinyThumb, TinyThumb> {
    @Override
    public final ModelLoader<TinyThumb, TinyThumb> build(MultiModelLoaderFactory multiFactory) {
      Intrinsics.checkNotNullParameter(multiFactory, "multiFactory");
      // A new loader is returned for each build; it holds no state, so teardown has nothing to do.
      return new TinyThumbLoader();
    }

    @Override
    public final void teardown() {
    }
  }
}
