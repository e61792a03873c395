package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Stand-in for the Tencent COS Android SDK (not served here): uploads go to the backend stand-in. */
public class COSXMLUploadTask {

    public static class COSXMLUploadTaskResult extends CosXmlResult {
    }

    private final CosXmlService service;
    private final CosXmlRequest request;
    private final String srcPath;
    private CosXmlResultListener listener;
    private CosXmlResult result;
    private Exception failure;
    private boolean done;

    COSXMLUploadTask(CosXmlService service, String bucket, String cosPath, String srcPath) {
        this.service = service;
        this.request = new CosXmlRequest(bucket, cosPath);
        this.srcPath = srcPath;
    }

    /** The listener hears the outcome on the upload thread, or at once if it is already known. */
    public void setCosXmlResultListener(CosXmlResultListener listener) {
        synchronized (this) {
            this.listener = listener;
            if (!done) {
                return;
            }
        }
        report();
    }

    void start() {
        new Thread(() -> {
            String url = service.baseUrl + "upload/" + request.cosPath;
            try {
                RequestBody body = RequestBody.create(new File(srcPath), MediaType.parse("application/octet-stream"));
                try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).put(body).build()).execute()) {
                    if (response.isSuccessful()) {
                        COSXMLUploadTaskResult r = new COSXMLUploadTaskResult();
                        r.httpCode = response.code();
                        // Unlike the COS SDK, whose access address names the bucket and region,
                        // this ignores the bucket.
                        r.accessUrl = service.baseUrl + "files/" + request.cosPath;
                        result = r;
                    } else {
                        failure = new CosXmlServiceException(response.code(), response.message());
                    }
                }
            } catch (Exception e) {
                failure = new CosXmlClientException(e.getMessage(), e);
            }
            synchronized (this) {
                done = true;
                if (listener == null) {
                    return;
                }
            }
            report();
        }, "cos-upload").start();
    }

    private void report() {
        if (result != null) {
            listener.onSuccess(request, result);
        } else if (failure instanceof CosXmlServiceException) {
            listener.onFail(request, null, (CosXmlServiceException) failure);
        } else {
            listener.onFail(request, (CosXmlClientException) failure, null);
        }
    }
}
