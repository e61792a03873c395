package idle;

/**
 * Told when a screen has nothing more to do.
 */
public interface IdleListener {
    /**
     * Takes no arguments, so the listener must already hold what it needs.
     */
    void onIdle();
}
