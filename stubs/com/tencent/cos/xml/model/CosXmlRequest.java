package com.tencent.cos.xml.model;

/** Stand-in for the Tencent COS Android SDK (not served here): uploads go to the backend stand-in. */
public class CosXmlRequest {
    public final String bucket;
    public final String cosPath;

    public CosXmlRequest(String bucket, String cosPath) {
        this.bucket = bucket;
        this.cosPath = cosPath;
    }
}
