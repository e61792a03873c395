package com.tencent.qcloud.core.auth;

/** Stand-in for the Tencent COS Android SDK (not served here): where credentials come from. */
public interface QCloudCredentialProvider {
    QCloudCredentials getCredentials();
}
