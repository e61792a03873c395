/*
 * Static accessors that keep account and feature state in preferences through SpUtils, with the
 * key strings declared at the top. Each setter writes one key and each getter reads it with a
 * fixed default, so an unwritten key reads as false, 0 or an empty string, except IS_OPEN_VIP and
 * FIRST_ENTER, which read true. The two availability checks combine the VIP gate, the stored
 * status and the stored expiry string, parsed to milliseconds by CommonUtils, against the current
 * clock.
 */
package com.welritix.cn.data;

import app.util.CommonUtils;

import java.util.Date;

public class AccountSp {
    public static String IS_LOGIN = "isLogin",
            SURPLUS_NUM = "SURPLUS_NUM",
            OPEN_AI = "open_ai",
            PAY_CUSTOM = "pay_custom",
            freePaintDynamic = "freePaintDynamic",
            IS_OPEN_VIP = "IS_OPEN_VIP",
            FIRST_ENTER = "first_enter";
    public static final String MEMBER_STATUS = "memberStatus",
            C_TIME = "cTime",
            AVD_SWITCH = "avdSwitch",
            MEMBER_TIME = "expireTime",
            FACE_COMPARE_SWITCH = "FACE_COMPARE_SWITCH";

    /**
     * Returns true whenever the VIP gate is off; otherwise it needs a non-zero status and an
     * expiry strictly more than 248832000000 ms after now, so expiry = now + 248832000001 passes
     * and now + 248832000000 fails.
     */
    public static boolean isSuperVipAvailable() {
        if (!isOpenVip()) {
            return true;
        }
        var vipStatus = SpUtils.getPreferences(MEMBER_STATUS, 0);
        if (vipStatus == 0) {
            return false;
        }

        var memberTime = CommonUtils.parseDateToMillis(SpUtils.getPreferences(MEMBER_TIME, ""));

        long nowDate = new Date().getTime();
        return nowDate <= memberTime && memberTime - nowDate > 248832000000L;
    }

    /**
     * Same gate and status steps as the super check, but any expiry at or after the current
     * millisecond counts, so an expiry equal to now still returns true.
     */
    public static boolean isVipAvailable() {
        if (!isOpenVip()) {
            return true;
        }
        var vipStatus = SpUtils.getPreferences(MEMBER_STATUS, 0);
        if (vipStatus == 0) {
            return false;
        }

        var memberTime = SpUtils.getPreferences(MEMBER_TIME, "");

        long nowDate = new Date().getTime();
        long afterDate = CommonUtils.parseDateToMillis(memberTime);
        return nowDate <= afterDate;
    }

    public static void setLoginState(boolean isLogin) {
        SpUtils.putPreferences(IS_LOGIN, isLogin);
    }

    public static boolean isLogin() {
        return SpUtils.getPreferences(IS_LOGIN, false);
    }

    public static void setMemberStatus(int memberStatus) {
        SpUtils.putPreferences(MEMBER_STATUS, memberStatus);
    }

    public static void setCTime(String time) {
        SpUtils.putPreferences(C_TIME, time);
    }

    public static String getCTime() {
        return SpUtils.getPreferences(C_TIME, "");
    }

    public static void setOpenAdView(boolean open) {
        SpUtils.putPreferences(AVD_SWITCH, open);
    }

    public static boolean isOpenAdView() {
        return SpUtils.getPreferences(AVD_SWITCH, false);
    }

    public static void setMemberTime(String time) {
        SpUtils.putPreferences(MEMBER_TIME, time);
    }

    public static String getMemberTime() {
        return SpUtils.getPreferences(MEMBER_TIME, "");
    }

    public static void setSurplusNum(int surplus) {
        SpUtils.putPreferences(SURPLUS_NUM, surplus);
    }

    public static int getSurplusNum() {
        return SpUtils.getPreferences(SURPLUS_NUM, 0);
    }

    public static void setAiOpen(boolean aiOpen) {
        SpUtils.putPreferences(OPEN_AI, aiOpen);
    }

    public static boolean isAiOpen() {
        return SpUtils.getPreferences(OPEN_AI, false);
    }

    public static void setPayCustom(boolean payCustom) {
        SpUtils.putPreferences(PAY_CUSTOM, payCustom);
    }

    public static boolean isPayCustom() {
        return SpUtils.getPreferences(PAY_CUSTOM, false);
    }

    public static void setFreePaintDynamic(boolean isOpen) {
        SpUtils.putPreferences(freePaintDynamic, isOpen);
    }

    public static boolean isFreePaintDynamic() {
        return SpUtils.getPreferences(freePaintDynamic, false);
    }

    /**
     * Removes only login, status and expiry; the switches, counters and FIRST_ENTER keep their
     * values, and with the gate on a later isVipAvailable returns false because status then reads
     * 0.
     */
    public static void clear() {
        SpUtils.removePreferences(IS_LOGIN);
        SpUtils.removePreferences(MEMBER_STATUS);
        SpUtils.removePreferences(MEMBER_TIME);
    }

    public static void setOpenVip(boolean openVip) {
        SpUtils.putPreferences(IS_OPEN_VIP, openVip);
    }

    /**
     * Defaults to true, so until setOpenVip(false) is stored both availability checks go on to
     * status and expiry.
     */
    public static boolean isOpenVip() {
        return SpUtils.getPreferences(IS_OPEN_VIP, true);
    }

    public static boolean isOpenFaceCompare() {
        return SpUtils.getPreferences(FACE_COMPARE_SWITCH, false);
    }

    public static boolean getFirstEnter() {
        return SpUtils.getPreferences(FIRST_ENTER, true);
    }

    public static void setFirstEnter(boolean isFirst) {
        SpUtils.putPreferences(AccountSp.FIRST_ENTER, isFirst);
    }
}
