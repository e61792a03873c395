/*
 * Starts a file download by building the request, then enqueuing it so OkHttp runs it on its own
 * threads while this call returns at once.
 */
package app.task;

public final class Downloader {
    public static void download(String url, DownloadCallback.FileCallback callback) {
        DownloadRequest downloadRequest = new DownloadRequest(url, callback);

        okhttp3.Call call = downloadRequest.client.newCall(downloadRequest.request);

        // 开始请求数据
        call.enqueue(new DownloadResponseHandler(downloadRequest));
    }
}
