package app.json;

import http.ResponseBody;

import flowables.HostResolver;
import flowables.Checks;
import flowables.BufferFlowable;
import flowables.AddressArrays;
import flowables.GuardedFlowable;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import policy.PolicyDialog;

import reactive.Flowable;
import reactive.Observable$1;

import strategy.StrategyWrapper;
import strategy.DateFormats;
import strategy.Source;

import util.Verify;

import converter.Converter;

/**
 * One class serves several uses chosen by kind, and primary and secondary hold different types in
 * each, so every cast below must match the constructor that set them.
 */
public final class GsonBodyConverter implements Converter
{
    public final int kind;

    public final Object primary;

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
                // Only kind 0 formats its fields, and both must then be Strings or the casts
                // throw.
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

        JsonReader jsonReader = ((Gson) this.primary).newJsonReader (value.charStream());

        try {

            Object result = ((TypeAdapter) this.secondary).read (jsonReader);

            // After one value is read, any remaining token is rejected rather than silently
            // ignored.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {

                throw new JsonIOException ("JSON document was not fully consumed.");

            }

            return result;

        } finally {

            // The body is closed whether reading succeeds, fails, or the trailing-content check
            // throws.
            value.close();

        }

    }

    public GsonBodyConverter(final Source strategy) {

        this.kind = 1;

        // wrap the source unless it already is a StrategyWrapper
        DateFormats wrapped = strategy;

        // An existing StrategyWrapper is used as is, so it is never wrapped twice.
        if (!((Object) strategy instanceof StrategyWrapper)) {

            wrapped = new StrategyWrapper<>(strategy);

        }

        this.secondary = wrapped;

        PolicyDialog.checkNotNull (3, "strategy is null");

        HostResolver source = new HostResolver<>(wrapped);

        Flowable flowable = source;

        // pick the backpressure handling for strategy 3
        switch (Observable$1.strategyCases[PolicyDialog.ordinal (3)]) {
            case 1: {
                flowable = new BufferFlowable<>(source);
                break;
            }
            case 2: {
                flowable = new AddressArrays<>(source);
                break;
            }

            // Case 3 keeps the bare HostResolver with no extra layer.
            case 3: {
                break;
            }

            case 4: {
                flowable = new GuardedFlowable<>(source);
                break;
            }

            default: {
                int capacity = Flowable.BUFFER_SIZE;
                // The default capacity is Flowable.BUFFER_SIZE, checked as positive before Checks
                // receives it.
                Verify.verifyPositive (capacity, "capacity");
                flowable = new Checks<>(source, capacity);
                break;
            }
        }

        this.primary = flowable;
    }
}
