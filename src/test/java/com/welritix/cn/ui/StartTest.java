package com.welritix.cn.ui;

import static com.welritix.Ui.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.welritix.Ui.nextStarted;
import static com.welritix.Ui.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import app.net.ApiCallback;
import app.task.EventBus;
import app.task.PrefsStore;
import app.util.CommonUtils;

import backend.BackendServer;

import com.welritix.BackendTest;

import com.welritix.cn.R;
import com.welritix.cn.data.MakeSameBean;
import com.welritix.cn.net.livedata.BaseObserver;
import com.welritix.cn.ui.me.PrivateActivity;

import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The launch as Android makes it: the launcher screen, consent, then the main screen and its server. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends BackendTest {

    @Test
    public void firstStartWithConsentReachesTheMainScreenAndReportsTheDevice() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.acceptButton));
        // The tap alone stores the consent flag.
        assertTrue(PrefsStore.getBoolean("privacy_msg", false));

        Intent next = nextStarted(splash);
        assertEquals(MainActivityNew.class.getName(), next.getComponent().getClassName());
        // At least one of ANDROID_ID and UA is stored by the time the main screen starts.
        assertFalse(PrefsStore.getString("ANDROID_ID", "").isEmpty() && PrefsStore.getString("UA", "").isEmpty());

        MainActivityNew main = Robolectric.buildActivity(MainActivityNew.class, next).setup().get();
        // The bottom bar has four tabs, and the gallery tab shows first.
        assertEquals(4, main.binding.bottomNavigation.getMenu().size());
        assertTrue(main.galleryFragment.isVisible());
        // reportData turns true once the device report went through, and exactly one report
        // reaches the server.
        waitFor("the device report", () -> PrefsStore.getBoolean("reportData", false));
        assertEquals(1, backend.devices.size());
        // Idles once more so a toast posted late is still counted.
        ShadowLooper.idleMainLooper();
        assertEquals("no SDK's failure toast after consent", 0, ShadowToast.shownToastCount());
    }

    @Test
    public void refusingConsentTwiceLeavesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.declineButton));
        // A first refusal opens a second dialog instead of leaving.
        Dialog second = ShadowDialog.getLatestDialog();
        click(second.findViewById(R.id.privacyLink));
        // The privacy link opens PrivateActivity from the second dialog without closing it.
        assertEquals(PrivateActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        click(second.findViewById(R.id.declineButton));
        assertTrue(splash.isFinishing());
        // Refusing leaves the consent flag unset, so the dialog shows again at the next start.
        assertFalse(PrefsStore.getBoolean("privacy_msg", false));
    }

    @Test
    public void laterStartSkipsTheDialogs() {
        // With consent stored, no dialog shows and the splash screen goes straight to the main
        // screen.
        PrefsStore.putBoolean("privacy_msg", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivityNew.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void tabsAndEventsSwitchTheShownScreen() {
        MainActivityNew main = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        main.binding.bottomNavigation.setSelectedItemId(R.id.navigation_me);
        ShadowLooper.idleMainLooper();
        assertTrue(main.meFragment.isVisible());
        assertFalse(main.galleryFragment.isVisible());

        // Channels keep their last value; the clearing in setup keeps it from reaching another
        // test.
        EventBus.Channels.INSTANCE.getChannel("EVENT_TO_WORK").postValue("EVENT_TO_WORK");
        ShadowLooper.idleMainLooper();
        assertTrue(main.filesFragment.isVisible());
        assertEquals(R.id.navigation_files, main.binding.bottomNavigation.getSelectedItemId());

        EventBus.Channels.INSTANCE.getChannel("EVENT_MAKE_SAME").postValue(new MakeSameBean());
        ShadowLooper.idleMainLooper();
        assertTrue(main.homeFragment.isVisible());
    }

    @Test
    public void requestIsSignedAndCarriesItsBody() throws Exception {
        Robolectric.buildActivity(MainActivityNew.class).setup();
        waitFor("the device report", () -> PrefsStore.getBoolean("reportData", false));
        String[] call = null;
        // The last device call wins if there are several; with none, call[3] below throws a
        // NullPointerException.
        for (String[] c : backend.calls) {
            if (c[0].equals("api/user/device")) {
                call = c;
            }
        }
        assertTrue(call[3].contains("\"oaid\""));
        String url = "http://127.0.0.1:" + BackendServer.PORT + "/" + call[0];
        // The body's MD5 as lowercase hex is part of what is signed.
        String md5 = ByteString.encodeUtf8(call[3]).md5().hex();
        // A SHA-256 hex digest is 64 characters.
        assertEquals(64, call[1].length());
        // The signature is the SHA-256 hex of the fixed key, the URL past its first 28 characters,
        // call[2] and the body's MD5, in that order.
        assertEquals(CommonUtils.sha256Hex("YOUR_APP_KEY" + url.substring(28) + call[2] + md5), call[1]);
    }

    /** An error code from the server, and a server that is down, both reach the caller's onError. */
    @Test
    public void errorReplyAndServerDownReachTheErrorPath() {
        List<String> errors = new ArrayList<>();
        ApiCallback<Object> caller = new ApiCallback<Object>() {
            @Override
            public void onFail(String msg) {
                errors.add(msg);
            }
        };
        CommonUtils.createApiService().getUserInfo().observeForever(new BaseObserver<>(caller));
        waitFor("the error reply", () -> errors.size() == 1);
        // Without a login the server answers getUserInfo with an error code whose message reaches
        // onFail.
        assertEquals("请先登录", errors.get(0));

        // With the server stopped the request can't connect, and onFail is still called exactly
        // once more.
        backend.stop();
        CommonUtils.createApiService().getUserInfo().observeForever(new BaseObserver<>(caller));
        waitFor("the failed request", () -> errors.size() == 2);
    }
}
