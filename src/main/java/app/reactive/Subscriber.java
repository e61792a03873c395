package app.reactive;

/**
 * Receives the signals of a {@link Publisher}.
 *
 * @param <T> the type of Message received.
 */
public interface Subscriber<T> {

    /**
     * Receives the Subscription used to request elements or cancel.
     */
    void onSubscribe(Subscription subscription);

    void onNext(T item);

    /**
     * Terminal signal carrying the failure.
     */
    void onError(Throwable throwable);

    /**
     * Terminal signal for normal completion.
     */
    void onComplete();
}
