/*
 * Adapts either a JSON reader or an observable stream, depending on which constructor builds the
 * object. The three-argument constructor stores a Gson and a TypeAdapter, which convert uses to
 * read one JSON value from a ResponseBody and then close that body. The one-argument constructor
 * turns an ObservableSource into a buffered Flowable and stores it in the same two fields. The
 * kind value records which form was built, and toString reads it.
 */
package app.json;

import okhttp3.ResponseBody;

import io.reactivex.rxjava3.internal.operators.flowable.FlowableFromObservable;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableOnBackpressureDrop;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableOnBackpressureLatest;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableOnBackpressureError;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.Objects;

import io.reactivex.rxjava3.core.BackpressureStrategy;

import io.reactivex.rxjava3.core.Flowable;

import io.reactivex.rxjava3.internal.operators.observable.ObservableFromUnsafeSource;
import io.reactivex.rxjava3.core.ObservableSource;

import io.reactivex.rxjava3.internal.functions.ObjectHelper;

import retrofit2.Converter;

public final class GsonBodyConverter implements Converter
{
    /**
     * Read only by toString: 0 prints primary and secondary as strings, while the observable
     * constructor sets 1.
     */
    public final int kind;

    /**
     * Holds the Gson for convert, or the buffered Flowable when built from an ObservableSource.
     */
    public final Object primary;

    /**
     * Holds the TypeAdapter for convert, or the wrapped ObservableSource.
     */
    public final Object secondary;


    public GsonBodyConverter (final Object primary, final Object secondary, final int kind) {

        this.kind = kind;

        this.primary = primary;

        this.secondary = secondary;

    }


    @Override
    public final String toString() {
        switch (this.kind) {
            case 0: {
                // Both fields are cast to String, so with kind 0 a non-String value throws
                // ClassCastException.
                return String.format("<Letter envelop=%s body=%s>", (String) this.primary, (String) this.secondary);
            }
            default: {
                return super.toString();
            }
        }
    }


    @Override

    public final Object convert (final Object body) throws IOException {

        ResponseBody value = (ResponseBody) body;

        // convert's casts hold only for objects built with the three-argument constructor, and the
        // body must be a ResponseBody.
        JsonReader jsonReader = ((Gson) this.primary).newJsonReader (value.charStream());

        try {

            Object result = ((TypeAdapter) this.secondary).read (jsonReader);

            // Any token left after the first value throws here, so a body with trailing data is
            // rejected instead of being partly read.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {

                throw new JsonIOException ("JSON document was not fully consumed.");

            }

            return result;

        } finally {

            // Runs whether reading succeeds or throws, so the body's stream is released on every
            // path.
            value.close();

        }

    }

    public GsonBodyConverter(final ObservableSource observable) {

        this.kind = 1;

        // wrap the source unless it already is an ObservableFromUnsafeSource
        ObservableSource wrapped = observable;

        // An existing ObservableFromUnsafeSource is used as is, so it is never wrapped twice.
        if (!(observable instanceof ObservableFromUnsafeSource)) {

            wrapped = new ObservableFromUnsafeSource<>(observable);

        }

        this.secondary = wrapped;

        // The argument is a constant, so this check always passes.
        Objects.requireNonNull (BackpressureStrategy.BUFFER, "strategy is null");

        Flowable source = new FlowableFromObservable<>(wrapped);

        Flowable flowable = source;

        // pick the backpressure handling for the BUFFER strategy
        switch (BackpressureStrategy.BUFFER) {
            case DROP: {
                flowable = new FlowableOnBackpressureDrop<>(source);
                break;
            }
            case LATEST: {
                flowable = new FlowableOnBackpressureLatest<>(source, null);
                break;
            }

            // MISSING keeps the bare FlowableFromObservable with no extra layer.
            case MISSING: {
                break;
            }

            case ERROR: {
                flowable = new FlowableOnBackpressureError<>(source);
                break;
            }

            default: {
                int capacity = Flowable.bufferSize();
                // The default capacity is Flowable.bufferSize(), checked as positive before the buffer
                // receives it.
                ObjectHelper.verifyPositive (capacity, "capacity");
                // With delayError false, an error is passed on without waiting for buffered items;
                // with unbounded true, the buffer grows beyond capacity, which serves only as its
                // initial size.
                flowable = source.onBackpressureBuffer(capacity, false, true);
                break;
            }
        }

        this.primary = flowable;
    }
}
