package app.imageresult;

import android.util.Pair;

import app.functions.ValueMapper;

/**
 * Maps a Pair to its second element, which must be an Integer.
 */
public final class PairSecondMapper implements ValueMapper {
    @Override
    public final Object apply(Object input) {
        return (Integer) ((Pair) input).second;
    }
}
