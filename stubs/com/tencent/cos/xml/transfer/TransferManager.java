package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;

/** Stand-in for the Tencent COS Android SDK (not served here): uploads go to the backend stand-in. */
public class TransferManager {
    public final CosXmlService service;

    /**
     * The config is ignored, unlike the SDK's.
     */
    public TransferManager(CosXmlService service, TransferConfig config) {
        this.service = service;
    }

    /** Starts sending the local file srcPath as cosPath; uploadId (resume) is not used. */
    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        COSXMLUploadTask task = new COSXMLUploadTask(service, bucket, cosPath, srcPath);
        task.start();
        return task;
    }
}
