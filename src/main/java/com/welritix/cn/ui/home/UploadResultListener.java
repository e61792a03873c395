/*
 * Receives the outcome of a COS upload and passes it back, on the activity's UI thread, to the
 * fragment behind a HomeItemCallback. On failure it prints the stack trace and shows a toast. On
 * success it hands the uploaded object's access URL to an ActionRunnable with code 2.
 */
package com.welritix.cn.ui.home;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;

import app.projects.ActionRunnable;

public final class UploadResultListener implements CosXmlResultListener {
    public final HomeFragment.HomeMarker fragmentListener;

    @Override
    public final void onFail(final CosXmlRequest cosXmlRequest, final CosXmlClientException ex, final CosXmlServiceException ex2) {
        // Prints the client exception when there is one, otherwise the service exception.
        if (ex != null) {
            ex.printStackTrace();
        } else {
            ex2.printStackTrace();
        }

        // The cast holds because the constructor only accepts a HomeItemCallback; requireActivity
        // throws if the fragment is no longer attached to an activity.
        HomeItemCallback itemCallback = (HomeItemCallback) fragmentListener;
        itemCallback.host.fragment.requireActivity().runOnUiThread(() -> itemCallback.host.fragment.showToast("参考图上传失败"));
    }

    @Override
    public final void onSuccess(final CosXmlRequest cosXmlRequest, final CosXmlResult cosXmlResult) {
        // The cast expects the result of a COSXMLUploadTask, whose result type carries the
        // accessUrl.
        final COSXMLUploadTask.COSXMLUploadTaskResult result = (COSXMLUploadTask.COSXMLUploadTaskResult) cosXmlResult;
        HomeFragment.HomeMarker listener = fragmentListener;

        String accessUrl = result.accessUrl;
        HomeItemCallback itemCallback = (HomeItemCallback) listener;
        itemCallback.host.fragment.requireActivity().runOnUiThread(new ActionRunnable(itemCallback, accessUrl, 2));
    }

    public UploadResultListener(HomeItemCallback homeItemCallback) {
        super();
        this.fragmentListener = homeItemCallback;
    }
}
