package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.welritix.cn.glide.GlideConfiguration;

import java.util.Collections;
import java.util.Set;

import app.icon.ImageRequestManager;

/**
 * What glide's annotation processor generates for the app's @GlideModule GlideConfiguration
 * (written by hand, the processor is not run): Glide finds it by this name and delegates to the
 * module; its request managers are the app's ImageRequestManager.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final GlideConfiguration appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    // The context argument is unused; the module is built with no arguments.
    appGlideModule = new GlideConfiguration();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    // Excludes no manifest-declared modules; whether the manifest is read at all is left to the
    // module.
    return Collections.emptySet();
  }

  @Override
  @NonNull
  RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
    // Glide creates its request managers through this factory, so each one it hands out is an
    // ImageRequestManager.
    return new RequestManagerRetriever.RequestManagerFactory() {
      @Override
      @NonNull
      public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
          @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        // Passes Glide's arguments through unchanged and in the same order.
        return new ImageRequestManager(glide, lifecycle, treeNode, context);
      }
    };
  }
}
