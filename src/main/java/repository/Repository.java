package repository;

import datasource.DataSource;
import io.reactivex.rxjava3.core.Observable;

/**
 * Hands a carousel screen the start position its data source gives.
 */
public final class Repository {
    public final Observable<Integer> source;

    public Repository() {
        // Uses a new DataSource, so the start is page 0.
        this(new DataSource());
    }

    public Repository(DataSource dataSource) {
        source = dataSource.firstIndex;
    }
}
