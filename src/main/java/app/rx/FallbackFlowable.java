/*
 * Adapts an ObservableSource into a Flowable that emits the source's items, then subscribes to a
 * second Publisher once the source completes and relays its items too. A single FallbackSubscriber
 * is the source's observer, the second publisher's subscriber and the Subscription handed
 * downstream. Requests made before the second phase are stored in requested and passed on when
 * that Subscription arrives. Errors from either phase go straight downstream with no switch.
 */
package app.rx;

import io.reactivex.rxjava3.core.ObservableSource;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.FlowableSubscriber;

import io.reactivex.rxjava3.disposables.Disposable;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class FallbackFlowable<R> extends Flowable<R> {
    public final ObservableSource source;

    public final Publisher<? extends R> fallback;

    public FallbackFlowable(ObservableSource source, Publisher fallback) {
        this.source = source;
        this.fallback = fallback;
    }

    @Override
    public void subscribeActual(Subscriber<? super R> s) {
        FallbackSubscriber<R> subscriber = new FallbackSubscriber<R>(s, fallback);
        try {
            source.subscribe(subscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Fatal errors such as virtual machine errors are rethrown here before the plugin
            // handler sees them.
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            // 无法直接抛出其他异常，包装成NPE抛出
            NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            npe.initCause(e);
            throw npe;
        }
    }

    public static final class FallbackSubscriber<R>
            extends AtomicReference<Subscription>
            implements Observer<R>, FlowableSubscriber<R>, Subscription {

        private static final long serialVersionUID = -8948264376121066672L;

        public final Subscriber<? super R> downstream;

        /**
         * Set to null once used, so the next onComplete, which comes from the second publisher,
         * completes downstream instead of subscribing again.
         */
        public Publisher<? extends R> other;

        public Disposable upstream;

        /**
         * Counts requests made before the second publisher's Subscription is set; deferredSetOnce
         * then passes the total on, so request(3) followed by request(2) becomes one request(5).
         */
        public final AtomicLong requested;

        public FallbackSubscriber(Subscriber<? super R> actual, Publisher<? extends R> other) {
            this.downstream = actual;
            this.other = other;
            this.requested = new AtomicLong();
        }

        @Override
        public void cancel() {
            // Disposes the source and cancels the second-phase Subscription; because cancel leaves
            // a cancelled marker in this reference, a Subscription that arrives later is cancelled
            // too.
            upstream.dispose();
            SubscriptionHelper.cancel(this);
        }

        @Override
        public void onComplete() {
            Publisher<? extends R> f = other;
            if (f == null) {
                downstream.onComplete();
            } else {
                // 完成后切换到后续的Publisher
                other = null;
                f.subscribe(this);
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            // A second Disposable is disposed instead of stored, so downstream receives
            // onSubscribe only for the first source subscription.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSubscribe(Subscription s) {
            SubscriptionHelper.deferredSetOnce(this, requested, s);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onNext(R t) {
            downstream.onNext(t);
        }

        @Override
        public void request(long n) {
            SubscriptionHelper.deferredRequest(this, requested, n);
        }


    }
}
