package app.deviceid;

/** Stand-in for the OAID library's provider interface (IOAID): one vendor's way to read the ID. */
public interface IdProvider {
    boolean isAvailable();

    void fetchIds(IdCallback callback);
}
