package com.welritix;

import static com.welritix.Ui.click;
import static com.welritix.Ui.nextStarted;
import static com.welritix.Ui.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.beacon.report.BeaconReporter;
import app.gradient.TinyThumb;
import app.icon.ImageRequestBuilder;
import app.icon.ImageRequestManager;
import app.startup.StartupHelper;
import app.task.DownloadCallback;
import app.task.Downloader;
import app.task.PrefsStore;
import app.transform.BlurTransformation;
import app.transform.GradientTransformation;
import app.transform.PixelationTransformation;
import app.device.DeviceInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.Request;
import com.tencent.beacon.event.open.BeaconEvent;
import com.tencent.beacon.event.open.BeaconReport;
import com.welritix.cn.R;
import com.welritix.cn.data.UserDataSp;
import com.welritix.cn.ui.MainActivityNew;
import com.welritix.cn.ui.SplashActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import repeackage.com.android.creator.IdsSupplier;

/** The parts no single screen owns: image loading, device ids, event reporting, downloads. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SharedPartsTest extends BackendTest {
    static final String FILES = "http://127.0.0.1:8899/files/";
    Activity host;

    @Before
    public void start() throws Exception {
        // A bare FragmentActivity hosts the Glide requests and views, so no app screen takes part.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void stop() {
        // Glide is a singleton: tearing it down drops its caches, so a picture cached in one test
        // never shows in the next.
        Glide.tearDown();
    }

    /**
     * Upper half (rows 0 to height/2 - 1) is top, the rest bottom; 80x40 gives rows 0-19 top and
     * 20-39 bottom.
     */
    static byte[] png(int width, int height, int top, int bottom) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(bottom);
        for (int y = 0; y < height / 2; y++) {
            for (int x = 0; x < width; x++) {
                bitmap.setPixel(x, y, top);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the exact colours come back after decoding.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    static Bitmap get(FutureTarget<Bitmap> target) {
        // Waiting for isDone first means get() no longer blocks the test thread.
        waitFor("the picture", target::isDone);
        try {
            return target.get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void pictureFromTheServerIsSizedAndCroppedIntoTheView() {
        backend.files.put("boat.png", png(80, 40, Color.RED, Color.BLUE));
        assertTrue(Glide.with(host) instanceof ImageRequestManager);
        ImageView view = new ImageView(host);
        // centerCrop scales 80x40 by 0.5 to 40x20 and trims 10 pixels each side: rows 0-9 red,
        // rows 10-19 blue.
        new ImageRequestBuilder(host, Glide.with(host), FILES + "boat.png").override(20, 20).withCrossFade().centerCrop().into(view);

        waitFor("the picture in the view", () -> view.getDrawable() != null);
        // withCrossFade gives a TransitionDrawable; layer 1 holds the loaded picture.
        TransitionDrawable fade = (TransitionDrawable) view.getDrawable();
        Bitmap shown = ((BitmapDrawable) fade.getDrawable(1)).getBitmap();
        assertEquals(20, shown.getWidth());
        assertEquals(20, shown.getHeight());
        assertEquals(Color.RED, shown.getPixel(10, 2));
        assertEquals(Color.BLUE, shown.getPixel(10, 17));

        // A changed picture at the same address shows from the cache until ten minutes have passed.
        backend.files.put("boat.png", png(80, 40, Color.GREEN, Color.GREEN));
        assertEquals(Color.RED, cornerOf(FILES + "boat.png"));
        // The ten minutes pass on the looper's shadowed clock, not in real time; only then is the
        // changed file fetched again.
        ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES);
        assertEquals(Color.GREEN, cornerOf(FILES + "boat.png"));
    }

    int cornerOf(String url) {
        ImageView view = new ImageView(host);
        new ImageRequestBuilder(host, Glide.with(host), url).override(20, 20).centerCrop().into(view);
        waitFor("the picture in the view", () -> view.getDrawable() != null);
        // Without withCrossFade the drawable is a plain BitmapDrawable.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0);
    }

    @Test
    public void pictureThatIsMissingLeavesTheViewEmpty() {
        ImageView view = new ImageView(host);
        new ImageRequestBuilder(host, Glide.with(host), FILES + "gone.png").override(20, 20).centerCrop().into(view);

        // Glide keeps the request on the view under this tag; its state tells a failed load from
        // one still running.
        Request request = (Request) view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        waitFor("the load to end", () -> !request.isRunning());
        // Stopped running yet not complete means the load failed, and the view got no drawable.
        assertFalse(request.isComplete());
        assertNull(view.getDrawable());
    }

    @Test
    public void tinyThumbStringDecodesIntoABlurredPlaceholder() {
        ImageView view = new ImageView(host);
        // The placeholder is a sixth of the requested size: 60 / 6 = 10 pixels wide.
        Glide.with(host).load(new TinyThumb(host.getString(R.string.base64_tinyThumb))).override(60, 60).dontTransform().into(view);

        waitFor("the placeholder", () -> view.getDrawable() != null);
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(10, shown.getWidth());
        assertEquals(0xFF808080, shown.getPixel(5, 5));

        // A view under six pixels still gets a placeholder of at least one pixel.
        ImageView small = new ImageView(host);
        Glide.with(host).load(new TinyThumb(host.getString(R.string.base64_tinyThumb))).override(4, 4).dontTransform().into(small);
        waitFor("the smallest placeholder", () -> small.getDrawable() != null);
        // 4 / 6 gives 0, raised to the 1-pixel minimum.
        assertEquals(1, ((BitmapDrawable) small.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void transformationsPixelateTintTheBottomAndShadeWithTheGradient() {
        backend.files.put("sea.png", png(64, 64, Color.WHITE, Color.WHITE));
        Bitmap pixelated = get(Glide.with(host).asBitmap().load(FILES + "sea.png")
                .transform(new PixelationTransformation(host, 10, 4)).submit());
        assertEquals(16, pixelated.getWidth());
        assertEquals(Color.WHITE, pixelated.getPixel(8, 8));

        Bitmap tinted = get(Glide.with(host).asBitmap().load(FILES + "sea.png")
                .transform(new BlurTransformation(host, 0.25F, 4, 2, Color.GREEN)).submit());
        assertEquals(64, tinted.getWidth());
        assertEquals(Color.WHITE, tinted.getPixel(32, 10));
        assertEquals(Color.GREEN, tinted.getPixel(32, 60));

        Bitmap shaded = get(Glide.with(host).asBitmap().load(FILES + "sea.png")
                .transform(new GradientTransformation(host, 4, 8)).submit());
        assertEquals(8, shaded.getWidth());
        assertTrue(Color.red(shaded.getPixel(4, 4)) < 0xF0);
    }

    /** A device whose MSA service gives an OAID: it is stored and sent with the device's ids. */
    @Test
    public void deviceIdsReachTheDeviceReport() {
        PackageInfo msa = new PackageInfo();
        msa.packageName = "com.android.creator";
        // The MSA service is looked up in this package, so it must be installed for the bind to be
        // tried.
        shadowOf(host.getPackageManager()).installPackage(msa);
        Binder service = new Binder();
        // attachInterface makes queryLocalInterface hand back this object itself, with no Parcel
        // round trip.
        service.attachInterface(new IdsSupplier() {
            @Override public String getOAID() { return "oaid-7"; }
            @Override public IBinder asBinder() { return service; }
        }, IdsSupplier.DESCRIPTOR);
        // Binding with this action and package now connects to the binder above.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("android.service.action.msa").setPackage("com.android.creator"),
                new ComponentName("com.android.creator", "MsaService"), service);
        Settings.Secure.putString(host.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        // Cleared so the splash screen builds a new helper and reads the ids again, not an earlier
        // test's values.
        StartupHelper.instance = null;
        DeviceInfo.androidId = null;

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.acceptButton));
        Intent next = nextStarted(splash);
        assertEquals("oaid-7", UserDataSp.getDeviceOAID());
        assertEquals("a1b2c3", PrefsStore.getString("ANDROID_ID", ""));
        assertEquals("", PrefsStore.getString("IMEI", ""));

        Robolectric.buildActivity(MainActivityNew.class, next).setup();
        waitFor("the device report", () -> backend.devices.containsKey("a1b2c3"));
        Map<String, String> device = backend.devices.get("a1b2c3");
        assertEquals("oaid-7", device.get("oaid"));
        // The user agent is sent too; any non-empty value passes.
        assertFalse(device.get("ua").isEmpty());
    }

    @Test
    public void deviceWithoutOaidServiceKeepsNoOaidAndIsKnownByItsAndroidId() {
        PackageInfo msa = new PackageInfo();
        msa.packageName = "com.android.creator";
        shadowOf(host.getPackageManager()).installPackage(msa);
        Settings.Secure.putString(host.getContentResolver(), Settings.Secure.ANDROID_ID, "d4e5f6");

        // Only the package is installed and no service answers the bind, so no OAID arrives.
        new StartupHelper();
        // Runs what the helper posted to the main looper before checking.
        shadowOf(Looper.getMainLooper()).idle();
        // A missing OAID is stored as an empty string, not null.
        assertEquals("", UserDataSp.getDeviceOAID());
        assertEquals("d4e5f6", DeviceInfo.getDeviceId(host));
    }

    @Test
    public void eventsCachedBeforeTheReporterIsReadyAreSentOnceItIs() throws Exception {
        // The report singleton is shared across tests, so its sent list is emptied first.
        BeaconReport.getInstance().sent.clear();
        BeaconReporter reporter = new BeaconReporter();
        reporter.context = RuntimeEnvironment.getApplication();
        Map<String, String> params = new HashMap<>();
        params.put("screen", "draw");
        reporter.onEvent("open", params);
        File cache = new File(reporter.context.getExternalCacheDir(), "report/beacon_events.log");
        // Before initAppKey the event goes to this file, not to the reporter.
        waitFor("the cached event", () -> cache.exists() && cache.length() > 0);
        assertTrue(BeaconReport.getInstance().sent.isEmpty());

        reporter.initAppKey("app-key");
        reporter.onEvent("click", new HashMap<>());
        // The cached "open" and the new "click" arrive in either order, hence the map by code
        // below.
        waitFor("the cached event sent", () -> BeaconReport.getInstance().sent.size() == 2);
        // The cached events are sent from the background while the new one goes at once.
        Map<String, BeaconEvent> sent = new HashMap<>();
        for (BeaconEvent event : BeaconReport.getInstance().sent) {
            sent.put(event.code, event);
        }
        assertEquals(params, sent.get("open").params);
        // The cached event is sent under the key given later, with its params kept.
        assertEquals("app-key", sent.get("open").appKey);
        assertTrue(sent.containsKey("click"));
        // The cache file is deleted once its events are sent.
        assertFalse(cache.exists());
    }

    static final class Result extends DownloadCallback.FileCallback {
        final AtomicInteger progress = new AtomicInteger();
        final AtomicReference<Object> done = new AtomicReference<>();

        Result(String name) {
            super(RuntimeEnvironment.getApplication().getCacheDir() + "/downloads", name);
        }

        /**
         * A null file is recorded apart from a failure so the assertions can tell them apart.
         */
        @Override public void onSuccess(File file) { done.set(file == null ? "no file" : file); }
        @Override public void onFailure() { done.set("failed"); }
        @Override public void onProgress() { progress.incrementAndGet(); }
    }

    @Test
    public void fileDownloadsWithProgressAndResult() throws Exception {
        byte[] bytes = new byte[50000];
        // A fixed seed gives the same 50000 bytes every run, enough for more than one progress
        // call.
        new java.util.Random(3).nextBytes(bytes);
        backend.files.put("model.bin", bytes);
        Result result = new Result("model.bin");
        Downloader.download(FILES + "model.bin", result);

        waitFor("the download", () -> result.done.get() != null);
        assertArrayEquals(bytes, Files.readAllBytes(((File) result.done.get()).toPath()));
        assertTrue(result.progress.get() > 1);
    }

    /** A missing file or a connection that drops mid-file is reported as a failure. */
    @Test
    public void missingOrInterruptedDownloadFails() throws Exception {
        Result missing = new Result("gone.bin");
        Downloader.download(FILES + "gone.bin", missing);
        waitFor("the missing file's answer", () -> missing.done.get() != null);
        assertEquals("failed", missing.done.get());
        // A failed download leaves no file behind.
        assertFalse(new File(missing.dir, "gone.bin").exists());

        // Port 0 takes any free port, so this server can't clash with the backend.
        ServerSocket server = new ServerSocket(0);
        new Thread(() -> {
            try (Socket socket = server.accept()) {
                // Reads the request before answering, so the reply doesn't race the client still
                // sending it.
                socket.getInputStream().read(new byte[4096]);
                OutputStream out = socket.getOutputStream();
                // Promises 50000 bytes, sends 7 and closes: the short body must be reported as a
                // failure.
                out.write("HTTP/1.1 200 OK\r\nContent-Length: 50000\r\n\r\npartial".getBytes(StandardCharsets.US_ASCII));
                out.flush();
            } catch (Exception ignored) {
            }
        }).start();
        Result result = new Result("cut.bin");
        Downloader.download("http://127.0.0.1:" + server.getLocalPort() + "/files/cut.bin", result);

        waitFor("the download's end", () -> result.done.get() != null);
        assertEquals("failed", result.done.get());
        server.close();
    }
}
