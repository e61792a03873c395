package app.callback;

/**
 * Base of the classes that hand results of type T on; it adds no members of its own.
 */
public abstract class Callback<T> {
}
