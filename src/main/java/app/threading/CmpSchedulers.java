package app.threading;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import executors.PoolScheduler;
import mainthread.LooperScheduler;

public final class CmpSchedulers {
    public final ThreadPolicy threadPolicy;

    public CmpSchedulers(CmpThreadConfig threadPolicy) {
        this.threadPolicy = threadPolicy;
    }

    public final PoolScheduler createIoScheduler() {
        // The cast always succeeds, because the constructor accepts only a CmpThreadConfig; the
        // local is unused.
        CmpThreadConfig cmpThreadConfig = (CmpThreadConfig) threadPolicy;
        // At least two threads even on a single-core device, e.g. 1 core gives 2 threads and 8
        // cores give 8.
        int threadCount = Math.max(2, Runtime.getRuntime().availableProcessors());
        ExecutorService executorService =
                Executors.newFixedThreadPool(threadCount, new CmpThreadConfig.CmpThreadFactory());
        return new PoolScheduler(executorService);
    }

    public static LooperScheduler createMainScheduler() {
        Looper looper = Looper.getMainLooper();
        if (looper == null) throw new NullPointerException("looper == null");
        // Assumed true on API 22 and above, where asynchronous messages are available.
        boolean async = true;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 22) {
            // Older platforms may lack asynchronous messages
            Message message = Message.obtain();
            try {
                // A NoSuchMethodError from this probe marks asynchronous messages as unsupported.
                androidx.core.app.oOooOu119oOooOu1051u119_2.oOoOŞoOoO๓Ş(message);
            } catch (NoSuchMethodError e) {
                async = false;
            }
            // Recycled on both paths, since the catch only sets the flag.
            message.recycle();
        }
        return new LooperScheduler(new Handler(looper), async);
    }
}
