/*
 * Holds five identifier strings and turns them into one comma-separated line: a timestamp, appId,
 * deviceId, a fixed tag and a version string, then imei, oaid and extra.
 */
package app.security.info;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class LogRecord {

    public String appId;
    public String deviceId;
    public String imei;
    public String oaid;
    public String extra;


    public LogRecord(String appId, String deviceId, String imei, String oaid, String extra) {
        this.appId = appId;
        this.deviceId = deviceId;
        this.imei = imei;
        this.oaid = oaid;
        this.extra = extra;
    }

    @Override
    public final String toString() {
        // The timestamp is taken fresh on each call, so two calls on the same record give
        // different lines; the pattern yields 17 digits, from year down to milliseconds.
        DateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        StringBuffer buffer = new StringBuffer(format.format(Calendar.getInstance().getTime()));
        String mainVersion="3.4.0";
        String minorVersion="202311031119";
        // Spaces become hyphens in both parts, which are then joined with a dot.
        String sbomVersion=mainVersion.replace(" ","-" )+"."+minorVersion.replace(" ","-" );
        // buff and buffer are the same StringBuffer, since append returns its receiver, so
        // returning buffer includes every field. A null field is written as the text "null" by
        // string concatenation.
        StringBuffer buff=  buffer.append("," + this.appId).append("," + this.deviceId).append(",APPSecuritySDK-ALIPAYSDK") .append(","+sbomVersion);
        // each of the last three values is cut to at most 20 characters
        String value;
        // A 25-character value keeps its first 20 characters, and a 20-character value stays
        // whole; shorter, empty or null values pass unchanged.
        if (!TextUtils.isEmpty(this.imei) && this.imei.length() >= 20) {
           value = this.imei.substring(0, 20);
        } else {
           value = this.imei;
        }
        buff.append("," + value);

        if (!TextUtils.isEmpty(this.oaid) && this.oaid.length() >= 20) {
            value = this.oaid.substring(0, 20);
        } else {
            value = this.oaid;
        }
        buff.append("," + value);

        if (!TextUtils.isEmpty(this.extra) && this.extra.length() >= 20) {
            value = this.extra.substring(0, 20);
        } else {
            value = this.extra;
        }
        buff.append("," + value);
        return buffer.toString();
    }
}
