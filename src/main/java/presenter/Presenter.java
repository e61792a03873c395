package presenter;

import io.reactivex.rxjava3.core.Observable;
import repository.Repository;

/**
 * Gives a carousel fragment the repository's start position as its request source.
 */
public final class Presenter {
    public final Observable<Integer> api;

    public Presenter(Repository repository) {
        // The same Observable the repository holds, not a copy.
        api = repository.source;
    }
}
