package app.marker;

/**
 * Empty marker interface.
 */
@Deprecated
public interface DeprecatedMarker {

    // No APIs.
}
