package app.reactive;

/**
 * Provides elements to {@link Subscriber}s subscribed by {@link #subscribe(Subscriber)}.
 *
 * @param <T> the type of element signaled.
 */
public interface Publisher<T> {

    /**
     * Connects the given subscriber to this publisher's elements.
     */
    void subscribe(Subscriber<? super T> s);

}
