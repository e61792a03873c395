/*
 * Receives OkHttp's outcome on a background thread, streams a successful body into the file named
 * by the FileCallback, and posts progress, success or failure runnables to the main handler. The
 * catch returns early, so success is posted only after the copy finished and both streams were
 * closed.
 */
package app.task;

import okhttp3.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.internal.connection.RealCall;

public final class DownloadResponseHandler implements okhttp3.Callback
{
    private final DownloadRequest request;

    public DownloadResponseHandler(DownloadRequest request)
    {
        this.request = request;
    }

    @Override
    public final void onFailure(okhttp3.Call call, IOException e)
    {
        DownloadCallback callback = request.callback;
        if (callback != null)
        {
            DownloadCallback.mainHandler.post(new FailureRunnable(callback, (RealCall) call, e));
        }
    }


    @Override
    public final void onResponse(okhttp3.Call call, Response response)
    {
        DownloadCallback callback = request.callback;
        if (callback != null)
        {
            // The cast sits outside the try, so the callback must be a FileCallback; Downloader
            // only accepts that type.
            DownloadCallback.FileCallback fileCallback = (DownloadCallback.FileCallback)callback;

            int len;
            // An 8192-byte buffer: 4096 shifted left by one.
            byte[] buf = new byte[4096 << 1];
            InputStream is = null;
            FileOutputStream fos = null;
            File file = null;
            try
            {
                // An error status carries no file: it takes the failure path below.
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                is = response.body().byteStream();
                // OkHttp reports -1 when the length is unknown, and that value goes to the
                // progress runnable unchanged.
                final long total = response.body().contentLength();
                long sum = 0L;
                File dir = new File(fileCallback.dir);

                if (!dir.exists())
                {
                    dir.mkdirs();
                }
                file = new File(dir, fileCallback.fileName);
                fos = new FileOutputStream(file);

                while ((len = is.read(buf)) != -1)
                {
                    sum += len;
                    fos.write(buf, 0, len);
                    // A progress runnable is posted for every chunk read, so a 1 MB body read at
                    // most 8192 bytes at a time queues at least 128 posts on the main thread.
                    DownloadCallback.mainHandler.post(new ProgressRunnable(fileCallback, sum, total));
                }
                fos.flush();
            } catch (Exception e)
            {
                e.printStackTrace();
                // Any error during the copy is reported as a failure.
                DownloadCallback.mainHandler.post(new FailureRunnable(callback, (RealCall) call, e));
                return;
            } finally
            {
                // This block also runs on the early return from the catch, so the body and the
                // file stream are closed on both paths; close errors are ignored.
                try
                {
                    response.body().close();
                    if (is != null) is.close();
                } catch (IOException e)
                {
                }
                try
                {
                    if (fos != null) fos.close();
                } catch (IOException e)
                {
                }
            }
            DownloadCallback.mainHandler.post(new SuccessRunnable(callback, file));
        }
    }
}
