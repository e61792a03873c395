package com.tencent.cos.xml.model;

/** Stand-in for the Tencent COS Android SDK (not served here): uploads go to the backend stand-in. */
public class CosXmlResult {
    public int httpCode;
    /** Where the uploaded object can be read. */
    public String accessUrl;
}
