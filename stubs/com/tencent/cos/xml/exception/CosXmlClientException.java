package com.tencent.cos.xml.exception;

/** Stand-in for the Tencent COS Android SDK (not served here): uploads go to the backend stand-in. */
public class CosXmlClientException extends Exception {
    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
