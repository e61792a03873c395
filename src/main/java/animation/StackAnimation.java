package animation;

import android.app.Activity;

/**
 * The transition played when a screen is opened on top of the stack; kind 5 is the stack
 * transition, the only one the app asks for.
 */
public final class StackAnimation {
    public final int kind;

    public StackAnimation(int kind) {
        this.kind = kind;
    }

    public void stackAnimation(Activity activity) {
        // Both fades are platform animations and are the same for every kind value.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
