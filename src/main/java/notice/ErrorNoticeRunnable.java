package notice;

import android.widget.Toast;

import com.welritix.MainApplication;

/**
 * Tells the user, on the main thread, that a drawing task failed on the server.
 */
public final class ErrorNoticeRunnable implements Runnable {
    @Override
    public final void run() {
        // The application context lets the toast show without an activity.
        Toast.makeText(MainApplication.instance, "AI\u7ed8\u753b\u5236\u4f5c\u5931\u8d25", Toast.LENGTH_SHORT).show();
    }
}
