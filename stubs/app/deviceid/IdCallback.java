package app.deviceid;

/**
 * Stand-in for the OAID library's result callback (IGetter). No provider is available on this
 * device, so it is never called.
 */
public interface IdCallback {
}
