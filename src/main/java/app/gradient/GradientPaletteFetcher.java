package app.gradient;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

/**
 * Hands the gradient model straight to Glide; nothing is read from disk or the network.
 */
public final class GradientPaletteFetcher implements DataFetcher<GradientModel> {
  /**
   * The model is the data; this fetcher holds nothing else.
   */
  public final GradientModel model;

  public GradientPaletteFetcher(GradientModel model) {
    this.model = model;
  }

  @Override
  public final void loadData(Priority priority, DataFetcher.DataCallback<? super GradientModel> callback) {
    // Delivers at once on the calling thread, so there is nothing for cancel or cleanup to stop or
    // free.
    callback.onDataReady(this.model);
  }

  @Override
  public final void cancel() {
  }

  @Override
  public final DataSource getDataSource() {
    // Reported as on-device data, not fetched from a remote source.
    return DataSource.LOCAL;
  }

  @Override
  public final Class<GradientModel> getDataClass() {
    return GradientModel.class;
  }

  @Override
  public final void cleanup() {
  }
}
