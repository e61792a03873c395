/*
 * Turns a login authorization code into a login API request for the helper held in the static
 * field callback. requestLogin gathers device identifiers, caching the device id and user agent in
 * preferences. It then builds a LoginReq and hands the response to a LoginApiCallback for the same
 * helper.
 */
package ralleRia;

import app.util.CommonUtils;

import android.text.TextUtils;

import com.welritix.cn.data.req.LoginReq;
import com.welritix.cn.net.livedata.BaseObserver;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.analytics.MobclickAgent;

import java.util.UUID;

import app.me.listeners.LoginHelper;
import app.me.listeners.LoginApiCallback;
import app.task.PrefsStore;
import app.task.UserAgent;
import app.wechat.LoginCallbackListener;

import app.device.DeviceInfo;

/**
 * 微信登录工具类
 */
public final class LoginUtil {
    /**
     * 微信登录认证
     */
    public static IWXAPI wxApi;
    public static String appId;
    /**
     * 登录回调，发出登录请求后清空
     */
    public static LoginCallbackListener callback;
    public static String loginCode = "";

    /**
     * 使用授权码发起登录请求
     */
    public static void requestLogin(String code) {
        if (callback == null) {
            return;
        }
        // callback must be a LoginHelper; any other implementation fails this cast.
        LoginHelper loginHelper = (LoginHelper) callback;
        MobclickAgent.onEvent(loginHelper.activity, "user_login_and_register_request");

        String deviceId;
        String ua;
        String androidId;
        String imei;

        deviceId = PrefsStore.getString("DEVICE_ID", "");

        // Computed once and stored, so later logins reuse the same device id.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = DeviceInfo.getDeviceId(loginHelper.activity);
            PrefsStore.put("DEVICE_ID", deviceId);
        }


        ua = PrefsStore.getString("UA", "");
        // Android id and IMEI are only read here; if nothing stored them, they are sent as empty
        // strings.
        androidId = PrefsStore.getString("ANDROID_ID", "");
        imei = PrefsStore.getString("IMEI", "");
        if (TextUtils.isEmpty(ua)) {
            ua = UserAgent.getUserAgent(loginHelper.activity.getApplicationContext());
            PrefsStore.put("UA", ua);
        }

        LoginReq loginReq = new LoginReq();
        LoginReq.UniqueDeviceInfoDTO uniqueDeviceInfo = new LoginReq.UniqueDeviceInfoDTO();
        uniqueDeviceInfo.setOaid(deviceId);
        uniqueDeviceInfo.setAndroidId(androidId);
        uniqueDeviceInfo.setImei(imei);
        uniqueDeviceInfo.setIdfa("");
        uniqueDeviceInfo.setUa(ua);
        loginReq.setUniqueDeviceInfo(uniqueDeviceInfo);
        // A fresh random id is generated on every request, unlike the cached identifiers.
        loginReq.setAnonymousDeviceId(UUID.randomUUID().toString());
        loginReq.setCode(code);

        CommonUtils.createApiService()
                .login(loginReq)
                .observe(loginHelper.activity, new BaseObserver<>(new LoginApiCallback(loginHelper)));
        // Cleared after dispatch, so a second call without a newly registered callback returns at
        // the null check.
        callback = null;
    }
}
