/*
 * Gathers unrelated static helpers in the companion of CommonUtils: number and date parsing, gzip,
 * AES and digest encoding, MIME and path checks, collection-to-array copying, reactive request
 * counters, coroutine start helpers, settings intents, reflective system-property reads and
 * device-specific provider selection. The instance members make CommonUtils a token provider that
 * writes through TokenHolder to UserDataSp, a cookie jar that neither stores nor sends cookies,
 * and a function that reads the second value of a Pair. Most helpers stand alone. The links are
 * getSystemProperty feeding deviceInfoProvider, formatResult producing the shape that
 * parseTradeToken reads for saveTradeToken, and addSaturated backing addCapped. The file-level
 * suppression lets the code use internal coroutine declarations such as Symbol and
 * resumeCancellableWith.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.RectF
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.util.Pair
import android.view.animation.RotateAnimation
import android.widget.ImageView

import api.ApiService
import cache.ImageLoaderHolder
import com.alipay.sdk.m.w.a as TokenCallback
import com.google.gson.Gson
import retrofit2.converter.gson.GsonConverterFactory
import com.alipay.sdk.m.c.b as DeviceProvider
import kotlinx.coroutines.internal.Symbol
import androidx.arch.core.util.Function
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import loader.ImageLoader
import QualeVo.DeviceInfoFetcher as ConnectivityUtils
import com.alipay.sdk.m.l.c as ResultStatus
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import com.alipay.sdk.m.d.b as HuaweiProvider
import com.alipay.sdk.m.d.c as LenovoProvider
import com.alipay.sdk.m.d.e as NubiaProvider
import com.alipay.sdk.m.d.f as OppoProvider
import com.alipay.sdk.m.d.g as SamsungProvider
import com.alipay.sdk.m.d.h as VivoProvider
import com.alipay.sdk.m.d.i as XiaomiProvider
import retrofit2.Retrofit
import com.alipay.sdk.m.y.i as NetworkType
import com.alipay.sdk.m.w.a as TimedCache
import com.alipay.sdk.m.y.m as TokenStore
import app.net.LiveDataCallAdapterFactory
import app.net.ServiceHolder
import app.net.AuthInterceptor
import com.alipay.sdk.m.m.a as ErrorTracker
import com.welritix.MainApplication
import com.welritix.cn.R
import com.welritix.cn.data.UserDataSp
import token.TokenProvider
import com.alipay.apmobilesecuritysdk.face.APSecuritySdk.TokenResult
import com.alipay.sdk.m.d.d as MeizuProvider

import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.reflect.KClass
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * One object serves three roles: token store for the networking layer, a cookie jar with no cookie
 * state, and an androidx Function that maps a Pair to its second value.
 */
class CommonUtils : CookieJar, TokenProvider, Function<Any?, Any?> {
    /**
     * Clearing writes an empty string rather than null through TokenHolder, so the stored token is
     * replaced in UserDataSp instead of removed.
     */
    override fun clearToken() {
        TokenHolder.token = ""
    }

    override fun setToken(token: String?) {
        TokenHolder.token = token
    }

    /**
     * No cookies are ever attached to requests, and saveFromResponse discards what servers send,
     * so any session state must travel another way, such as the token.
     */
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        return emptyList()
    }

    override fun saveFromResponse(url: HttpUrl, list: List<Cookie>) {}

    /**
     * The input must be an android.util.Pair whose second value is an Int or null; any other
     * argument fails with ClassCastException.
     */
    override fun apply(o: Any?): Any? {
        return (o as Pair<*, *>).second as Int?
    }

    companion object {
        @JvmField
        var hasCheckedStorage: Boolean = false

        @JvmField
        var isCallbackDone: Boolean = false

        @JvmField
        var methodCache: Method? = null

        @JvmField
        var pendingResult: TokenResult? = null

        @JvmField
        var isInitialized: Boolean = false

        @JvmField
        var saveTradeTokenTarget: String? = null

        @JvmField
        var currentText: String? = ""

        @JvmField
        var isReady: Boolean = false

        @JvmField
        var instance: CommonUtils? = null

        @JvmField
        var cachedImpl: TimedCache? = null

        @JvmField
        var cachedIsSupported: Boolean? = null

        /**
         * Named Symbol markers from the coroutines library, exposed as plain fields so other code
         * can compare against these exact instances.
         */
        @JvmField
        val REMOVED_TASK_SIGNAL = Symbol("REMOVED_TASK")

        @JvmField
        val CLOSED_EMPTY_SIGNAL = Symbol("CLOSED_EMPTY")

        @JvmField
        val EMPTY_INT_ARRAY = IntArray(0)

        /**
         * Shared zero-length array that toObjectArray returns for empty collections instead of
         * allocating a new one each time.
         */
        @JvmField
        val EMPTY_OBJECT_ARRAY: Array<Any?> = arrayOfNulls<Any>(0)

        @JvmField
        val UNDEFINED_SIGNAL = Symbol("UNDEFINED")

        @JvmField
        val REUSABLE_CLAIMED_SIGNAL = Symbol("REUSABLE_CLAIMED")

        /**
         * Picks a provider class by comparing Build.BRAND, ignoring case, with literal brand
         * strings in a fixed order, so the first matching branch wins.
         */
        @JvmStatic
        fun deviceInfoProvider(): DeviceProvider? {
            var deviceInfo: DeviceProvider? = null
            val brand = Build.BRAND
            // A missing or empty brand yields null before any comparison runs.
            if (TextUtils.isEmpty(brand)) {
                return null
            }
            // Several groups list more than one brand string; any one of them selects that group's
            // provider.
            if (brand.equals("", ignoreCase = true) || brand.equals(
                    "honor",
                    ignoreCase = true
                ) || brand.equals("", ignoreCase = true)
            ) {
                deviceInfo = HuaweiProvider()
            } else if (brand.equals(
                    "",
                    ignoreCase = true
                ) || brand.equals("redmi", ignoreCase = true) || brand.equals(
                    "meitu",
                    ignoreCase = true
                ) || brand.equals("", ignoreCase = true) || brand.equals(
                    "blackshark",
                    ignoreCase = true
                )
            ) {
                deviceInfo = XiaomiProvider()
            } else if (brand.equals("vivo", ignoreCase = true)) {
                deviceInfo = VivoProvider()
            } else if (brand.equals("oppo", ignoreCase = true) || brand.equals(
                    "oneplus",
                    ignoreCase = true
                ) || brand.equals(
                    "realme",
                    ignoreCase = true
                )
            ) {
                deviceInfo = OppoProvider()
            } else if (brand.equals("lenovo", ignoreCase = true) || brand.equals(
                    "",
                    ignoreCase = true
                )
            ) {
                deviceInfo = LenovoProvider()
            } else if (brand.equals("nubia", ignoreCase = true)) {
                deviceInfo = NubiaProvider()
            } else if (brand.equals("samsung", ignoreCase = true)) {
                deviceInfo = SamsungProvider()
            } else {
                // An EMUI or HarmonyOS version property marks a Huawei system
                val emuiVersion = getSystemProperty("ro.build.version.emui")
                val harmonyVersion = getSystemProperty("hw_sc.build.platform.version")
                // getSystemProperty returns an empty string when the property is absent or the
                // reflective read fails, so only a real value on either key counts here.
                if (!(TextUtils.isEmpty(emuiVersion) && TextUtils.isEmpty(harmonyVersion))) {
                    deviceInfo = HuaweiProvider()
                } else if (brand.equals(
                        "",
                        ignoreCase = true
                    ) || brand.equals("mblu", ignoreCase = true)
                ) {
                    deviceInfo = MeizuProvider()
                }
            }
            // Null when no branch matched, so callers must handle devices with no provider.
            return deviceInfo
        }

        /**
         * Computed on each read from the status value ResultStatus.a returns, then passed through
         * formatResult with an empty result part.
         */
        @JvmStatic
        val resultString: String
            get() {
                val result = ResultStatus.a(ResultStatus.e.c())
                return formatResult(result.c(), result.b(), "")
            }

        /**
         * Wraps each part in braces after its key, so formatResult(9000, "ok", "x") gives
         * resultStatus={9000};memo={ok};result={x}; a null memo or result appears as {null}.
         */
        @JvmStatic
        fun formatResult(resultStatus: Int, memo: String?, resultStr: String?): String {
            val sb = StringBuilder()
            sb.append("resultStatus=")
            sb.append("{")
            sb.append(resultStatus)
            sb.append("}")
            sb.append(";memo=")
            sb.append("{")
            sb.append(memo)
            sb.append("}")
            sb.append(";result=")
            sb.append("{")
            sb.append(resultStr)
            sb.append("}")
            return sb.toString()
        }

        /**
         * Clears the JVM system property of the same name first, then deletes the matching file
         * under external storage; every failure is swallowed.
         */
        @JvmStatic
        fun deleteSystemConfig(configFileName: String?): String? {
            try {
                // A null name makes clearProperty throw, which the catch absorbs so the file step
                // still runs.
                System.clearProperty(configFileName)
            } catch (t: Throwable) {
            }

            val subFolderName = ""
            // Only a blank subFolderName reaches the delete branch; otherwise the method returns
            // at the end without touching storage.
            if (isBlankString(subFolderName)) {
                // The file lives at .SystemConfig/<configFileName> relative to the external
                // storage root.
                val sb = StringBuilder()
                sb.append(".SystemConfig")
                sb.append(File.separator)
                sb.append(configFileName)
                val configFilePath = sb.toString()

                try {
                    if (isExternalStorageMounted()) {
                        val file = File(Environment.getExternalStorageDirectory().absolutePath, configFilePath)
                        if (file.exists()) {
                            file.delete()
                            // Returns an empty string when the file existed, whether or not delete
                            // succeeded; a missing file, unmounted storage or an exception falls
                            // through to null.
                            return ""
                        }
                    }
                } catch (e: Exception) {
                }
                return null
            }
            return ""
        }

        /**
         * Extracts the trade token from a formatted result string and, when one is found, hands it
         * with the pref_trade_token key to TokenStore.b.
         */
        @JvmStatic
        fun saveTradeToken(context: Context, callback: TokenCallback, result: String?) {
            try {
                val tradeToken = parseTradeToken(result)
                logDebug("", "trade token: $tradeToken")
                // An absent or empty token stores nothing, so an earlier saved value is left as it
                // is.
                if (!TextUtils.isEmpty(tradeToken)) {
                    TokenStore.b(callback, context, "pref_trade_token", tradeToken)
                }
            } catch (e: Throwable) {
                // Any Throwable, including one from parsing, goes to ErrorTracker.a tagged
                // SaveTradeTokenError and is not rethrown.
                ErrorTracker.a(
                    callback,
                    "",
                    "SaveTradeTokenError",
                    e
                )
                logThrowable(e)
            }
        }

        @JvmStatic
        fun logThrowable(throwable: Throwable?) {
            if (throwable != null) {
                try {
                    val writer = StringWriter()
                    val printWriter = PrintWriter(writer)
                    throwable.printStackTrace(printWriter)
                    writer.toString()
                } catch (t: Throwable) {
                }
            }
        }

        /**
         * Compresses the whole array in memory with 4096-byte copy steps and returns the complete
         * gzip stream.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun gzipCompress(data: ByteArray): ByteArray {
            var bais: ByteArrayInputStream? = null
            var bao: ByteArrayOutputStream? = null
            var gzipOut: GZIPOutputStream? = null
            try {
                bais = ByteArrayInputStream(data)
                bao = ByteArrayOutputStream()
                gzipOut = GZIPOutputStream(bao)
                val buffer = ByteArray(4096)
                var len: Int
                while (bais.read(buffer).also { len = it } != -1) {
                    gzipOut.write(buffer, 0, len)
                }
                // finish writes the gzip trailer into bao; reading bao before it would return a
                // truncated stream that fails to decompress.
                gzipOut.flush()
                gzipOut.finish()
                return bao.toByteArray()
            } finally {
                try {
                    bais?.close()
                } catch (e: Exception) {
                }
                try {
                    bao?.close()
                } catch (e: Exception) {
                }
                try {
                    gzipOut?.close()
                } catch (e: Exception) {
                }
            }
        }

        /**
         * Packs the int big-endian, most significant byte first: 0x01020304 becomes [1, 2, 3, 4]
         * and 258 becomes [0, 0, 1, 2].
         */
        @JvmStatic
        fun intToBytes(value: Int): ByteArray {
            var data = ByteArray(4)
            // Negative values still encode correctly because toByte keeps the low 8 bits and shr
            // keeps the sign, so -1 becomes four 0xFF bytes.
            data[3] = (value % 256).toByte()
            data[2] = ((value shr 8) % 256).toByte()
            data[1] = ((value shr 16) % 256).toByte()
            data[0] = ((value shr 24) % 256).toByte()
            return data
        }

        /**
         * Calls the hidden android.os.SystemProperties.get(key, default) by reflection with an
         * empty default; any reflection failure also returns an empty string.
         */
        @JvmStatic
        fun getSystemPropertyQuiet(key: String?): String? {
            var value: String? = ""
            try {
                val clz = Class.forName("android.os.SystemProperties")
                val get: Method = clz.getMethod("get", String::class.java, String::class.java)
                value = get.invoke(clz, key, "") as String?
            } catch (e: Exception) {
            }
            return value
        }

        /**
         * Uses the one-argument get overload; unlike getSystemPropertyQuiet it catches Throwable,
         * so linkage errors also fall back to an empty string.
         */
        @JvmStatic
        fun getSystemProperty(key: String?): String? {
            var value: String? = ""
            try {
                val clz = Class.forName("android.os.SystemProperties")
                val get: Method = clz.getDeclaredMethod("get", String::class.java)
                value = get.invoke(null, key) as String?
            } catch (e: Throwable) {
            }
            return value
        }

        /**
         * AES/CBC/PKCS5Padding encryption that returns uppercase hex, or null when any step
         * throws, including a null input at the !! below.
         */
        @JvmStatic
        fun aesEncryptToHex(dataToEncrypt: String?): String? {
            var encryptedBytes: ByteArray? = null
            try {
                // The key is a SHA-256 digest, which is 32 bytes long and so selects AES-256.
                val key: ByteArray = Sha.digestBytes(byteArrayOf())
                val data: ByteArray = dataToEncrypt!!.toByteArray()

                // Both the key and the IV are rebuilt on every call; aesDecryptFromHex must derive
                // them the same way to reverse the output.
                val secretKeySpec = SecretKeySpec(key, "AES")
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")

                // IV derived from a hashed constant, all zeros if hashing fails
                val iv = try {
                    val md5Hash = Md5.digest("".toByteArray(charset("UTF-8")))
                    Sha.digestBytes(md5Hash)
                } catch (e: Exception) {
                    ByteArray(16)
                }
                val ivParameterSpec = IvParameterSpec(iv)
                cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec)

                // Any exception from key setup, cipher init or doFinal leaves encryptedBytes null,
                // which makes the method return null.
                encryptedBytes = cipher.doFinal(data)
            } catch (e: Exception) {
            }

            // Convert bytes to hex string
            if (encryptedBytes != null) {
                // Each byte becomes two characters, high nibble first: 0x3C becomes "3C" and 0x05
                // becomes "05".
                val hexString = StringBuffer(encryptedBytes.size * 2)
                val hexChars = "0123456789ABCDEF"

                for (i in encryptedBytes.indices) {
                    val v = encryptedBytes[i].toInt() and 0xFF
                    hexString.append(hexChars[v shr 4])
                    hexString.append(hexChars[v and 0x0F])
                }

                return hexString.toString()
            }
            return null
        }

        /**
         * Reads a string shaped like formatResult output, for example
         * resultStatus={9000};memo={};result={a=1&trade_token="xyz"} gives xyz; null or empty
         * input gives null.
         */
        @JvmStatic
        fun parseTradeToken(result: String?): String? {
            if (TextUtils.isEmpty(result)) {
                return null
            }
            var tradeToken: String? = null
            // Splitting on ';' assumes no part contains a semicolon of its own; trailing empty
            // pieces are dropped.
            val resultArray =
                result!!.split(";".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            for (element in resultArray) {
                // Only the part wrapped as result={...} is examined; when several parts match, a
                // later match overwrites the token found earlier.
                if (element.startsWith("result={") && element.endsWith("}")) {
                    // Index 8 skips the eight characters of result={ and the end index drops the
                    // closing brace.
                    val resultObj = element.substring(8, element.length - 1)
                    val items =
                        resultObj.split("&".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    for (item in items) {
                        // The quoted form is tried first; index 13 skips trade_token=" and the
                        // last character, the closing quote, is dropped.
                        if (item.startsWith("trade_token=\"") && item.endsWith("\"")) {
                            tradeToken = item.substring(13, item.length - 1)
                            break
                        }
                        // Unquoted form: the value is everything after the 12 characters of
                        // trade_token=.
                        if (item.startsWith("trade_token=")) {
                            tradeToken = item.substring(12)
                            break
                        }
                    }
                }
            }
            return tradeToken
        }

        /**
         * Adds n to a reactive-streams request counter without overflow, retrying the
         * compare-and-set until no other thread changed the value in between.
         */
        @JvmStatic
        fun addCapped(requested: AtomicLong, n: Long) {
            var current: Long
            do {
                current = requested.get()
                // Long.MAX_VALUE means unbounded demand; it is left as is, so once reached the
                // counter stays unbounded.
                if (current == Long.MAX_VALUE) {
                    return
                }
            } while (!requested.compareAndSet(current, addSaturated(current, n)))
        }

        /**
         * Appends one element the way joinTo does: the transform wins when present, CharSequence
         * and null go in directly, Char as a character, and anything else through toString.
         */
        @JvmStatic
        fun appendElement(builder: StringBuilder, element: Any?, transform: ((Any?) -> CharSequence)?) {
            if (transform != null) {
                builder.append(transform.invoke(element))
            } else if (element == null || element is CharSequence) {
                builder.append(element as CharSequence?)
            } else if (element is Char) {
                builder.append(element)
            } else {
                builder.append(element.toString())
            }
        }

        /**
         * Reverses aesEncryptToHex: parses hex pairs into bytes, decrypts with the same key and IV
         * derivation, and decodes the result with the platform charset.
         */
        @JvmStatic
        fun aesDecryptFromHex(hex: String?): String? {
            try {
                val key: ByteArray = Sha.digestBytes(byteArrayOf())
                // An odd-length string drops its last character; a non-hex pair throws
                // NumberFormatException, which the catch turns into null.
                val length = hex!!.length / 2
                val data = ByteArray(length)
                for (i in 0 until length) {
                    val pos = i * 2
                    data[i] = Integer.valueOf(hex.substring(pos, pos + 2), 16).toByte()
                }
                val secretKeySpec = SecretKeySpec(key, "AES")
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                // Same IV derivation as aesEncryptToHex
                val iv = try {
                    val md5Hash = Md5.digest("".toByteArray(charset("UTF-8")))
                    Sha.digestBytes(md5Hash)
                } catch (e: Exception) {
                    ByteArray(16)
                }
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, IvParameterSpec(iv))
                val decrypted = cipher.doFinal(data)
                // Wrong key, bad padding or a null input all end in the catch and return null.
                return String(decrypted)
            } catch (e: Exception) {
                return null
            }
        }

        /**
         * Returns the shared ImageLoader, creating it and its ImageLoaderHolder on the first call;
         * ctx and param only shape the first creation and are ignored afterwards.
         */
        @JvmStatic
        fun getSingleton(ctx: Context?, param: String?): ImageLoader? {
            if (ctx == null) return null
            // Only ImageLoaderHolder creation is inside the lock; the ImageLoader itself is
            // assigned outside it.
            if (ImageLoader.instance == null) {
                // Inner check under the class lock keeps a single ImageLoaderHolder even if
                // several threads pass the outer check.
                val holder = synchronized(ImageLoaderHolder::class.java) {
                    if (ImageLoaderHolder.instance == null) {
                        ImageLoaderHolder.instance = ImageLoaderHolder(ctx, param)
                    }
                    ImageLoaderHolder.instance
                }
                ImageLoader.holder = holder
                ImageLoader.instance = ImageLoader()
            }
            return ImageLoader.instance
        }

        /**
         * Inflates a complete gzip stream into memory; corrupt or non-gzip input throws
         * IOException from the GZIPInputStream constructor or from read.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun gzipDecompress(data: ByteArray): ByteArray {
            var bais: ByteArrayInputStream? = null
            var gzipIn: GZIPInputStream? = null
            var bao: ByteArrayOutputStream? = null
            try {
                bais = ByteArrayInputStream(data)
                gzipIn = GZIPInputStream(bais)
                val buffer = ByteArray(4096)
                var len: Int
                bao = ByteArrayOutputStream()
                while (gzipIn.read(buffer, 0, buffer.size).also { len = it } != -1) {
                    bao.write(buffer, 0, len)
                }
                bao.flush()
                return bao.toByteArray()
            } finally {
                try {
                    bao?.close()
                } catch (e: Exception) {
                }
                try {
                    gzipIn?.close()
                } catch (e: Exception) {
                }
                try {
                    bais?.close()
                } catch (e: Exception) {
                }
            }
        }

        /**
         * Creates a coroutine from a suspending lambda without starting it and without a
         * dispatcher; resuming the returned continuation runs the block on the resuming thread,
         * and its result goes to completion.
         */
        @JvmStatic
        fun createCoroutine(
            block: suspend () -> Any?,
            completion: Continuation<Any?>
        ): Continuation<Unit> {
            return block.createCoroutineUnintercepted(completion)
        }

        /**
         * Accepts radix 2 through 36 inclusive, the range Character digit conversion supports, and
         * otherwise throws IllegalArgumentException naming the value.
         */
        @JvmStatic
        fun checkRadix(radix: Int) {
            val range = IntRange(2, 36)
            if (!(2 <= radix && radix <= range.last)) {
                throw IllegalArgumentException("radix $radix was not in valid range $range")
            }
        }

        /**
         * Same as createCoroutine, but the block runs with receiver as its this.
         */
        @JvmStatic
        fun createCoroutineWithReceiver(
            block: suspend Any?.() -> Any?,
            receiver: Any?,
            completion: Continuation<Any?>
        ): Continuation<Unit> {
            return block.createCoroutineUnintercepted(receiver, completion)
        }

        /**
         * Classifies the active connection: cellular goes through NetworkType.a with the subtype,
         * Wi-Fi gives NetworkType.c, and no network, other transports or any exception give
         * NetworkType.r.
         */
        @JvmStatic
        fun getNetworkType(context: Context?): NetworkType {
            return try {
                val activeNetwork = ConnectivityUtils.getActiveNetworkInfo(context)
                if (activeNetwork != null && activeNetwork.type == ConnectivityManager.TYPE_MOBILE) {
                    NetworkType.a(activeNetwork.subtype)
                } else if (activeNetwork != null && activeNetwork.type == ConnectivityManager.TYPE_WIFI) {
                    NetworkType.c
                } else {
                    NetworkType.r
                }
            } catch (e: Exception) {
                NetworkType.r
            }
        }

        /**
         * Converts dp to px with +0.5 rounding: 3dp at density 1.5 gives 4.5 + 0.5 = 5.0, which
         * truncates to 5.
         */
        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Int {
            val density: Float = context.getApplicationContext().getResources()
                .getDisplayMetrics().density
            val pxValue = (dp * density + 0.5f)
            return pxValue.toInt()
        }

        /**
         * Compares chars optionally ignoring case; checking both upper and lower forms catches
         * letters whose upper forms differ while their lower forms match.
         */
        @JvmStatic
        fun equalsIgnoreCaseChar(char1: Char, char2: Char, ignoreCase: Boolean): Boolean {
            if (char1 == char2) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            val u1 = Character.toUpperCase(char1)
            val u2 = Character.toUpperCase(char2)
            if (u1 != u2 && Character.toLowerCase(u1) != Character.toLowerCase(u2)) {
                return false
            }
            return true
        }

        /**
         * 获取mime类型
         */
        @JvmStatic
        fun getImageMimeType(path: String?): String {
            // Takes the text after the last dot of the file name as the subtype, case kept:
            // /a/b/photo.PNG gives image/PNG; no dot, or a null or empty path, gives image/jpeg.
            var imageType = "jpeg"
            try {
                if (!TextUtils.isEmpty(path)) {
                    val file = File(path)
                    val fileName = file.name
                    //extract the file name with extension
                    val sepIndex = fileName.lastIndexOf(".")
                    imageType = if (sepIndex == -1) {
                        "jpeg"
                    } else {
                        fileName.substring(sepIndex + 1)
                    }
                } else {
                    return "image/jpeg"
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return "image/jpeg"
            }
            return "image/$imageType"
        }

        /**
         * Opens this app's details page in system settings; NEW_TASK lets the intent start even
         * outside an activity task.
         */
        @JvmStatic
        fun defaultAppSettingsIntent(activity: Activity): Intent {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.setData(packageUri(activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }

        @JvmStatic
        fun getFileExtension(url: String): String {
            try {
                val nameStart = url.lastIndexOf("/") + 1
                val dot = url.lastIndexOf(".")
                if (nameStart > 0 && dot >= nameStart) {
                    return url.substring(dot)
                }
                return ".png"
            } catch (e: Exception) {
                e.printStackTrace()
                return ".png"
            }
        }

        /**
         * Builds a new OkHttpClient and Retrofit on every call; only the ServiceHolder given to
         * AuthInterceptor is shared between calls.
         */
        @JvmStatic
        fun createApiService(): ApiService {
            // Double-checked creation under the class lock ensures one ServiceHolder even under
            // concurrent first calls.
            if (ServiceHolder.instance == null) {
                synchronized(ServiceHolder::class.java) {
                    if (ServiceHolder.instance == null) {
                        ServiceHolder.instance = ServiceHolder()
                    }
                }
            }
            val instance = ServiceHolder.instance!!
            // Each call creates a fresh OkHttpClient, so clients from separate calls share no
            // connection pool or dispatcher.
            val baseClient = OkHttpClient()
            val clientBuilder: OkHttpClient.Builder = baseClient.newBuilder()
            clientBuilder.connectTimeout(60L, TimeUnit.SECONDS)
            clientBuilder.readTimeout(60L, TimeUnit.SECONDS)
            clientBuilder.writeTimeout(60L, TimeUnit.SECONDS)
            clientBuilder.retryOnConnectionFailure(true)

            // Every request passes through AuthInterceptor with the shared ServiceHolder before it
            // is sent.
            val authInterceptor = AuthInterceptor(instance)
            clientBuilder.addInterceptor(authInterceptor)
            val client = clientBuilder.build()

            // The backend address is the base_url string setting
            val baseUrl = MainApplication.instance.getString(R.string.base_url).toHttpUrl()
            val gson = Gson()

            // LiveDataCallAdapterFactory lets ApiService methods return LiveData, and Gson
            // converts request and response bodies.
            val retrofit = Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addCallAdapterFactory(LiveDataCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
            return retrofit.create(ApiService::class.java)
        }

        /**
         * Maps a primitive class to its boxed Java class, for example int to java.lang.Integer and
         * void to java.lang.Void; non-primitive classes are returned unchanged.
         */
        @JvmStatic
        fun javaObjectTypeOf(kClass: KClass<*>): Class<*> {
            var clazz: Class<*> = kClass.java
            if (!clazz.isPrimitive) {
                return clazz
            }
            when (clazz.name) {
                "double" -> clazz = Double::class.javaObjectType
                "int" -> clazz = Int::class.javaObjectType
                "byte" -> clazz = Byte::class.javaObjectType
                "char" -> clazz = Char::class.javaObjectType
                "long" -> clazz = Long::class.javaObjectType
                "void" -> clazz = Void::class.java
                "boolean" -> clazz = Boolean::class.javaObjectType
                "float" -> clazz = Float::class.javaObjectType
                "short" -> clazz = Short::class.javaObjectType
                else -> {
                }
            }
            return clazz
        }

        /**
         * Parses yyyy-MM-dd HH:mm:ss in the device's default time zone into epoch milliseconds;
         * empty input or a parse failure gives 0, so 0 cannot be told apart from a bad date.
         */
        @JvmStatic
        fun parseDateToMillis(dateStr: String?): Long {
            if (TextUtils.isEmpty(dateStr)) {
                return 0
            }
            // A new SimpleDateFormat per call avoids sharing that class, which is not thread-safe,
            // across threads.
            val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            var date: Date? = null
            try {
                date = df.parse(dateStr)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return if (date != null) {
                date.getTime()
            } else {
                0
            }
        }

        /**
         * Maps a MIME type to a code: video to 2, audio to 3, and anything else, including null or
         * empty, to 1; mediaTypeForCode maps the codes back to a sample MIME type.
         */
        @JvmStatic
        fun getMediaType(mimeType: String?): Int {
            if (TextUtils.isEmpty(mimeType)) {
                return 1
            }
            if (mimeType!!.startsWith("video")) {
                return 2
            }
            return if (mimeType.startsWith("audio")) {
                3
            } else 1
        }

        /**
         * Formats the current time with the given pattern in the Locale.CHINA locale; a pattern
         * SimpleDateFormat rejects throws from here.
         */
        @JvmStatic
        fun formatCurrentDate(pattern: String?): String {
            val calendar: Calendar = Calendar.getInstance()
            val date: Date = Date()
            calendar.setTime(date)
            val sDateFormat = SimpleDateFormat(pattern, Locale.CHINA)
            return sDateFormat.format(calendar.getTime())
        }

        /**
         * Builds package:<this app's package name>, the URI form settings screens use to target
         * one app.
         */
        @JvmStatic
        fun packageUri(activity: Activity): Uri {
            return Uri.parse(StringBuilder("package:").append(activity.packageName).toString())
        }

        /**
         * On API 30 and later, opens the all-files access page for this app; on older versions it
         * falls back to the app details intent, which also carries NEW_TASK.
         */
        @JvmStatic
        fun allFilesAccessIntent(activity: Activity): Intent {
            var intent: Intent? = null
            if (Build.VERSION.SDK_INT >= 30) {
                intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                intent.setData(packageUri(activity))
            }
            if (intent == null) {
                intent = defaultAppSettingsIntent(activity)
            }
            return intent
        }

        @JvmStatic
        fun isContentUri(path: String?): Boolean {
            return if (TextUtils.isEmpty(path)) {
                false
            } else path!!.startsWith("content://")
        }

        /**
         * Matches any text beginning with http or /http, which also covers https and /https.
         */
        @JvmStatic
        fun isHttpUrl(path: String?): Boolean {
            val isHttpUrl = if (TextUtils.isEmpty(path)) false else path!!.startsWith("http") || path.startsWith("https") || path.startsWith("/http") || path.startsWith("/https")
            return isHttpUrl
        }

        /**
         * A null or empty path is never treated as an image file.
         */
        @JvmStatic
        fun isImageFile(path: String?): Boolean {
            if (TextUtils.isEmpty(path)) return false
            return path!!.endsWith(".PNG") || path.endsWith(".png") || path.endsWith(".jpeg") || path.endsWith(
                ".gif"
            ) || path.endsWith(".GIF") || path.endsWith(".jpg") || path.endsWith("") || path.endsWith(
                ""
            ) || path.endsWith(".JPEG") || path.endsWith(".bmp")
        }

        /**
         * Returns a shared empty list for size 0 and a fixed singleton for size 1; for two or more
         * it returns the same ArrayList, so later changes to it show through.
         */
        @JvmStatic
        fun optimizeReadOnlyList(list: ArrayList<Any?>): List<Any?> {
            var result: List<Any?> = list
            val size = list.size
            if (size != 0) {
                if (size == 1) {
                    result = singletonListOf(list[0])
                }
            } else {
                result = emptyList()
            }
            return result
        }

        /**
         * Hands the result to the coroutines library's cancellable resume, which goes through the
         * continuation's dispatcher; onCancellation gets the cause when the value is dropped
         * because of cancellation.
         */
        @OptIn(InternalCoroutinesApi::class)
        @JvmStatic
        fun resumeCancellable(
            continuation: Continuation<Any?>,
            result: Result<Any?>,
            onCancellation: ((Throwable) -> Unit)?
        ) {
            continuation.resumeCancellableWith(result, onCancellation)
        }

        /**
         * Subtracts delivered items from a request counter with a compare-and-set retry loop; an
         * unbounded Long.MAX_VALUE counter is left untouched.
         */
        @JvmStatic
        fun subtractCapped(requested: AtomicLong, n: Long) {
            var current: Long
            var update: Long
            do {
                current = requested.get()
                if (current == Long.MAX_VALUE) {
                    return
                }

                // Producing more than requested is reported to RxJavaPlugins.onError and the
                // counter is set to 0: current 3 with n 5 reports -2 and stores 0.
                val remaining = current - n
                update = 0L
                if (remaining < 0L) {
                    RxJavaPlugins.onError(
                        IllegalStateException(
                            "More produced than requested: " + remaining
                        )
                    )
                } else {
                    update = remaining
                }
            } while (!requested.compareAndSet(current, update))
        }

        /** sha256Hex under the name the request signer calls. */
        @JvmStatic
        fun digest(dataToDigest: String): String = sha256Hex(dataToDigest)

        /**
         * SHA-256 of the key bytes followed by the data bytes, both UTF-8, as 64 lowercase hex
         * characters; an exception returns an empty string.
         */
        @JvmStatic
        fun sha256Hex(dataToDigest: String): String {
            var digestResult = ""
            try {
                val key: ByteArray = "".toByteArray(StandardCharsets.UTF_8)
                val data: ByteArray = dataToDigest.toByteArray(StandardCharsets.UTF_8)
                // The key and data are joined in one buffer, so the digest covers them as a single
                // message.
                val raw: ByteArray = ByteBuffer.allocate(key.size + data.size).put(key)
                    .put(data).array()

                val byteDigest: ByteArray = MessageDigest.getInstance("SHA-256").digest(raw)

                // Convert byte digest to hex string
                val hexString = StringBuilder(2 * byteDigest.size)
                for (byteChar in byteDigest) {
                    // toHexString drops leading zeros, so byte 0x0A gives "a" and the padding
                    // below restores "0a", keeping every byte at two characters.
                    val hex = Integer.toHexString(0xFF and byteChar.toInt())
                    if (hex.length == 1) {
                        hexString.append('0')
                    }
                    hexString.append(hex)
                }
                digestResult = hexString.toString()
            } catch (e: Exception) {
            }
            return digestResult
        }

        /**
         * Rotates the view from 180 to 360 degrees over 350 ms around its centre; before layout
         * the width and height are 0, so the pivot falls at the top-left corner.
         */
        @JvmStatic
        fun rotateView(imageView: ImageView) {
            val cx = imageView.width / 2.0f
            val cy = imageView.height / 2.0f
            val animation = RotateAnimation(180.0f, 360.0f, cx, cy)
            animation.setDuration(350) //Setting the duration of the animation
            imageView.startAnimation(animation)
        }

        /**
         * Picks a localized label string: video or audio when the MIME prefix matches, otherwise
         * the image label, also for null.
         */
        @JvmStatic
        fun getMediaTypeLabel(context: Context, mimeType: String?): String {
            var type: String
            val appContext = context.applicationContext
            if (isVideoMime(mimeType)) {
                type = appContext.getString(R.string.chat_media_type_video)
            } else if (isAudioMime(mimeType)) {
                type = appContext.getString(R.string.chat_media_type_audio)
            } else {
                type = appContext.getString(R.string.chat_media_type_image)
            }
            return type
        }

        /**
         * Reads a system property with a caller default through reflection; a reflection failure
         * or a null value gives an empty string instead of def.
         */
        @JvmStatic
        fun getSystemPropertyOrDefault(key: String?, def: String?): String {
            var value: String?
            try {
                val clz = Class.forName("android.os.SystemProperties")
                val get: Method = clz.getMethod("get", String::class.java, String::class.java)
                value = get.invoke(clz, key, def) as String?
            } catch (e: Exception) {
                e.toString()
                value = null
            }
            return if (value == null) "" else value
        }

        /**
         * Copies a collection into a new Object array without trusting size: the iterator may
         * yield more or fewer elements, for example after a concurrent change.
         */
        @JvmStatic
        fun toObjectArray(collection: Collection<*>): Array<Any?> {
            if (!collection.isEmpty()) {
                val iterator: Iterator<*> = collection.iterator()
                if (iterator.hasNext()) {
                    var result = arrayOfNulls<Any>(collection.size)
                    var count = 0

                    while (true) {
                        result[count++] = iterator.next()
                        // The array is full; if the iterator still has elements, the array grows,
                        // otherwise it is returned as is.
                        if (count >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }

                            // Grow by half, capped just below Int.MAX_VALUE
                            var newSize = (count * 3 + 1).ushr(1)
                            // Growth is about half again: size 4 grows to (4*3+1)>>>1 = 6. When
                            // count*3+1 overflows, newSize drops to count or below, so the size is
                            // capped at 2147483645 or, already there, fails with OutOfMemoryError.
                            if (newSize <= count) {
                                if (count >= 2147483645) {
                                    throw OutOfMemoryError()
                                }

                                newSize = 2147483645
                            }

                            result = Arrays.copyOf(result, newSize)
                        } else if (!iterator.hasNext()) {
                            // Fewer elements than size: the array is trimmed to the count actually
                            // read, so size 4 with two elements returns a length-2 array.
                            return Arrays.copyOf(result, count)
                        }
                    }
                }
            }
            return EMPTY_OBJECT_ARRAY
        }

        /**
         * Parses the text of any value as an Int, dropping everything after the last dot: "12.7"
         * gives 12 and "-3.9" gives -3; null, "1.2.3", non-numbers and out-of-range values give 0.
         */
        @JvmStatic
        fun toIntSafe(value: Any?): Int {
            if (value != null) {
                try {
                    // Trimming removes all control characters and spaces, so " 42\n" parses as 42.
                    val realNumber = value.toString().trim { it <= ' ' }
                    return if (realNumber.contains(".")) {
                        val index = realNumber.lastIndexOf(".")
                        Integer.valueOf(realNumber.substring(0, index)).toInt()
                    } else {
                        Integer.valueOf(realNumber).toInt()
                    }
                } catch (e: Exception) {
                    return 0
                }
            }
            return 0
        }

        /**
         * Long version of toIntSafe with the same truncation at the last dot and the same 0 for
         * null or unparseable input.
         */
        @JvmStatic
        fun toLongSafe(value: Any?): Long {
            if (value != null) {
                try {
                    val realNumber = value.toString().trim { it <= ' ' }
                    return if (realNumber.contains(".")) {
                        val index = realNumber.lastIndexOf(".")
                        java.lang.Long.valueOf(realNumber.substring(0, index)).toLong()
                    } else {
                        java.lang.Long.valueOf(realNumber).toLong()
                    }
                } catch (e: Exception) {
                    return 0
                }
            }
            return 0
        }

        /**
         * Follows the toArray(T[]) contract: a large enough array is filled in place, a smaller
         * one is replaced by a new array of the same component type; an empty collection nulls
         * array[0] when there is room.
         */
        @JvmStatic
        fun copyToArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
            val size = collection.size
            if (size == 0) {
                if (array.size > 0) {
                    array[0] = null
                }
            } else {
                val iterator: Iterator<*> = collection.iterator()
                if (iterator.hasNext()) {
                    // Reuse the given array when it is large enough
                    var result: Array<Any?> = if (size <= array.size) {
                        array
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
                    }

                    // Same grow-and-trim loop as toObjectArray, so an iterator yielding more or
                    // fewer than size elements is still copied exactly.
                    var count = 0

                    while (true) {
                        result[count++] = iterator.next()
                        if (count >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }

                            var newSize = (count * 3 + 1).ushr(1)
                            if (newSize <= count) {
                                if (count >= 2147483645) {
                                    throw OutOfMemoryError()
                                }

                                newSize = 2147483645
                            }

                            result = result.copyOf(newSize)
                        } else if (!iterator.hasNext()) {
                            // When filling the caller's array, the slot after the last element is
                            // set to null so callers can find the end: a length-5 array with three
                            // elements gets array[3] = null.
                            if (result === array) {
                                array[count] = null
                                return array
                            }

                            return result.copyOf(count)
                        }
                    }
                } else {
                    if (array.size > 0) {
                        array[0] = null
                    }
                }
            }

            return array
        }

        /**
         * Half-open range start until end; end == Int.MIN_VALUE returns EMPTY because end - 1
         * would overflow to Int.MAX_VALUE.
         */
        @JvmStatic
        fun rangeUntil(start: Int, end: Int): IntRange {
            if (end <= Int.MIN_VALUE) {
                return IntRange.EMPTY
            }
            return IntRange(start, end - 1)
        }

        /**
         * Bounding box of interleaved x, y pairs with each coordinate rounded to one decimal, for
         * example 1.26 to 1.3; pathBounds(cornersOf(r)) recovers r at that rounding.
         */
        @JvmStatic
        fun pathBounds(points: FloatArray): RectF {
            val rect = RectF(
                Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY,
                Float.NEGATIVE_INFINITY
            )
            // Starting at index 1 and stepping by 2 reads each pair as points[i - 1], points[i];
            // an odd final value has no partner and is skipped.
            var i = 1

            while (i < points.size) {
                var x = Math.round(10.0f * points[i - 1]) / 10.0f
                var y = Math.round(10.0f * points[i]) / 10.0f
                val left = rect.left
                val top = rect.top
                rect.left = if (x < left) x else left
                rect.top = if (y < top) y else top
                val right = rect.right
                // Keeps the larger of x and the current right edge; a NaN x fails the comparison,
                // so the edge keeps its old value.
                if (!(x > right)) x = right
                rect.right = x
                val bottom = rect.bottom
                if (!(y > bottom)) y = bottom
                rect.bottom = y
                i += 2
            }

            // For an empty array no point updates the box, and sort swaps the infinite edges so
            // left becomes -infinity and right +infinity.
            rect.sort()
            return rect
        }

        /**
         * Applies a positive step to a range; an IntRange always has step 1, so the result
         * ascends, and IntRange(0, 9) with step 4 gives 0, 4, 8.
         */
        @JvmStatic
        fun stepRange(range: IntRange, step: Int): IntProgression {
            if (step <= 0) {
                throw IllegalArgumentException(
                    "Step must be positive, was: $step."
                )
            } else {
                return IntProgression.fromClosedRange(
                    range.first,
                    range.last,
                    if (range.step > 0) step else -step
                )
            }
        }

        /**
         * Returns the file's UTF-8 text with the line breaks removed, null when the file does not
         * exist, and whatever was read so far if an IOException occurs.
         */
        @JvmStatic
        fun readFileText(path: String?, name: String?): String? {
            val result = StringBuilder()
            var reader: BufferedReader? = null
            try {
                val f = File(path, name)
                if (!f.exists()) return null
                reader = BufferedReader(
                    InputStreamReader(
                        FileInputStream(f),
                        "UTF-8"
                    )
                )
                // readLine strips line terminators and nothing is appended between lines, so
                // "a\nb" comes back as "ab".
                var line: String?
                while (reader.readLine().also { line = it } != null) result.append(
                    line
                )
            } catch (e: IOException) {
            } finally {
                try {
                    // When the file is missing, reader is still null here; the Throwable catch
                    // absorbs that as well as close failures.
                    reader!!.close()
                } catch (exception: Throwable) {
                }
            }
            return result.toString()
        }

        /**
         * Returns the value for key, or an empty string when the map is null or the key is absent
         * or maps to null; a value that is not a String throws ClassCastException.
         */
        @JvmStatic
        fun getMapString(map: Map<*, *>?, key: String?): String {
            if (map == null) {
                return ""
            }
            val value = map[key] as String?
                ?: return ""
            return value
        }

        /**
         * True for both read-write and read-only mounts, so callers that write files can still
         * fail on a read-only volume.
         */
        @JvmStatic
        fun isExternalStorageMounted(): Boolean {
            val state = Environment.getExternalStorageState()
            return state != null && state.isNotEmpty() && (state == Environment.MEDIA_MOUNTED
                    || state == Environment.MEDIA_MOUNTED_READ_ONLY) && Environment.getExternalStorageDirectory() != null
        }

        /**
         * True for primitives, their boxed classes, String and Void; every other class, arrays
         * included, counts as not simple.
         */
        @JvmStatic
        fun isSimpleType(clazz: Class<*>): Boolean {
            return when {
                clazz.isPrimitive -> true
                clazz == String::class.java -> true
                clazz == Int::class.javaObjectType -> true
                clazz == Long::class.javaObjectType -> true
                clazz == Double::class.javaObjectType -> true
                clazz == Float::class.javaObjectType -> true
                clazz == Boolean::class.javaObjectType -> true
                clazz == Short::class.javaObjectType -> true
                clazz == Char::class.javaObjectType -> true
                clazz == Byte::class.javaObjectType -> true
                clazz == Void::class.java -> true
                else -> false
            }
        }

        /**
         * Null, empty and all-whitespace strings count as blank; the first non-whitespace
         * character returns false.
         */
        @JvmStatic
        fun isBlankString(str: String?): Boolean {
            if (str != null) {
                val length = str.length
                if (length != 0) {
                    for (i in 0 until length) {
                        val c = str[i]
                        if (!Character.isWhitespace(c)) {
                            return false
                        }
                    }
                }
            }
            return true
        }

        @JvmStatic
        fun equalsNullable(s1: String?, s2: String?): Boolean {
            if (s1 == null) {
                return s2 == null
            }
            return s1 == s2
        }

        @JvmStatic
        fun logDebug(method: String?, params: String?) {
            String.format("", method, params ?: "")
        }

        /**
         * Assumes non-negative inputs: an overflow that wraps negative is clamped, so
         * (Long.MAX_VALUE - 1) + 5 gives Long.MAX_VALUE.
         */
        @JvmStatic
        fun addSaturated(value: Long, n: Long): Long {
            var sum: Long = value + n
            if (sum < 0L) {
                sum = Long.MAX_VALUE
            }

            return sum
        }

        @JvmStatic
        fun isNotBlank(str: String?): Boolean {
            return !isBlankString(str)
        }

        /**
         * Only the upper bound is checked; toIndex equal to size is allowed, matching exclusive
         * end indices.
         */
        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            if (toIndex > size)
                throw IndexOutOfBoundsException("toIndex (${toIndex}) is greater than size (${size}).")
        }

        /**
         * Same rounding as dpToPx, reading density through the application context.
         */
        @JvmStatic
        fun dipToPx(context: Context, dp: Float): Int {
            return (dp * context.applicationContext.resources.displayMetrics.density + 0.5f).toInt()
        }

        /**
         * Reads density from the given context's own resources, which can differ from the
         * application's when that context carries a configuration override.
         */
        @JvmStatic
        fun dpToPixels(context: Context, dp: Float): Int {
            return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
        }

        // Cubic ease-in-out starting at 0: elapsed time, total change, duration
        @JvmStatic
        fun cubicEaseInOut(time: Float, change: Float, duration: Float): Float {
            // Time is scaled so t runs 0 to 2 across the duration. With change 100 and duration
            // 10: time 2.5 gives t 0.5 and 50 * 0.125 = 6.25; time 5 gives 50; time 10 gives 100.
            val t = time / (duration / 2.0f)
            val half = change / 2.0f
            val value: Float
            if (t < 1.0f) {
                value = half * t * t * t + 0.0f
            } else {
                val shifted = t - 2.0f
                value = (shifted * shifted * shifted + 2.0f) * half + 0.0f
            }
            return value
        }

        /**
         * Blank or null input returns null before any hashing; any exception also returns null.
         */
        @JvmStatic
        fun sha1String(text: String?): String? {
            try {
                if (isBlankString(text)) {
                    return null
                }
                val digest = MessageDigest.getInstance("SHA-1")
                digest.update(text!!.toByteArray(charset("UTF-8")))
                val bytes = digest.digest()
                val builder = StringBuilder()
                for (i in bytes.indices) {
                    builder.append(String.format("", bytes[i]))
                }
                return builder.toString()
            } catch (e: Exception) {
                return null
            }
        }

        // Four-byte little-endian length prefix followed by the gzipped text, URL-safe Base64
        @JvmStatic
        fun gzipToBase64(text: String?): String {
            // The length prefix holds String.length, the count of UTF-16 chars, which differs from
            // the UTF-8 byte count that is compressed when the text is not ASCII. Null text ends
            // in the catch and returns an empty string.
            try {
                val lengthBytes = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(text!!.length).array()
                val bao = ByteArrayOutputStream(text.length)
                val gzipOut: OutputStream = GZIPOutputStream(bao)
                gzipOut.write(text.toByteArray(charset("UTF-8")))
                // Closing the gzip stream writes its trailer; bao is read only after that so the
                // packed data is complete.
                gzipOut.close()
                bao.close()
                val packed = ByteArray(bao.toByteArray().size + 4)
                System.arraycopy(lengthBytes, 0, packed, 0, 4)
                System.arraycopy(bao.toByteArray(), 0, packed, 4, bao.toByteArray().size)
                // URL_SAFE alone keeps padding and line wrapping, so long output contains newline
                // characters.
                return Base64.encodeToString(packed, Base64.URL_SAFE)
            } catch (e: Exception) {
                return ""
            }
        }

        /**
         * Returns the four corners as x, y pairs clockwise from the top-left: left-top, right-top,
         * right-bottom, left-bottom.
         */
        @JvmStatic
        fun cornersOf(rect: RectF): FloatArray {
            val points = FloatArray(8)
            val left = rect.left
            points[0] = left
            val top = rect.top
            points[1] = top
            val right = rect.right
            points[2] = right
            points[3] = top
            points[4] = right
            val bottom = rect.bottom
            points[5] = bottom
            points[6] = left
            points[7] = bottom
            return points
        }

        @JvmStatic
        fun javaClassOf(kClass: KClass<*>): Class<*> {
            return kClass.java
        }

        /**
         * Exact matches only for image/gif or image/GIF; other casings or added parameters return
         * false.
         */
        @JvmStatic
        fun isGifMime(mime: String?): Boolean {
            return mime != null && (mime == "image/gif" || mime == "image/GIF")
        }

        /**
         * Wraps the continuation with the interceptor from its context, usually a dispatcher;
         * without one it is returned unwrapped.
         */
        @JvmStatic
        fun interceptedContinuation(continuation: Continuation<Any?>): Continuation<Any?> {
            return continuation.intercepted()
        }

        @JvmStatic
        fun isAudioMime(mimeType: String?): Boolean {
            return mimeType != null && mimeType.startsWith("audio")
        }

        @JvmStatic
        fun isImageMime(mime: String?): Boolean {
            return mime != null && mime.startsWith("image")
        }

        @JvmStatic
        fun isVideoMime(mimeType: String?): Boolean {
            return mimeType != null && mimeType.startsWith("video")
        }

        /**
         * Compares media codes rather than strings, so image/png and null are equal because both
         * map to code 1.
         */
        @JvmStatic
        fun getMediaTypeEquals(s1: String?, s2: String?): Boolean {
            val t1 = getMediaType(s1)
            val t2 = getMediaType(s2)
            if (t1 == t2) {
                return true
            }
            return false
        }

        /**
         * Counts both Java whitespace and Unicode space characters, so the no-break space U+00A0
         * counts too, though Character.isWhitespace alone excludes it.
         */
        @JvmStatic
        fun isWhitespace(c: Char): Boolean {
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }

        /**
         * The returned list is immutable; set and add throw UnsupportedOperationException.
         */
        @JvmStatic
        fun singletonListOf(element: Any?): List<Any?> {
            return Collections.singletonList(element)
        }

        /**
         * HashMap capacity that holds minCapacity entries at load factor 0.75 without rehashing:
         * 12 gives 12 / 0.75 + 1 = 17; below 3 adds 1, and from 2^30 on it saturates at
         * Int.MAX_VALUE.
         */
        @JvmStatic
        fun expandCapacity(minCapacity: Int): Int {
            if (minCapacity < 0) {
                return minCapacity
            } else if (minCapacity < 3) {
                return minCapacity + 1
            } else if (minCapacity < 1073741824) {
                return (minCapacity / 0.75f + 1.0f).toInt()
            }
            return Int.MAX_VALUE
        }

        /**
         * NaN is rejected; infinities and out-of-range values clamp to Int.MIN_VALUE or
         * Int.MAX_VALUE, following Math.round.
         */
        @JvmStatic
        fun roundToIntChecked(value: Float): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return Math.round(value)
        }

        /**
         * A null number throws at the !!, which the catch turns into an empty string.
         */
        @JvmStatic
        fun numberToString(number: Number?): String {
            var text = ""
            try {
                text = number!!.toString()
            } catch (e: Exception) {
            }
            return text
        }

        /**
         * Inverse of getMediaType's codes: 2 and 3 map to a video and an audio type, and every
         * other code, 1 included, to image/jpeg.
         */
        @JvmStatic
        fun mediaTypeForCode(type: Int): String {
            return when (type) {
                2 -> "video/mp4"
                3 -> "audio/mpeg"
                else -> "image/jpeg"
            }
        }
    }
}

/** MD5 digest of the given bytes. */
private object Md5 {
    fun digest(bytes: ByteArray): ByteArray = MessageDigest.getInstance("MD5").digest(bytes)
}

/** SHA-256 digest of the given bytes. */
private object Sha {
    fun digestBytes(bytes: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(bytes)
}

/** The saved login token, kept in UserDataSp. */
private object TokenHolder {
    /**
     * Holds no field of its own: each read and write goes straight to UserDataSp, so the stored
     * value is the only copy.
     */
    var token: String?
        get() = UserDataSp.getToken()
        set(value) = UserDataSp.setToken(value)
}
