/*
 * Maps an android.util.Pair to its second element, cast to Integer.
 */
package app.imageresult;

import android.util.Pair;

import io.reactivex.rxjava3.functions.Function;

public final class PairSecondMapper implements Function {
    @Override
    public final Object apply(Object input) {
        return (Integer) ((Pair) input).second;
    }
}
