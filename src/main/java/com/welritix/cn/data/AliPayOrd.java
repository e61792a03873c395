package com.welritix.cn.data;

/**
 * Alipay order from the server: body is the signed order string passed to PayTask.
 */
public class AliPayOrd {

    /**
     * This class has no setter, so the value comes only from the server's JSON.
     */
    private String body;

    public String getBody() {
        return body;
    }
}
