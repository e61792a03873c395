/*
 * Runs one HTTP request on its own thread and posts the result to a Handler as a Message whose
 * what field equals type. With type 5 it downloads raw bytes and sends them under the key imgdata.
 * With any other type it performs an HTTPS GET and sends the body text under the key result.
 * Failures are printed and produce no message.
 */
package ralleRia;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;

/**
 * 用于下载的线程
 */
public final class DownloadThread extends Thread {

    /**
     * 请求类型：5 下载字节数据，其他为文本请求
     */
    public int type;
    public String url;
    public Handler handler;


    public DownloadThread(Handler handler, String url) {
        super();
        this.handler = handler;
        this.url = url;
        // Defaults to a text request; callers set type to 5 before start() to fetch bytes instead.
        this.type = 4;
    }

    /**
     * http请求下载byte数组
     *
     * @param httpUrl ：网络图片地址
     * @return 下载的数据，响应码不小于300时为null
     * @throws IOException 网络读取失败时
     */
    public static byte[] downloadBytes(String httpUrl) throws IOException {
        byte[] bt;

        URL url = new URL(httpUrl);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        // getResponseCode opens the connection; a status of 300 or more returns null without
        // reading a body.
        if (conn.getResponseCode() >= 300) {
            conn.disconnect();
            return null;
        } else {
            InputStream is = conn.getInputStream();
            try {
                // Copies the stream 1024 bytes at a time until read returns -1, so the array holds
                // the whole body.
                byte[] buffer = new byte[1024];
                ByteArrayOutputStream bos = new ByteArrayOutputStream();

                int len;
                while ((len = is.read(buffer)) != -1) {
                    bos.write(buffer, 0, len);
                }

                bt = bos.toByteArray();
                bos.close();
                return bt;
            } finally {
                is.close();
                conn.disconnect();
            }
        }
    }

    @Override
    public void run() {
        if (type == 5) {
            try {
                // A null result from a non-success status is still sent, so the handler must
                // expect a null imgdata.
                byte[] buffer = downloadBytes(url);
                Message msg = Message.obtain();
                msg.what = type;

                Bundle b = new Bundle();
                b.putByteArray("imgdata", buffer);

                msg.setData(b);
                this.handler.sendMessage(msg);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {

            try {
                URL url = new URL(this.url);
                // The cast requires an https URL; a plain http URL throws here and ends in the
                // catch below with no message sent.
                HttpsURLConnection urlConnection = (HttpsURLConnection) url.openConnection();
                try {
                    urlConnection.setAllowUserInteraction(false);
                    urlConnection.setInstanceFollowRedirects(true);
                    urlConnection.setRequestMethod("GET");
                    urlConnection.connect();
                    // Only status 200 sends a message; any other status ends silently.
                    if (urlConnection.getResponseCode() == HttpsURLConnection.HTTP_OK) {
                        InputStream is = urlConnection.getInputStream();
                        BufferedReader br = new BufferedReader(
                                new InputStreamReader(is, StandardCharsets.ISO_8859_1), 8
                        );
                        String line = null;
                        StringBuilder sb = new StringBuilder();
                        while ((line = br.readLine()) != null) {
                            // Every line, the last included, gets a trailing newline, and original
                            // \r\n endings become \n.
                            sb.append(line).append("\n");
                        }
                        is.close();
                        String result = sb.toString();
                        Message msg = Message.obtain();
                        msg.what = type;
                        Bundle b = new Bundle();
                        b.putString("result", result);
                        msg.setData(b);
                        this.handler.sendMessage(msg);
                    }
                } finally {
                    // Closes the response stream with the connection, also when reading throws.
                    urlConnection.disconnect();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
