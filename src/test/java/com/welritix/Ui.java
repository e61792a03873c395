package com.welritix;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.task.EventBus;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/** What the screen tests share: waiting on the main looper, the next started screen, clean events. */
public final class Ui {

    /** Runs the main looper until the condition holds: network answers arrive on other threads. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The screen that the activity starts next, letting delayed posts run. */
    public static Intent nextStarted(Activity activity) {
        for (int i = 0; i < 10; i++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        }
        return null;
    }

    /** The event channels are static and keep their last value: each test starts with none. */
    public static void clearEvents() throws Exception {
        java.lang.reflect.Field channels = EventBus.Channels.class.getDeclaredField("channels");
        channels.setAccessible(true);
        ((Map<?, ?>) channels.get(EventBus.Channels.INSTANCE)).clear();
    }
}
