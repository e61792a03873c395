package app.threading;

/**
 * Marker interface for thread configuration.
 */
public interface ThreadPolicy {}
