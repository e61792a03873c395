/*
 * Groups three sets of helpers: password-based AES string encryption, launching the image crop
 * screens of the picture selector, and an OkHttp authenticator with a permission listener. encrypt
 * derives an AES key with PBKDF2 from the seed and a 16-byte salt made by createKeySpec. It
 * encrypts in CBC mode with the constant IV from getIvBytes and hex-encodes the salt followed by
 * the ciphertext. decrypt reverses this by reading the salt back from the first 16 bytes, so both
 * sides must keep the same iteration count, key length, IV and layout. startCrop and
 * startMultiCrop read the shared PictureSelectionConfig singleton, build their option bundle
 * through buildOptions and launch a crop activity for a result, while requestPermissions hands
 * this instance to PermissionFragment as the listener for its two callbacks.
 */
package helper;

import app.util.CommonUtils;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import app.device.AndroidVersion;
import app.device.AppUtils;

import ElvaTo.ReportUtils;

import permission.PermissionCallback;
import permission.PermissionListener;
import kotlinx.coroutines.internal.Symbol;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import com.welritix.cn.R;
import com.welritix.cn.permissions.PermissionFragment;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.config.UCropOptions;
import com.luck.picture.lib.tools.AttrsUtils;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.ToastUtils;
import com.yalantis.ucrop.PictureMultiCuttingActivity;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.model.CutInfo;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.Key;
import java.security.spec.KeySpec;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Implements Authenticator so it can be installed on an OkHttp client, and PermissionListener so
 * requestPermissions can pass itself as the receiver of permission results; it holds no instance
 * state, so one instance can serve several requests.
 */
public final class AppHelper implements Authenticator, PermissionListener {
    /**
     * Mutable static with default -1; nothing in this class reads or writes it.
     */
    public static long invalidId = -1;
    /**
     * Each constant is a separate instance, so two of them are never the same reference even if
     * their labels matched.
     */
    public static final Symbol stateNone = new Symbol("NONE");
    public static final Symbol statePending = new Symbol("PENDING");
    public static final Symbol stateEmpty = new Symbol("EMPTY");
    public static final Symbol stateOfferSuccess = new Symbol("OFFER_SUCCESS");
    public static final Symbol stateOfferFailed = new Symbol("OFFER_FAILED");
    public static final Symbol statePollFailed = new Symbol("POLL_FAILED");
    public static final int[] themeAttrs = {2130904184, 2130904185, 2130904186};
    public static final int[] cropAttrs = {2130904187, 2130904188, 2130904189, 2130904190, 2130904191, 2130904192, 2130904193, 2130904194, 2130904195, 2130904196, 2130904197, 2130904198, 2130904199};
    public static final int[] extraAttrs = {2130903097, 2130903805, 2130903878, 2130903946, 2130904139, 2130904245};


    /**
     * Returns the clear text for a hex string made by encrypt with the same seed, or null whenever
     * anything fails: bad hex, too little data, a padding error such as a wrong seed usually
     * causes, or a result that is not plain printable ASCII.
     */
    public static String decrypt(String seed, String encrypted) {
        try {
            int index;
            byte[] clearBytes;
            byte[] rawKey;
            /* The digest of the password is used to create a 128 bit key. */
            PBEKeySpec keySpec = createKeySpec(seed);
            /* Decode the hex-encoded ciphertext into a byte array. */
            int length = encrypted.length() / 2;
            byte[] encryptedBytes = new byte[length];
            for (index = 0; index < length; index++) {
                // Each pair is parsed as 0..255 and byteValue wraps values above 127, so "FF"
                // becomes -1; a non-hex pair throws NumberFormatException, which the outer catch
                // turns into null.
                encryptedBytes[index] = Integer.valueOf(encrypted.substring(index * 2, (index * 2) + 2), 16).byteValue();
            }

            byte[] salt = new byte[16];
            // The first 16 bytes are the salt that encrypt wrote in front; an input shorter than
            // 16 bytes makes arraycopy throw, again ending in null.
            System.arraycopy(encryptedBytes, 0, salt, 0, salt.length);
            // Must match createKeySpec: 10 PBKDF2 iterations and a 128-bit output, giving a
            // 16-byte AES key; changing either on one side only makes every earlier ciphertext
            // undecryptable.
            KeySpec ks = new PBEKeySpec(keySpec.getPassword(), salt, 10, 128);
            SecretKeyFactory skf = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            rawKey = skf.generateSecret(ks).getEncoded();
            Key key = new SecretKeySpec(rawKey, "AES");
            // The IV is the same on every call, so the input carries no IV and encrypt uses the
            // same bytes.
            byte[] iv = getIvBytes();
            // Requires at least one byte after the salt; exactly 16 bytes (32 hex characters)
            // means a salt with no ciphertext and leads to null.
            if (encryptedBytes.length > 16) {
                // Decrypt the message, using the AES key.
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
                // Decrypts only the bytes after the salt; PKCS5 padding is checked and stripped
                // here, and a wrong key typically fails that check with an exception.
                clearBytes = cipher.doFinal(encryptedBytes, salt.length, encryptedBytes.length - salt.length);
            } else {
                clearBytes = null;
            }
            if (clearBytes == null) {
                throw new Exception();
            }
            // Uses the platform default charset, the same one clear.getBytes() uses in encrypt.
            String result = new String(clearBytes);
            // Reject results containing control or non-ASCII bytes (bytes are signed, so non-ASCII
            // ones are negative)
            boolean printable = true;
            for (byte c : result.getBytes()) {
                // Space (32) up to tilde (126) pass; tab, newline or DEL (127) anywhere makes the
                // whole result null. An empty clear text passes the loop and comes back as "".
                if (c <= 31 || c >= 127) {
                    printable = false;
                    break;
                } else
                    continue;
            }
            return printable ? result : null;
        } catch (Exception e) {
            // Fall through and return null.
        }
        return null;
    }

    @Override
    public Request authenticate(Route route, Response response) {
        Intrinsics.checkNotNullParameter(response, "response");

        return null;
    }

    /**
     * The list must really be an ArrayList or the cast throws ClassCastException; it is copied so
     * the fragment works on its own list, and passing this as listener routes the outcome to the
     * two callbacks below.
     */
    public void requestPermissions(Activity activity, PermissionCallback callback, List permissionList, String pageUrl, String tip) {
        PermissionFragment.request(activity, new ArrayList((ArrayList) permissionList), this, pageUrl, tip, callback);
    }

    @Override
    public void onPermissionGranted(Activity activity, ArrayList grantedPermissions, ArrayList deniedPermissions, boolean allPermissionsGranted, PermissionCallback callback) {
        // Only the overall flag reaches the caller; the granted and denied lists are dropped, and
        // a null callback is skipped.
        if (callback != null) {
            callback.onResult(allPermissionsGranted);
        }
    }

    @Override
    public void onPermissionRequestDone(Activity activity, ArrayList grantedPermissions, ArrayList deniedPermissions, boolean allPermissionsGranted, PermissionCallback callback) {
        // Forwards the denied list, the flag and the callback unchanged; what is reported is
        // decided inside ReportUtils.
        ReportUtils.notifyIfPresent(deniedPermissions, allPermissionsGranted, callback);
    }

    /**
     * build the crop options
     */
    public static UCropOptions buildOptions(Context context) {
        // For each look-and-feel value a non-zero (or true) setting in the shared config wins and
        // the current theme attribute is the fallback; for example a cropTitleBarBackgroundColor
        // of 0 takes the toolbar color from picture_crop_toolbar_bg.
        PictureSelectionConfig config = PictureSelectionConfig.getInstance();
        boolean openWhiteStatusBar = config.isChangeStatusBarFontColor;
        if (!openWhiteStatusBar) {
            openWhiteStatusBar = AttrsUtils.getTypeValueBoolean(context, R.attr.picture_statusFontColor);
        }
        int colorPrimary = config.cropTitleBarBackgroundColor;
        if (colorPrimary == 0) {
            colorPrimary = AttrsUtils.getTypeValueColor(context, R.attr.picture_crop_toolbar_bg);
        }
        int colorPrimaryDark = config.cropStatusBarColorPrimaryDark;
        if (colorPrimaryDark == 0) {
            colorPrimaryDark = AttrsUtils.getTypeValueColor(context, R.attr.picture_crop_status_color);
        }
        int cutColor = config.cropTitleColor;
        if (cutColor == 0) {
            cutColor = AttrsUtils.getTypeValueColor(context, R.attr.picture_crop_title_color);
        }
        // When the config already holds a UCropOptions, that same object's bundle is filled and
        // returned, so values written here and by callers, such as the cuts list in
        // startMultiCrop, stay in the config's instance for later calls.
        UCropOptions options = config.uCropOptions;
        if (options == null) {
            options = new UCropOptions();
        }
        options.getOptionBundle().putBoolean("com.yalantis.ucrop.openWhiteStatusBar", openWhiteStatusBar);
        options.getOptionBundle().putInt("com.yalantis.ucrop.ToolbarColor", colorPrimary);
        options.getOptionBundle().putInt("com.yalantis.ucrop.StatusBarColor", colorPrimaryDark);
        options.getOptionBundle().putInt("com.yalantis.ucrop.UcropToolbarWidgetColor", cutColor);
        boolean showCircularCrop = config.circleDimmedLayer;
        options.getOptionBundle().putBoolean("com.yalantis.ucrop.CircleDimmedLayer", showCircularCrop);
        int circleDimmedColor = config.circleDimmedColor;
        options.getOptionBundle().putInt("com.yalantis.ucrop.DimmedLayerColor", circleDimmedColor);
        int circleDimmedBorderColor = config.circleDimmedBorderColor;
        // Optional keys are written only when set, leaving the crop screen's own default
        // otherwise: border color when non-zero, stroke width when positive.
        if (circleDimmedBorderColor != 0) {
            options.getOptionBundle().putInt("com.yalantis.ucrop.DimmedLayerBorderColor", circleDimmedBorderColor);
        }
        int circleStrokeWidth = config.circleStrokeWidth;
        if (circleStrokeWidth > 0) {
            options.getOptionBundle().putInt("com.yalantis.ucrop.CircleStrokeWidth", circleStrokeWidth);
        }
        boolean showCropFrame = config.showCropFrame;
        options.getOptionBundle().putBoolean("com.yalantis.ucrop.ShowCropFrame", showCropFrame);
        boolean dragCropFrame = config.isDragFrame;
        options.getOptionBundle().putBoolean("com.yalantis.ucrop.DragCropFrame", dragCropFrame);
        boolean showCropGrid = config.showCropGrid;
        options.getOptionBundle().putBoolean("com.yalantis.ucrop.ShowCropGrid", showCropGrid);
        boolean scaleEnabled = config.scaleEnabled;
        options.getOptionBundle().putBoolean("com.yalantis.ucrop.scale", scaleEnabled);
        boolean rotateEnabled = config.rotateEnabled;
        options.getOptionBundle().putBoolean("com.yalantis.ucrop.rotate", rotateEnabled);
        boolean skipMultipleCrop = config.isMultipleSkipCrop;
        options.getOptionBundle().putBoolean("com.yalantis.ucrop.skip_multiple_crop", skipMultipleCrop);
        boolean hideBottomControls = config.hideBottomControls;
        options.getOptionBundle().putBoolean("com.yalantis.ucrop.HideBottomControls", hideBottomControls);
        int compressionQuality = config.cropCompressQuality;
        options.getOptionBundle().putInt("com.yalantis.ucrop.CompressionQuality", compressionQuality);
        String renameCropFileName = config.renameCropFileName;
        options.getOptionBundle().putString("com.yalantis.ucrop.RenameCropFileName", renameCropFileName);
        boolean isCamera = config.camera;
        options.getOptionBundle().putBoolean("com.yalantis.ucrop.isCamera", isCamera);
        boolean isWithVideoImage = config.isWithVideoImage;
        options.getOptionBundle().putBoolean("com.yalantis.ucrop.isWithVideoImage", isWithVideoImage);
        boolean freeStyleCropEnabled = config.freeStyleCropEnabled;
        options.getOptionBundle().putBoolean("com.yalantis.ucrop.FreeStyleCrop", freeStyleCropEnabled);
        // The exit animation is fixed here rather than read from config.
        options.getOptionBundle().putInt("com.yalantis.ucrop.WindowAnimation", R.anim.picture_anim_exit);
        float aspect_ratio_x = config.aspect_ratio_x;
        float aspect_ratio_y = config.aspect_ratio_y;
        options.getOptionBundle().putFloat("com.yalantis.ucrop.AspectRatioX", aspect_ratio_x);
        options.getOptionBundle().putFloat("com.yalantis.ucrop.AspectRatioY", aspect_ratio_y);
        boolean isMultipleAnimation = config.isMultipleRecyclerAnimation;
        options.getOptionBundle().putBoolean(".isMultipleAnimation", isMultipleAnimation);
        int MaxSizeX = config.cropWidth;
        // Max output size is written only when both dimensions are positive; cropWidth 800 with
        // cropHeight 0 writes neither key.
        if (MaxSizeX > 0) {
            int MaxSizeY = config.cropHeight;
            if (MaxSizeY > 0) {
                options.getOptionBundle().putInt("com.yalantis.ucrop.MaxSizeX", MaxSizeX);
                options.getOptionBundle().putInt("com.yalantis.ucrop.MaxSizeY", MaxSizeY);
            }
        }
        return options;
    }

    /**
     * start to crop
     */
    public static void startCrop(Activity activity, String cutPath, String mimeType) {
        // Returns silently when AppUtils.isRapidRepeat() reports a repeated tap, so a double tap
        // opens one crop screen.
        if (AppUtils.isRapidRepeat()) {
            return;
        }
        if (TextUtils.isEmpty(cutPath)) {
            ToastUtils.s(activity.getApplicationContext(), activity.getString(R.string.picture_not_crop_data));
            return;
        }
        PictureSelectionConfig config = PictureSelectionConfig.getInstance();
        boolean isHttp = CommonUtils.isHttpUrl(cutPath);
        // mimeType must be non-null; "image/jpeg" gives ".jpeg" as the suffix of the generated
        // name, while a custom renameCropFileName is used as is without this suffix.
        String cropTypeFormat = mimeType.replace("image/", ".");
        String uCropCacheDir = PictureFileUtils.getDiskCacheDir(activity.getApplicationContext());
        String fileName = TextUtils.isEmpty(config.renameCropFileName)
                ? DateUtils.getCreateFileName("IMG_CROP_") + cropTypeFormat : config.renameCropFileName;

        File outputFile = new File(uCropCacheDir, fileName);
        // HTTP paths, and any path on Android 10 or later, are parsed as URI strings such as
        // content URIs; older devices get a file URI built from the plain path.
        Uri inputUri = (isHttp || AndroidVersion.isAndroid10OrLater()) ? Uri.parse(cutPath) : Uri.fromFile(new File(cutPath));
        UCropOptions options = buildOptions(activity);
        Uri outputUri = Uri.fromFile(outputFile);
        Intent intent = new Intent();
        Bundle args = new Bundle();
        args.putParcelable("com.yalantis.ucrop.InputUri", inputUri);
        args.putParcelable("com.yalantis.ucrop.OutputUri", outputUri);
        args.putAll(options.getOptionBundle());
        intent.setClass(activity, UCropActivity.class);
        intent.putExtras(args);
        // Request code 69 is the one the calling activity must check in onActivityResult; the
        // transition is set right after starting so it applies to this launch.
        activity.startActivityForResult(intent, 69);
        activity.overridePendingTransition(R.anim.picture_anim_enter, R.anim.picture_anim_fade_in);
    }

    /**
     * start to cuts
     */
    public static void startMultiCrop(Activity activity, ArrayList list) {
        if (AppUtils.isRapidRepeat()) {
            return;
        }
        // list must be non-null; an empty list shows the same toast as startCrop with an empty
        // path.
        int count = list.size();
        if (count == 0) {
            ToastUtils.s(activity.getApplicationContext(), activity.getString(R.string.picture_not_crop_data));
            return;
        }
        PictureSelectionConfig config = PictureSelectionConfig.getInstance();
        UCropOptions options = buildOptions(activity);
        // The whole list travels in the option bundle so the multi-crop screen can step through
        // the items; only the first item to crop is passed as input and output URIs.
        options.getOptionBundle().putParcelableArrayList("com.yalantis.ucrop.cuts", list);
        int chooseModel = config.selectionMode;
        int firstGifIndex = 0;
        // In selection mode 0 with mixed video and images, a leading video is skipped by moving to
        // the first image item; if no item is an image the index stays 0.
        if (chooseModel == 0
                && config.isWithVideoImage
                && CommonUtils.isVideoMime(count > 0 ? ((CutInfo) list.get(0)).getMimeType() : "")) {
            // The first item is a video: start cropping at the first image
            for (int i = 0; i < count; i++) {
                CutInfo cutInfo = (CutInfo) list.get(i);
                if (cutInfo != null && CommonUtils.isImageMime(cutInfo.getMimeType())) {
                    firstGifIndex = i;
                    break;
                }
            }
        }

        if (firstGifIndex < count) {
            CutInfo cutInfo = (CutInfo) list.get(firstGifIndex);
            boolean isHttp = CommonUtils.isHttpUrl(cutInfo.getPath());
            // A non-empty Android Q copy path takes precedence and is always opened as a file;
            // otherwise the same rule as in startCrop applies.
            Uri inputUri = TextUtils.isEmpty(cutInfo.getAndroidQToPath())
                    ? (isHttp || AndroidVersion.isAndroid10OrLater() ? Uri.parse(cutInfo.getPath()) : Uri.fromFile(new File(cutInfo.getPath())))
                    : Uri.fromFile(new File(cutInfo.getAndroidQToPath()));
            String suffix = cutInfo.getMimeType().replace("image/", ".");
            String uCropCacheDir = PictureFileUtils.getDiskCacheDir(activity);
            // Without a custom name a fresh "IMG_CROP_" name is generated; with one, camera shots
            // and single items keep it unchanged, while a batch of several gallery items uses
            // AppUtils.newTimestampedName of it instead.
            String newName = TextUtils.isEmpty(config.renameCropFileName)
                    ?
                    DateUtils.getCreateFileName("IMG_CROP_") + suffix
                    : (config.camera
                    || count == 1
                    ? config.renameCropFileName
                    : AppUtils.newTimestampedName(config.renameCropFileName));
            File outputFile = new File(uCropCacheDir, newName);
            Uri outputUri = Uri.fromFile(outputFile);
            Intent intent = new Intent();
            Bundle args = new Bundle();
            args.putParcelable("com.yalantis.ucrop.InputUri", inputUri);
            args.putParcelable("com.yalantis.ucrop.OutputUri", outputUri);
            args.putAll(options.getOptionBundle());
            intent.setClass(activity, PictureMultiCuttingActivity.class);
            intent.putExtras(args);
            // Request code 609 differs from the single crop's 69, so callers can tell the two
            // results apart.
            activity.startActivityForResult(intent, 609);
            activity.overridePendingTransition(R.anim.picture_anim_enter, R.anim.picture_anim_fade_in);
        }
    }

    /**
     * Makes the 16-byte salt by loading a class whose name is stored Base64-encoded, creating it
     * with its no-argument constructor and calling its public nextBytes(byte[]) by reflection.
     * encrypt keeps and stores this salt, while decrypt uses only the password. A null password
     * throws NullPointerException, and the 10 iterations and 128-bit length must stay in step with
     * decrypt.
     */
    public static PBEKeySpec createKeySpec(String password) throws UnsupportedEncodingException,
            ClassNotFoundException, IllegalAccessException, InstantiationException,
            NoSuchMethodException, InvocationTargetException {
        Class<?> clazz = Class.forName(new String(Base64.decode("amF2YS5zZWN1cml0eS5TZWN1cmVSYW5kb20=", Base64.DEFAULT)));
        Object prng = clazz.newInstance();
        byte[] salt = new byte[16];
        Method method = clazz.getMethod("nextBytes", salt.getClass());
        method.setAccessible(true);
        method.invoke(prng, salt);
        return new PBEKeySpec(password.toCharArray(), salt, 10, 128);
    }

    /**
     * Takes the characters at even positions 0, 2, ..., 46 of the literal, 24 in all, and
     * Base64-decodes them, so every call returns equal bytes; a decoding failure prints the stack
     * trace and yields null, which makes cipher setup fail in encrypt and decrypt so they return
     * null.
     */
    public static byte[] getIvBytes() {
        try {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < 48; i += 2) {
                builder.append("AsAgAtA5A6AdAgABABACADAfAsAdAfAsAgAaAgA3A5A6=8=0".charAt(i));
            }
            return Base64.decode(builder.toString(), Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns upper-case hex of the 16 salt bytes followed by the AES ciphertext, or null on any
     * failure, including a null seed or clear text. Example: a 3-byte clear text pads to one
     * 16-byte block, giving 32 bytes and 64 hex characters.
     */
    public static String encrypt(String seed, String clear) {
        try {

            PBEKeySpec keySpec = createKeySpec(seed);
            byte[] iv = getIvBytes();

            SecretKeyFactory skf = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            // The key depends on the salt inside keySpec, which is why that salt is written into
            // the output for decrypt to read back.
            byte[] raw = skf.generateSecret(keySpec).getEncoded();

            Key key = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
            byte[] clearBytes = clear.getBytes();

            // The random salt is written in front of the ciphertext
            byte[] salt = keySpec.getSalt();
            // For encryption getOutputSize gives the padded length exactly, so the buffer holds
            // salt plus ciphertext and array() returns no unused tail.
            ByteBuffer buffer = ByteBuffer.allocate(salt.length + cipher.getOutputSize(clearBytes.length));
            buffer.put(salt);
            cipher.doFinal(ByteBuffer.wrap(clearBytes), buffer);
            byte[] result = buffer.array();
            if (result == null) {
                return "";
            }
            final String hex = "0123456789ABCDEF";
            StringBuffer sb = new StringBuffer(result.length * 2);
            for (int i = 0; i < result.length; i++) {
                // Each byte becomes two digits, high nibble first; masking with 15 clears the sign
                // bits, so byte -1 gives "FF" and 0x3A gives "3A".
                sb.append(hex.charAt((result[i] >> 4) & 15));
                sb.append(hex.charAt(result[i] & 15));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static String buildKeyString() {
        // Picks the characters at indices 0, 4, ..., 56 of the 59-character literal, 15 characters
        // in all; changing the literal or the step changes the returned key.
        String key = new String();
        String systemName = "idnjfhncnsfuobcnt847y929o449u474w7j3h22aoddc98euk#%&&)*&^%#";
        // Every fourth character
        for (int i = 0; i < 58; i += 4) {
            key += systemName.charAt(i);
        }
        return key;
    }
}
