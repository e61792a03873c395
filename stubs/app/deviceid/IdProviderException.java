package app.deviceid;

/** Stand-in for the OAID library's exception (OAIDException). */
public class IdProviderException extends RuntimeException {
    public IdProviderException(String message) {
        super(message);
    }
}
