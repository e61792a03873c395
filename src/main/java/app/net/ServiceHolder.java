/*
 * Holds one shared, publicly assignable static ServiceHolder reference.
 */
package app.net;

public final class ServiceHolder {
    public static ServiceHolder instance;
}
