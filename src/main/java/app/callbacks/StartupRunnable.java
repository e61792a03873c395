/*
 * Runs one of two startup jobs, chosen by mode. Mode 0, on a SplashActivity, fills in the UA, IMEI
 * and ANDROID_ID preferences only when they are empty, so later runs skip work already done. The
 * IMEI value is read from an ID-value pair in the APK signing block, Base64-decoded as JSON, and
 * its bd_vid field is kept. After that step the job either opens MainActivityNew once the retry
 * count reaches 2, or reposts itself 400 ms later while ApkReader.pendingId() is empty. Any other
 * mode casts the activity to PicturePlayAudioActivity and starts its player on the stored audio
 * path.
 */
package app.callbacks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import androidx.appcompat.app.AppCompatActivity;

import app.apk.ApkReader;
import app.device.DeviceInfo;
import app.io.ReadException;
import app.task.ActivityLauncher;
import app.task.PrefsStore;
import app.task.UserAgent;

import com.welritix.cn.ui.MainActivityNew;
import com.welritix.cn.ui.SplashActivity;
import com.luck.picture.lib.PicturePlayAudioActivity;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Map;

import org.json.JSONObject;

public final class StartupRunnable implements Runnable { // mode 0 retries the SplashActivity startup
    /**
     * 0 selects the splash startup job; every other value selects the audio player branch.
     */
    public final int mode;
    public final AppCompatActivity activity;

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                SplashActivity splash = (SplashActivity) activity;
                // Incremented before the check at the end, so this run counts toward the limit;
                // starting from 0, the second run reaches 2 and leaves the splash screen.
                splash.retryCount++;
                // Read on every run but stored only when the splash screen is left.
                String deviceId = DeviceInfo.getDeviceId(splash);
                if (TextUtils.isEmpty(PrefsStore.getString("UA", ""))) {
                    PrefsStore.put("UA", UserAgent.getUserAgent(splash.getApplicationContext()));
                }
                if (TextUtils.isEmpty(PrefsStore.getString("IMEI", ""))) {
                    String channelInfo = null;
                    String sourceDir;
                    try {
                        // Any failure reading the application info leaves sourceDir null, which
                        // skips the signing-block lookup and stores an empty IMEI.
                        ApplicationInfo applicationInfo = splash.getApplicationInfo();
                        if (applicationInfo != null) {
                            sourceDir = applicationInfo.sourceDir;
                        } else {
                            sourceDir = null;
                        }
                    } catch (Exception e) {
                        e.getMessage();
                        sourceDir = null;
                    }
                    if (!TextUtils.isEmpty(sourceDir)) {
                        File file = new File(sourceDir);
                        Map map = null;
                        try {
                            RandomAccessFile randomAccessFile = null;
                            FileChannel channel = null;
                            try {
                                // Opened read-only; the channel and the file are closed in the
                                // finally block even when parsing throws, and a ReadException from
                                // ApkReader is caught outside, leaving map null.
                                randomAccessFile = new RandomAccessFile(file, "r");
                                channel = randomAccessFile.getChannel();
                                map = ApkReader.findIdValues((ByteBuffer) ApkReader.findApkSigningBlock(channel).first);
                            } catch (IOException e) {
                                e.getMessage();
                            } finally {
                                if (channel != null) {
                                    try {
                                        channel.close();
                                    } catch (IOException e) {
                                        e.getMessage();
                                    }
                                }
                                if (randomAccessFile != null) {
                                    try {
                                        randomAccessFile.close();
                                    } catch (IOException e) {
                                        e.getMessage();
                                    }
                                }
                            }
                        } catch (ReadException e) {
                            e.getMessage();
                        }
                        ByteBuffer buffer;
                        byte[] bytes;
                        // value stored in the APK signing block under this id
                        if (map != null && (buffer = (ByteBuffer) map.get(1896449981)) != null) {
                            // Only the bytes between position and limit are copied, shifted by
                            // arrayOffset, because the buffer may view part of a larger backing
                            // array; for example, offset 100, position 0 and limit 20 copy
                            // array[100..120). array() throws for direct or read-only buffers.
                            byte[] array = buffer.array();
                            int arrayOffset = buffer.arrayOffset();
                            bytes = Arrays.copyOfRange(array, buffer.position() + arrayOffset,
                                    buffer.limit() + arrayOffset);
                        } else {
                            bytes = null;
                        }
                        if (bytes != null) {
                            try {
                                channelInfo = new String(bytes, "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Quote and hash characters are removed before the text is treated as Base64.
                    if (!TextUtils.isEmpty(channelInfo)) channelInfo = channelInfo.replaceAll("\"", "").replaceAll("#", "");
                    String vid = "";
                    try {
                        if (!TextUtils.isEmpty(channelInfo)) {
                            String cipher=channelInfo;
                            // Bad Base64 or invalid JSON falls into the catch below and leaves vid
                            // empty; optString also returns an empty string when bd_vid is absent.
                            cipher = new String(Base64.decode(cipher.getBytes(), Base64.NO_WRAP));
                            vid = new JSONObject(cipher).optString("bd_vid");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Stored even when empty; because the check above tests for emptiness, an
                    // empty result is recomputed on the next run.
                    PrefsStore.put("IMEI", vid);
                }
                if (TextUtils.isEmpty(PrefsStore.getString("ANDROID_ID", ""))) {
                    Context applicationContext = splash.getApplicationContext();
                    // Double-checked locking on DeviceInfo.class so the secure setting is read at
                    // most once per process and the cached value is shared.
                    if (DeviceInfo.androidId == null) {
                        synchronized (DeviceInfo.class) {
                            if (DeviceInfo.androidId == null) {
                                String androidId = "";
                                if (applicationContext != null) {
                                    String secureId = Settings.Secure.getString(applicationContext.getContentResolver(),
                                            "android_id");
                                    // A null setting or the one excluded literal value both leave
                                    // the id as an empty string.
                                    if (secureId != null && !"9774d56d682e549c".equals(secureId)) {
                                        androidId = secureId;
                                    }
                                }
                                DeviceInfo.androidId = androidId;
                            }
                        }
                    }
                    // Guarantees a non-null value is stored, whichever thread filled the cache.
                    if (DeviceInfo.androidId == null) {
                        DeviceInfo.androidId = "";
                    }
                    PrefsStore.put("ANDROID_ID", DeviceInfo.androidId);
                }
                if (splash.retryCount >= 2) {
                    // DEVICE_ID is written only here, just before switching to the main screen and
                    // finishing the splash.
                    PrefsStore.put("DEVICE_ID", deviceId);
                    ActivityLauncher.startActivityWithAnimation(splash, MainActivityNew.class);
                    splash.finish();
                } else if (TextUtils.isEmpty(ApkReader.pendingId())) {
                    splash.handler.postDelayed(new StartupRunnable(splash, 0), 400L);
                }
                return;
            }
            default: {
                // A nonzero mode on any other activity type throws ClassCastException here.
                PicturePlayAudioActivity audioActivity = (PicturePlayAudioActivity) activity;
                audioActivity.initPlayer( audioActivity.audio_path);
            }
        }
    }

    public StartupRunnable(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
