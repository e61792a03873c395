package com.welritix;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import app.net.ApiCallback;
import app.task.EventBus;
import app.util.CommonUtils;

import com.welritix.cn.data.AccountSp;
import com.welritix.cn.data.User;
import com.welritix.cn.data.UserDataSp;
import com.welritix.cn.data.req.LoginReq;
import com.welritix.cn.net.livedata.ApiResponse;
import com.welritix.cn.net.livedata.BaseObserver;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/** What the screen tests share: waiting on the main looper, the next started screen, a login, clean static state. */
public final class Ui {

    /** Runs the main looper until the condition holds: network answers arrive on other threads. */
    public static void waitFor(String what, BooleanSupplier condition) {
        // Twenty seconds of wall time before the wait fails.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            // Each round runs work due within the next 100 ms on the main looper, then sleeps so
            // other threads can deliver.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Taps the view as a user does: fails when the view isn't shown or has no size. */
    public static void click(View view) {
        // Runs pending work first so the size check sees the view laid out.
        ShadowLooper.idleMainLooper();
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            // getResourceEntryName needs a resource id; a view without one is named by toString.
            String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.toString();
            fail("can't tap " + name + ": " + (view.isShown() ? "it has no size" : "it isn't shown"));
        }
        view.performClick();
    }

    /** The screen that the activity starts next, letting delayed posts and network answers come. */
    public static Intent nextStarted(Activity activity) {
        waitFor("the next screen", () -> {
            // Advances a second each round so delayed posts come due.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return shadowOf(activity).peekNextStartedActivity() != null;
        });
        // peek leaves the intent in place while get takes it, so a later call sees the one after.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Logs in with a WeChat code through the app's API and stores the session as the login code does. */
    public static void login(String code) {
        LoginReq req = new LoginReq();
        req.setCode(code);
        CommonUtils.createApiService().login(req).observeForever(new BaseObserver<>(new ApiCallback<ApiResponse<User>>() {
            @Override
            public void onSuccess(ApiResponse<User> response) {
                // The token is stored before the login flag: waitFor ends on the flag, and callers
                // then need the token.
                UserDataSp.setToken(response.getData().getJwt());
                AccountSp.setLoginState(true);
            }
        }));
        waitFor("the login", AccountSp::isLogin);
    }

    /**
     * Static state outlives a test, while each test gets new app folders: the event channels keep
     * their last value and FileProvider keeps the roots of the folders it first saw. Each test
     * starts with neither.
     */
    public static void clearStatics() throws Exception {
        // The map is private, so it is reached by reflection on the singleton INSTANCE.
        java.lang.reflect.Field channels = EventBus.Channels.class.getDeclaredField("channels");
        channels.setAccessible(true);
        ((Map<?, ?>) channels.get(EventBus.Channels.INSTANCE)).clear();
        // FileProvider's static map of roots; cleared so paths resolve against this test's
        // folders.
        java.lang.reflect.Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }
}
