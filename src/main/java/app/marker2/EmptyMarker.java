package app.marker2;

/**
 * Declares no members and cannot be subclassed.
 */
public final class EmptyMarker {
}
