package datasource;

import io.reactivex.rxjava3.core.Observable;

/**
 * Start position of a sample carousel: one value, the first page, read once after the list's first
 * layout.
 */
public final class DataSource {
    /**
     * Emits 0 to each subscriber, then completes.
     */
    public final Observable<Integer> firstIndex = Observable.just(0);
}
