package app.util;

import io.reactivex.rxjava3.functions.Function;

/**
 * Static convenience methods that help a method or constructor check whether it was invoked
 * correctly.
 */
public final class Preconditions {

    /**
     * Zero counts as invalid; for example value 0 gives "size > 0 required but it was 0".
     */
    public static void checkPositive(int value, String message) {
        if (value <= 0) {
            throw new IllegalArgumentException(message + " > 0 required but it was " + value);
        }
    }


    /**
     * The singleton identity mapper.
     */
    public static final IdentityMapper INSTANCE = new IdentityMapper();

    /**
     * The function instance that returns the value it is called with.
     */
    public static final class IdentityMapper implements Function<Object, Object> {

        /**
         * Returns its argument unchanged, including null.
         */
        @Override
        public Object apply(Object t) {
            return t;
        }
    }
}
