/*
 * Starts activities and plays a stack animation afterwards. The animation is invoked by reflection
 * and expects the context to be an Activity, and any failure is only printed.
 */
package app.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import animation.StackAnimation;

public final class ActivityLauncher {
    public static void applyStackAnimation(Context context) {
        StackAnimation stackAnimation = new StackAnimation(5);
        try {
            // If the context is not an Activity, invoke throws, and the catch just prints the
            // error.
            StackAnimation.class.getMethod("stackAnimation", Activity.class).invoke(stackAnimation, context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called right after an activity is started; plays the stack animation.
     */
    public static void afterStart(Context context) {
        applyStackAnimation(context);
    }

    public static void startActivityWithAnimation(Context context, Class<?> cls) {
        Intent intent = new Intent();
        intent.setClass(context, cls);
        context.startActivity(intent);
        // The animation is applied only after startActivity has been called.
        applyStackAnimation(context);
    }
}
