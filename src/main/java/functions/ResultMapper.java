package functions;

import io.reactivex.rxjava3.functions.Function;

/**
 * Maps the value a repository gives to the page index a carousel scrolls to.
 */
public final class ResultMapper implements Function<Object, Integer> {
    @Override
    public Integer apply(Object value) {
        return (Integer) value;
    }
}
