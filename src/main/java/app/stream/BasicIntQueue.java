/*
 * Base for a fused queue subscription whose subclasses supply polling, clearing, cancelling,
 * requests and fusion negotiation. The offer methods always throw, because items come out only
 * through poll. Extending AtomicInteger gives subclasses an int to update atomically.
 */
package app.stream;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.operators.QueueSubscription;

public abstract class BasicIntQueue<T> 
extends AtomicInteger
implements QueueSubscription<T> {
    private static final long serialVersionUID = -6671519529404341862L;

    @Override
    public final boolean offer(T t) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    public final boolean offer(T t, T t2) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public abstract void cancel();

    @Override
    public abstract void clear();

    @Override
    public abstract boolean isEmpty();

    @Override
    public abstract T poll();

    @Override
    public abstract void request(long n);

    @Override
    public abstract int requestFusion(int mode);
}
