package callback;

/** Called back once a list-based step has finished. */
public interface ListCallback {
    /**
     * Takes no arguments, so any result must reach the caller some other way.
     */
    void onComplete();
}
