package app.reactive;

/**
 * Lets a {@link Subscriber} request elements or cancel.
 */
public interface Subscription {

    /**
     * Asks for up to n more elements.
     */
    void request(long n);

    /**
     * Stops further signals to the subscriber.
     */
    void cancel();
}
