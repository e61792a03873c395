package com.tencent.qcloud.core.auth;

/** Stand-in for the Tencent COS Android SDK (not served here): credentials with an expiry. */
public interface QCloudLifecycleCredentials extends QCloudCredentials {
    boolean isValid();
}
