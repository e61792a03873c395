/*
 * Glide data fetcher that delivers the TinyThumb it was built with, since the thumb already holds
 * its data. It reports the data as local, and it has nothing to cancel or clean up.
 */
package app.gradient;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import kotlin.jvm.internal.Intrinsics;

public final class TinyThumbFetcher implements DataFetcher<TinyThumb> {
  public final TinyThumb thumb;

  public TinyThumbFetcher(TinyThumb thumb) {
    Intrinsics.checkNotNullParameter(thumb, "thumb");
    this.thumb = thumb;
  }

  @Override
  public final void loadData(Priority priority, DataFetcher.DataCallback<? super TinyThumb> callback) {
    Intrinsics.checkNotNullParameter(priority, "priority");
    Intrinsics.checkNotNullParameter(callback, "callback");
    // The data is delivered at once on the calling thread, with no I/O and no error path.
    callback.onDataReady(this.thumb);
  }

  @Override
  public final void cancel() {
  }

  @Override
  public final DataSource getDataSource() {
    // Marking the data as local tells Glide it came from the device and not from a remote source.
    return DataSource.LOCAL;
  }

  @Override
  public final Class<TinyThumb> getDataClass() {
    return TinyThumb.class;
  }

  @Override
  public final void cleanup() {
  }
}
