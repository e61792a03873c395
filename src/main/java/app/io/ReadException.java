package app.io;

/**
 * The APK holds no readable signing block.
 */
public final class ReadException extends Exception {
    /**
     * The message is the only detail kept; no cause is attached.
     */
    public ReadException(String message) {
        super(message);
    }
}
