package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

/** Stand-in for the Tencent COS Android SDK (not served here): uploads go to the backend stand-in. */
public class CosXmlService {
    public final CosXmlServiceConfig config;
    public final QCloudCredentialProvider credentialProvider;
    /** Ends with '/'; an object at cosPath goes to baseUrl + "upload/" + cosPath. */
    public final String baseUrl;

    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        this.config = config;
        this.credentialProvider = credentialProvider;
        String url = config.host;
        if (url == null || url.isEmpty()) {
            int id = context.getResources().getIdentifier("base_url", "string", context.getPackageName());
            url = id != 0 ? context.getString(id) : "";
        }
        this.baseUrl = url.endsWith("/") ? url : url + "/";
    }
}
