/*
 * Supplies Tencent COS session credentials built from the temporary id, key and token held in an
 * UploadInfo.
 */
package com.welritix.cn.ui.home;

import com.welritix.cn.data.UploadInfo;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

public final class TmpCredentialProvider extends BasicLifecycleCredentialProvider {
    public final UploadInfo uploadInfo;

    @Override
    public final QCloudLifecycleCredentials fetchNewCredentials() {
        // The expiry is the UploadInfo's UTC second count plus 6000, which is 100 minutes after
        // that time, and the same UploadInfo is reused on every refresh.
        return new SessionQCloudCredentials(this.uploadInfo.getTmpSecretId(), this.uploadInfo.getTmpSecretKey(), this.uploadInfo.getSessionToken(), this.uploadInfo.getCurrentUtcSeconds().intValue() + 6000);
    }

    public TmpCredentialProvider(final UploadInfo uploadInfo) {
        super();
        this.uploadInfo = uploadInfo;
    }
}
