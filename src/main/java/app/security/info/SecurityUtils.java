/*
 * Groups static helpers with three interface implementations: DESede CBC encryption and decryption
 * that return null on failure, OAID retrieval that refreshes an expired cached value through a
 * content provider, a Pair mapper, a DNS lookup and hex digit parsing. logException feeds
 * writeLog, which writes only after logPrefix, logFileName and logDir have been assigned. Both
 * logging methods are synchronized on the class, so concurrent callers write whole lines one at a
 * time.
 */
package app.security.info;

import app.util.CommonUtils;

import io.reactivex.rxjava3.functions.Function;

import okhttp3.Dns;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.Key;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;

import crypto.IvBuilder;

import kotlinx.coroutines.internal.Symbol;

import openid.OpenId;
import openid.OpenIdManager;
import openid.OpenIdResult;

public final class SecurityUtils implements provider.TokenProvider , Function , Dns {

    /**
     * While logPrefix or logFileName is empty, writeLog writes nothing.
     */
    public static String logPrefix = "";
    public static String logFileName = "";
    public static String logDir = "";
    public static final Symbol resumeToken = new Symbol("RESUME_TOKEN");
    /**
     * The table holds lowercase digits only, while hexValue accepts both cases when mapping back.
     */
    public static final char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public static final Symbol conditionFalse = new Symbol("CONDITION_FALSE");


    //加密
    public static byte[] encryptDesEde(String secretKey, String iv, byte[] text) {

        // Stays null if any step throws, such as an unusable key length, so callers must check for
        // null rather than catch.
        byte[] textResult=null;
        try {
            Key key = new SecretKeySpec(secretKey.getBytes(),"DESede");
            Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE. The key bytes come from getBytes() in the platform
            // default charset. The IV comes from IvBuilder, given the cipher and the iv string, so
            // decryption needs the same key and iv.
            cipher.init(1, key, new IvParameterSpec(IvBuilder.buildIv(cipher,iv)));
            textResult = cipher.doFinal(text);

        }catch(Exception e) {

        }
        return textResult;
    }

    //解密
    public static byte[] decryptDesEde(String secretKey, String iv, byte[] text) {
        byte[] textResult=null;
           try {
               Key key = new SecretKeySpec(secretKey.getBytes(),"DESede");
               Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
               // Mode 2 is Cipher.DECRYPT_MODE. A wrong key, wrong IV or truncated ciphertext
               // makes doFinal throw, which leaves the result null.
               cipher.init(2, key, new IvParameterSpec(IvBuilder.buildIv(cipher,iv)));
              textResult = cipher.doFinal(text);

           }catch(Exception e) {

           }
        return textResult;
    }

    @Override
    public String getOaid(Context context) {

        Context oaidContext = null;


        try {
            Method method;
            // The reflective lookup of ActivityThread.currentApplication is done once and stored
            // in CommonUtils.methodCache for later calls. invoke(null) calls it statically, and
            // any failure leaves oaidContext null, so the method returns null.
            if (CommonUtils.methodCache == null) {
                method = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
                CommonUtils.methodCache = method;
                method.setAccessible(true);
            } else {
                method = CommonUtils.methodCache;
            }

            oaidContext = (Context) method.invoke(null);
        } catch (Exception e) {
            e.toString();
        }
        // The support check uses the reflected application context, while the later query uses the
        // caller's context.getApplicationContext().
        if (oaidContext == null) {
            return null;
        } else if (!OpenIdManager.getInstance().isSupported(oaidContext, false)) {
            return null;
        }else {

            String result = null;
            OpenIdManager manager = OpenIdManager.getInstance();
            Context applicationContext = context.getApplicationContext();
            // Only the entry already held in manager.oaid is read or refreshed; when it is null,
            // the method returns null without querying.
            OpenId oaid = manager.oaid;
            if (oaid != null) {
                if (oaid.expireTime > System.currentTimeMillis()) {
                    // cached value is still valid
                    result = oaid.value;
                } else if (manager.isSupported(applicationContext, true)) {
                    // For an expired entry, the provider is queried with the cached type as the
                    // selection argument. The parsed value and expiry overwrite the cache, so
                    // later calls before the new expiry skip the query.
                    Uri uri = Uri.parse("content://com.meizu.flyme.openidsdk/");
                    Cursor cursor = null;
                    try {
                        cursor = applicationContext.getContentResolver().query(uri, null, null,
                                new String[]{oaid.type}, null);
                        if (cursor != null) {
                            OpenIdResult info = OpenIdManager.parseCursor(cursor);
                            result = info.value;
                            oaid.value = result;
                            oaid.expireTime = info.expireTime;
                            // A result code other than 1000 triggers a support refresh so that
                            // later isSupported checks see the current state; the value just read
                            // is still returned.
                            if (info.code != 1000) {
                                manager.refreshSupport(applicationContext);
                                if (!manager.isSupported(applicationContext, false)) {
                                    "not support, forceQuery isSupported: "
                                            .concat(String.valueOf(manager.isSupported(applicationContext, true)));
                                }
                            }
                        } else if (manager.isSupported(applicationContext, false)) {
                            "forceQuery isSupported : "
                                    .concat(String.valueOf(manager.isSupported(applicationContext, true)));
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    } finally {
                        // The cursor is closed whether parsing succeeded or threw.
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }
            }
            return result;
        }

    }


    @Override
    public Object apply(Object input) {

        // Expects an android.util.Pair and returns its second element; any other input throws
        // ClassCastException.
        Pair<Object, Integer> pair = (Pair)input;
        return pair.second;
    }



    // 实现 lookup 方法
    @Override
    public List lookup(String hostname) throws UnknownHostException {

        Intrinsics.checkNotNullParameter(hostname, "hostname");
        try {
            // An UnknownHostException from getAllByName reaches the caller unchanged. A
            // NullPointerException raised during the lookup is rewrapped as UnknownHostException
            // with the original as its cause, so callers handle a single exception type.
            InetAddress[] allByName = InetAddress.getAllByName(hostname);
            Intrinsics.checkNotNullExpressionValue(allByName, "getAllByName(hostname)");

            return ArraysKt.toList(allByName);

        } catch (NullPointerException e) {
            UnknownHostException exception = new UnknownHostException(
                    Intrinsics.stringPlus("Broken system behaviour for dns lookup of ", hostname));
            exception.initCause(e);
            throw exception;
        }


    }

    public static final  int hexValue(char c) {

        int result;
        // '7' gives 55-48 = 7, 'b' gives 98-97+10 = 11 and 'F' gives 70-65+10 = 15; any other
        // character, such as 'g', throws IllegalArgumentException.
        if (('0' <= c ?  c <= '9':false)) {
            result = c - 48;
        } else if (('a' <= c ?  c <= 'f':false)) {
            result = c - 97 + 10;
        } else {
            if (('A' <= c ?  c <= 'F':false)) {
                result = c - 65 + 10;
            } else {

                throw new IllegalArgumentException(Intrinsics.stringPlus("Unexpected hex digit: ", Character.valueOf(c)));

            }
        }


        return result;
    }

    public static synchronized void logException(Throwable throwable) {

        ArrayList list = new ArrayList();
        String trace = "";

        // A null throwable still writes one entry, the empty string, so the line is the prefix
        // followed by ", ".
        if (throwable != null) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            throwable.printStackTrace(pw);
            trace = sw.toString();
        }

        list.add(trace);

        writeLog(list);
    }

    public static synchronized void writeLog(ArrayList crash) {
        Writer fw = null;

        // Each call writes one line: logPrefix, then ", " and each item. For example, prefix "P"
        // with items "a" and "b" gives "P, a, b\n". Items must be Strings, or the cast throws
        // outside the try.
        if (!TextUtils.isEmpty(logFileName) && !TextUtils.isEmpty(logPrefix)) {
            StringBuffer sb = new StringBuffer();
            sb.append(logPrefix);
            Iterator iterator = crash.iterator();
            while(iterator.hasNext()) {
                String crashstr = (String)iterator.next();
                sb.append(", " + crashstr);
            }
            sb.append("\n");

            try {
                File dir = new File(logDir);
                if (!dir.exists()) {
                    // The directory and file are created when missing; failures here, as in
                    // writing, are swallowed and nothing is logged.
                    dir.mkdirs();
                }

                File logFile = new File(logDir, logFileName);
                if (!logFile.exists()) {
                    logFile.createNewFile();
                }

                long logFileSize = logFile.length();
                long appendLength = (long)sb.length();
                // With 51000 bytes on disk and a 300-character line, the total of 51300 exceeds
                // 51200, so the file is truncated and holds only the new line. The line is
                // measured in characters and the file in bytes.
                long maxLength = 51200L;
                // append while under the size limit, otherwise start the file over
                if (logFileSize + appendLength <= maxLength) {
                    fw = new FileWriter(logFile, true);
                } else {
                    fw = new FileWriter(logFile);
                }

                fw.write(sb.toString());
                fw.flush();
            } catch (Exception ignored) {
            } finally {
                try {
                    // Errors from close are ignored, so logging never throws an IOException to
                    // callers.
                    if (fw != null) fw.close();
                } catch (IOException ignored) {
                }
            }

        }
    }


}
