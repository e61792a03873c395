/*
 * Assembles what one download needs: a new OkHttp client, the target URL, optional query
 * parameters and headers, and the finished Request that Downloader hands to the client.
 */
package app.task;

import app.util.UrlUtil;

import java.util.Map;

public final class DownloadRequest
{
    public okhttp3.OkHttpClient client;
    public DownloadCallback callback;
    public okhttp3.Request.Builder requestBuilder;
    public String url;
    public Map<String, String> headers;
    public Map<String, String> params;
    public okhttp3.Request request;

    public DownloadRequest(String url, DownloadCallback callback)
    {
        this.url = url;
        this.params = null;
        this.headers = null;
        this.callback = callback;
        // Each request gets its own client instance, so nothing is shared between downloads.
        client = new okhttp3.OkHttpClient();
        requestBuilder = new okhttp3.Request.Builder();

        // When parameters exist, the URL gets a query string built pair by pair, and the substring
        // call then drops its final character.
        if (params != null)
        {
            this.url = UrlUtil.append(new StringBuilder(), this.url, "?");
            for (String item : params.keySet())
            {
                StringBuilder sb = new StringBuilder();
                UrlUtil.appendKey(sb, this.url, item, "=");
                this.url = UrlUtil.append(sb, params.get(item), "&");
            }
            this.url = this.url.substring(0,this.url.length() - 1);
        }
        // The builder defaults to GET because no method is set.
        requestBuilder.url(this.url);
        // 添加头
        if (this.headers != null)
        {
            for (String key : this.headers.keySet())
            {
                String val = this.headers.get(key);
                requestBuilder.addHeader(key, val);
            }
        }
        // 构建Request
        request = requestBuilder.build();
    }

}
