package com.welritix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import com.welritix.cn.R;
import com.welritix.cn.ui.MainActivityNew;
import com.welritix.cn.ui.SplashActivity;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (README): the backend stand-in on loopback, then the app as Android launches
 * it, with Robolectric as the host. Writes target/start-1-splash.png and target/start-2-main.png
 * and prints the texts each screen shows. Not a test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer backend = BackendServer.start();
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Dialog consent = ShadowDialog.getLatestDialog();
            // Captured before accepting, with the consent dialog over the splash screen.
            show("target/start-1-splash.png", splash, consent);

            consent.findViewById(R.id.acceptButton).performClick();
            Intent next = null;
            // Advances the looper a second at a time until the splash screen starts the next
            // screen; this loop has no timeout.
            while (next == null) {
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                next = shadowOf(splash).getNextStartedActivity();
            }
            Activity main = Robolectric.buildActivity(MainActivityNew.class, next).setup().get();
            // Twenty rounds give two seconds of looper time, and the real sleeps let network
            // answers arrive.
            for (int i = 0; i < 20; i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(50);
            }
            show("target/start-2-main.png", main, null);
            System.out.println("backend calls: " + backend.calls.size());
        } finally {
            backend.stop();
        }
    }

    /** Draws the activity, with the dialog on top where there is one, and prints the texts shown. */
    static void show(String file, Activity activity, Dialog dialog) throws Exception {
        View root = activity.getWindow().getDecorView();
        // createBitmap throws on a zero size, which a view not yet laid out has, hence the minimum
        // of 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        System.out.println("== " + file + " (" + activity.getClass().getSimpleName() + ")");
        texts(root);
        if (dialog != null) {
            View top = dialog.getWindow().getDecorView();
            // Dims the screen under the dialog with translucent black.
            canvas.drawColor(0x99000000);
            // Centres the dialog: a 1080-wide root and a 900-wide dialog shift it right by 90.
            canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
            texts(top);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static void texts(View view) {
        // A hidden view and all its children print nothing.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
