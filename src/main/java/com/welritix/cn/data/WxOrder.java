package com.welritix.cn.data;

/**
 * WeChat pay order from the server: the fields of a PayReq, already signed.
 */
public class WxOrder {

    /**
     * There are no setters. Every field comes from the server's JSON, and since sign covers these
     * fields, none may change before the PayReq is built.
     */
    private String appId;
    private String nonceStr;
    private String packageValue;
    private String prepayId;
    private String timeStamp;
    private String partnerId;
    private String sign;

    public String getAppId() {
        return appId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getSign() {
        return sign;
    }
}
