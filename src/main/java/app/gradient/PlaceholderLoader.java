/*
 * Glide model loader that turns a GradientModel into load data pairing a colour-based cache key
 * with a GradientPaletteFetcher for that same model. Glide creates the loader through the nested
 * Factory and then calls handles and buildLoadData on each request.
 */
package app.gradient;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderLoader implements ModelLoader<GradientModel, GradientModel> {
  @Override
  public final ModelLoader.LoadData<GradientModel> buildLoadData(
      GradientModel model,
      int width,
      int height,
      Options options) {
    Intrinsics.checkNotNullParameter(model, "model");
    Intrinsics.checkNotNullParameter(options, "options");
    // The cache key names the four corner colours, so each gradient gets its own cache entry.
    return new ModelLoader.LoadData<>(new ObjectKey("GradientPalette(topLeft=" + model.topLeft + ", topRight=" + model.topRight
        + ", bottomRight=" + model.bottomRight + ", bottomLeft=" + model.bottomLeft + ")"),
        new GradientPaletteFetcher(model));
  }

  @Override
  public final boolean handles(GradientModel model) {
    Intrinsics.checkNotNullParameter(model, "model");
    // Every non-null gradient model is accepted, so this loader never defers to another one.
    return true;
  }

  public static final class Factory implements ModelLoaderFactory<GradientModel, GradientModel> {
    @Override
    public final ModelLoader<GradientModel, GradientModel> build(MultiModelLoaderFactory multiFactory) {
      Intrinsics.checkNotNullParameter(multiFactory, "multiFactory");
      // Each build returns a new loader, which is harmless because the loader keeps no state.
      return new PlaceholderLoader();
    }

    /**
     * Nothing to release, since the built loaders hold no resources.
     */
    @Override
    public final void teardown() {
    }
  }
}
