package com.tencent.qcloud.core.auth;

/** Stand-in for the Tencent COS Android SDK (not served here): temporary upload credentials. */
public interface QCloudCredentials {
    String getSecretId();
}
