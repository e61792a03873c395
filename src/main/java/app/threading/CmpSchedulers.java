/*
 * Builds RxJava schedulers for background and main-thread work. The I/O scheduler runs on a fixed
 * pool of threads from CmpThreadFactory. The main scheduler posts to the main looper and uses
 * asynchronous messages where the platform supports them. The constructor only stores the thread
 * policy it is given.
 */
package app.threading;

import android.os.Build;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class CmpSchedulers {
    public final ThreadPolicy threadPolicy;

    public CmpSchedulers(CmpThreadConfig threadPolicy) {
        this.threadPolicy = threadPolicy;
    }

    public final Scheduler createIoScheduler() {
        // The pool has at least two threads: a single-core device gets 2 and an 8-core device gets
        // 8.
        int threadCount = Math.max(2, Runtime.getRuntime().availableProcessors());
        // Each call creates a new pool, so callers should build this scheduler once and share it.
        ExecutorService executorService =
                Executors.newFixedThreadPool(threadCount, new CmpThreadConfig.CmpThreadFactory());
        return Schedulers.from(executorService);
    }

    public static Scheduler createMainScheduler() {
        Looper looper = Looper.getMainLooper();
        if (looper == null) throw new NullPointerException("looper == null");
        boolean async = true;
        int sdkInt = Build.VERSION.SDK_INT;
        // Below API 22, one setAsynchronous call on a spare message probes for support, and a
        // NoSuchMethodError switches the scheduler to ordinary messages.
        if (sdkInt < 22) {
            // Older platforms may lack asynchronous messages
            Message message = Message.obtain();
            try {
                message.setAsynchronous(true);
            } catch (NoSuchMethodError e) {
                async = false;
            }
            // The probe message is never sent, so it goes straight back to the message pool.
            message.recycle();
        }
        return AndroidSchedulers.from(looper, async);
    }
}
