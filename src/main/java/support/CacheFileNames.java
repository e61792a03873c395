package support;

/** Names of the files kept in the external cache directory. */
public final class CacheFileNames {
    /** Events reported before the Beacon reporter is initialised, read back and deleted later. */
    public static final String eventLogPath = "report" + java.io.File.separator + "beacon_events.log";
}
