/*
 * Names stored keys and gives typed accessors for values kept through SpUtils, so SpUtils.init
 * must run before any call here. Each getter reads one key with a fixed default. Each setter
 * writes one key, and the Java type of its value picks the SpUtils overload and so the stored
 * type. The methods spell their keys as string literals instead of using the constants, so
 * renaming a constant changes no stored key.
 */
package com.welritix.cn.data;

public class UserDataSp {
    public static final String ALIPAY_SWITCH = "ALIPAY_SWITCH";
    public static final String ANDROID_ID = "ANDROID_ID";
    public static final String ANONYMOUS_DEVICE_ID = "anonymousDeviceId";
    public static final String APK_URL = "APK_URL";
    public static final String CODE_URL = "CODE_URL";
    public static final String COUNTDOWN_TIME = "COUNTDOWN_TIME";
    public static final String DELAY_COUNT = "DELAY_COUNT";
    public static final String DELAY_FIRST_TIME = "DELAY_FIRST_TIME";
    public static final String DELAY_TIME = "DELAY_TIME";
    public static final String FORCE_UPDATE = "FORCE_UPDATE";
    public static final String FREE_NO = "freeNo";
    public static final String GMAIL = "GMAIL";
    public static final String HEADIMGURL = "headimgurl";
    public static final String HISTORY_SEARCH = "HISTORY_SEARCH";
    public static final String HUAWEI_FREE_TIME = "HUAWEI_FREE_TIME";
    public static final String ID = "id";
    public static final String IMEI = "IMEI";
    public static final String INVITECODE = "inviteCode";
    public static final String INVITESWITCH = "seoSwitch";
    public static final String IS_BIND_INVITECODE = "IS_BIND_INVITECODE";
    public static String IS_FIRST_TAKE_PHOTO = "IS_FIRST_TAKE_PHOTO";
    public static String IS_OPEN_AD = "IS_OPEN_AD";
    public static final String IS_Q = "IS_Q";
    public static final String LIMIT_PAY = "LIMIT_PAY";
    public static final String LIMIT_TIME = "LIMIT_TIME";
    /**
     * MIUID and UID both hold "uid", so they name the same stored entry.
     */
    public static final String MISESSIONID = "sessionid";
    public static final String MIUID = "uid";
    public static final String MJ_TASK_ID = "MJ_TASK_ID";
    public static final String MONEY = "MONEY";
    public static final String NICKNAME = "NICKNAME";
    public static final String OAID = "OAID";
    public static final String OPENID = "openid";
    public static final String PHONE = "phone";
    public static final String PHOTO1 = "PHOTO1";
    public static final String PNAME = "PNAME";
    public static final String POINT = "point";
    public static final String PRIVACY_AGREE = "privacy_agree";
    public static final String QQS = "QQS";
    public static final String QQ_KEY = "QQ_KEY";
    public static final String REPORT_DATA = "reportData";
    public static final String SESSION_ID = "SESSION_ID";
    public static final String SEX = "sex";
    public static final String TASK_ID = "TASK_ID";
    public static final String TEXT_INPUT_LENGTH = "TEXT_INPUT_LENGTH";
    public static final String TOKEN = "token";
    public static final String TOR_SWITCH = "torSwitch";
    public static final String TYPE = "TYPE";
    public static final String UA = "UA";
    public static String UID = "uid";
    public static String VERSION = "version";
    public static final String VIP_LEVEL = "VIP_LEVEL";
    public static final String WECHAT_CODE_URL = "WECHAT_CODE_URL";
    public static final String WECHAT_KEY = "WECHAT_KEY";
    public static final String WXID = "wxID";
    public static final String WXS = "WXS";

    /**
     * Removes fourteen distinct keys one at a time, each removal with its own apply. Keys not in
     * this list, such as token, VIP_LEVEL and privacy_agree, keep their values.
     */
    public static void clear() {
        SpUtils.removePreferences("id");
        SpUtils.removePreferences("phone");
        SpUtils.removePreferences("GMAIL");
        SpUtils.removePreferences("NICKNAME");
        SpUtils.removePreferences("SESSION_ID");
        SpUtils.removePreferences("HISTORY_SEARCH");
        SpUtils.removePreferences("NICKNAME");
        SpUtils.removePreferences("sex");
        SpUtils.removePreferences("headimgurl");
        SpUtils.removePreferences("headimgurl");
        SpUtils.removePreferences("uid");
        SpUtils.removePreferences("openid");
        SpUtils.removePreferences("wxID");
        SpUtils.removePreferences("PNAME");
        SpUtils.removePreferences("inviteCode");
        SpUtils.removePreferences("point");
    }

    public static String getAndroidID() {
        // Returns "" when the key is absent, holds a non-String value, or SpUtils was not
        // initialized, because SpUtils returns the default on any exception.
        return SpUtils.getPreferences("ANDROID_ID", "");
    }

    public static String getAnonymousDeviceId() {
        return SpUtils.getPreferences("anonymousDeviceId", "");
    }

    public static String getApkUrl() {
        return SpUtils.getPreferences("APK_URL", "");
    }

    public static String getCodeUrl() {
        return SpUtils.getPreferences("CODE_URL", "");
    }

    public static long getCountdownTime() {
        // The L suffix selects the long overload, so the key must be stored as a long, as
        // setCountdownTime does. If it were stored as an int, getLong would throw, the exception
        // would be caught and 86400000 returned.
        return SpUtils.getPreferences("COUNTDOWN_TIME", 86400000L);
    }

    public static int getDelayCount() {
        // Returns 0 when the key is absent, so callers cannot tell an unset count from a stored 0.
        return SpUtils.getPreferences("DELAY_COUNT", 0);
    }

    public static String getDeviceOAID() {
        return SpUtils.getPreferences("OAID", "");
    }

    public static int getFreeNo() {
        return SpUtils.getPreferences("freeNo", 0);
    }

    public static String getHeadimgurl() {
        return SpUtils.getPreferences("headimgurl", "");
    }

    public static String getIMEI() {
        return SpUtils.getPreferences("IMEI", "");
    }

    public static String getInviteCode() {
        return SpUtils.getPreferences("inviteCode", "");
    }

    public static boolean getLimitPay() {
        // Boolean flags here read false when the key is absent or was stored with another type.
        return SpUtils.getPreferences("LIMIT_PAY", false);
    }

    public static long getLimitTime() {
        // Follows the pattern of getCountdownTime with a default of 1800000; setLimitTime writes a
        // long, which matches this read.
        return SpUtils.getPreferences("LIMIT_TIME", 1800000L);
    }

    public static String getMJTaskId() {
        return SpUtils.getPreferences("MJ_TASK_ID", "");
    }

    public static String getNickname() {
        // Once clear has removed NICKNAME, this returns the placeholder text instead of an empty
        // string.
        return SpUtils.getPreferences("NICKNAME", "点击头像登录");
    }

    public static String getOpenId() {
        return SpUtils.getPreferences("openid", "");
    }

    public static String getPhone() {
        return SpUtils.getPreferences("phone", "");
    }

    public static int getPoint() {
        return SpUtils.getPreferences("point", 0);
    }

    public static String getQQKey() {
        return SpUtils.getPreferences("QQ_KEY", "");
    }

    public static boolean getReportData() {
        return SpUtils.getPreferences("reportData", false);
    }

    public static String getTaskId() {
        return SpUtils.getPreferences("TASK_ID", "");
    }

    public static String getToken() {
        return SpUtils.getPreferences("token", "");
    }

    public static int getVipLevel() {
        // VIP_LEVEL is stored apart from UserInfoDTO.vipLevel, and nothing here copies one into
        // the other.
        return SpUtils.getPreferences("VIP_LEVEL", 0);
    }

    public static String getWeChatKey() {
        return SpUtils.getPreferences("WECHAT_KEY", "");
    }

    public static String getWebViewUA() {
        return SpUtils.getPreferences("UA", "");
    }

    public static String getWechatCodeUrl() {
        return SpUtils.getPreferences("WECHAT_CODE_URL", "");
    }

    public static boolean isAlipaySwitch() {
        return SpUtils.getPreferences("ALIPAY_SWITCH", false);
    }

    public static boolean isBindInviteCode() {
        return SpUtils.getPreferences("IS_BIND_INVITECODE", false);
    }

    public static boolean isForceUpdate() {
        return SpUtils.getPreferences("FORCE_UPDATE", false);
    }

    public static boolean isPrivacyAgree() {
        // Reads false when the key is absent, and clear does not reset it.
        return SpUtils.getPreferences("privacy_agree", false);
    }

    public static void setAlipaySwitch(boolean value) {
        // Boolean setters resolve to SpUtils.putPreferences(String, boolean), which locks on the
        // SpUtils class and applies asynchronously.
        SpUtils.putPreferences("ALIPAY_SWITCH", value);
    }

    public static void setAndroidID(String value) {
        // String setters match no String overload and go through putPreferences(String, Object). A
        // null value is skipped there, so the old value stays in place instead of being cleared.
        SpUtils.putPreferences("ANDROID_ID", value);
    }

    public static void setAnonymousDeviceId(String value) {
        SpUtils.putPreferences("anonymousDeviceId", value);
    }

    public static void setApkUrl(String value) {
        SpUtils.putPreferences("APK_URL", value);
    }

    public static void setBindInviteCode(boolean value) {
        SpUtils.putPreferences("IS_BIND_INVITECODE", value);
    }

    public static void setCodeUrl(String value) {
        SpUtils.putPreferences("CODE_URL", value);
    }

    public static void setCountdownTime(long value) {
        // The long argument stays long, so it is written with putLong and read back by
        // getCountdownTime's getLong without a type mismatch.
        SpUtils.putPreferences("COUNTDOWN_TIME", value);
    }

    public static void setDelayCount(int value) {
        SpUtils.putPreferences("DELAY_COUNT", value);
    }

    public static void setDelayFirstTime(int value) {
        SpUtils.putPreferences("DELAY_FIRST_TIME", value);
    }

    public static void setDelayTime(int value) {
        SpUtils.putPreferences("DELAY_TIME", value);
    }

    public static void setDeviceOAID(String value) {
        SpUtils.putPreferences("OAID", value);
    }

    public static void setForceUpdate(boolean value) {
        SpUtils.putPreferences("FORCE_UPDATE", value);
    }

    public static void setFreeNo(int value) {
        SpUtils.putPreferences("freeNo", value);
    }

    public static void setHeadimgurl(String value) {
        SpUtils.putPreferences("headimgurl", value);
    }

    public static void setIMEI(String value) {
        SpUtils.putPreferences("IMEI", value);
    }

    public static void setInviteCode(String value) {
        SpUtils.putPreferences("inviteCode", value);
    }

    public static void setLimitPay(boolean value) {
        SpUtils.putPreferences("LIMIT_PAY", value);
    }

    public static void setLimitTime(long value) {
        SpUtils.putPreferences("LIMIT_TIME", value);
    }

    public static void setMJTaskId(String value) {
        SpUtils.putPreferences("MJ_TASK_ID", value);
    }

    public static void setNickname(String value) {
        SpUtils.putPreferences("NICKNAME", value);
    }

    public static void setOpenid(String value) {
        SpUtils.putPreferences("openid", value);
    }

    public static void setPhone(String value) {
        SpUtils.putPreferences("phone", value);
    }

    public static void setPoint(int value) {
        // setPoint writes an int, which getPoint reads with getInt; a long written under "point"
        // would make getPoint return 0.
        SpUtils.putPreferences("point", value);
    }

    public static void setPrivacyAgree(boolean value) {
        SpUtils.putPreferences("privacy_agree", value);
    }

    public static void setQQKey(String value) {
        SpUtils.putPreferences("QQ_KEY", value);
    }

    public static void setReportData(boolean value) {
        SpUtils.putPreferences("reportData", value);
    }

    public static void setTaskId(String value) {
        SpUtils.putPreferences("TASK_ID", value);
    }

    public static void setToken(String value) {
        SpUtils.putPreferences("token", value);
    }

    public static void setVipLevel(int value) {
        SpUtils.putPreferences("VIP_LEVEL", value);
    }

    public static void setWeChatKey(String value) {
        SpUtils.putPreferences("WECHAT_KEY", value);
    }

    public static void setWebViewUA(String value) {
        SpUtils.putPreferences("UA", value);
    }

    public static void setWechatCodeUrl(String value) {
        SpUtils.putPreferences("WECHAT_CODE_URL", value);
    }
}
