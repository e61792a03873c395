package com.tencent.cos.xml.exception;

/** Stand-in for the Tencent COS Android SDK (not served here): uploads go to the backend stand-in. */
public class CosXmlServiceException extends Exception {
    public final int statusCode;

    public CosXmlServiceException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }
}
