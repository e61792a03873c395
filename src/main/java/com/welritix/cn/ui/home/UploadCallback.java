package com.welritix.cn.ui.home;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.welritix.cn.data.UploadInfo;
import com.welritix.cn.net.livedata.ApiResponse;

import app.net.ApiCallback;

/**
 * Takes the upload credentials from the backend and sends the chosen reference image (the local
 * path in localImagePath) to COS; UploadResultListener reports the result back to the home page.
 */
public final class UploadCallback extends ApiCallback<ApiResponse<UploadInfo>> {
    public final HomeFragment fragment;

    public UploadCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<UploadInfo> response) {
        // A null response or null data counts as an upload failure.
        UploadInfo info = response == null ? null : response.getData();
        if (info == null) {
            onError("参考图上传失败");
            return;
        }
        // HTTPS, in the region the backend gave for this upload.
        CosXmlServiceConfig config = new CosXmlServiceConfig.Builder().setRegion(info.getRegion()).isHttps(true).builder();
        // Requests are signed with the temporary credentials carried in info.
        CosXmlService service = new CosXmlService(fragment.requireContext(), config, new TmpCredentialProvider(info));
        TransferManager transferManager = new TransferManager(service, new TransferConfig.Builder().build());
        // A null uploadId starts a new upload rather than resuming one. localImagePath must be set
        // before this call.
        COSXMLUploadTask task = transferManager.upload(info.getBucketName(), info.getKey(), fragment.localImagePath, null);
        task.setCosXmlResultListener(new UploadResultListener(new HomeItemCallback(this)));
    }

    @Override
    public void onError(String msg) {
        // loadingDialog is dismissed unconditionally, so it must be set before the request starts.
        fragment.loadingDialog.dismiss();
        fragment.showToast(msg);
    }
}
