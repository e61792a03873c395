package app.deviceid;

/** Stand-in for the OAID library's result callback (IGetter): the ID read, or why it failed. */
public interface IdCallback {
    void onOAIDGetComplete(String result);

    void onOAIDGetError(Exception error);
}
