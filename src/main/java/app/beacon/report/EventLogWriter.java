/*
 * Appends one event as plain text to a cache file under the reporter's external cache directory,
 * the same path BeaconReporter checks for. It reads the context from the reporter when run, not
 * when built. It returns without writing on a null context, a failed directory creation, a file
 * already past the size limit, or any IOException.
 */
package app.beacon.report;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Map;

import support.CacheFileNames;

/**
 * 后台任务，负责将事件写入到本地缓存文件中
 */
public final class EventLogWriter implements Runnable {
    public final BeaconReporter reporter;
    public final String eventCode;
    public final Map params;

    @Override
    public final void run() {
        Context context = reporter.context;
        if (context == null) {
            return;
        }

        File file = new File(context.getExternalCacheDir() + File.separator + CacheFileNames.eventLogPath);
        File parentFile = file.getParentFile();
        if (parentFile != null && !parentFile.exists()) {
            if (!parentFile.mkdirs()) {
                return;
            }
        }

        try {
            if (file.exists() || file.createNewFile()) {
                // Integer division means a 10.9 MB file gives 10 and is still appended to. Writing
                // stops once the file reaches 11 MB (11534336 bytes).
                if (file.length() / (1024 * 1024) > 10) {
                    /* 超过 10 MB 不再写入 */
                    return;
                }

                OutputStreamWriter writer = null;
                try {
                    // The file is opened in append mode, so earlier events are kept.
                    writer = new OutputStreamWriter(new FileOutputStream(file, true));

                    StringBuilder builder = new StringBuilder();
                    builder.append("Event code").append(": ")
                            .append(eventCode).append("\n")
                            .append("Params").append(":").append("\n");

                    // Keys and values must be Strings, or the casts throw ClassCastException. For
                    // code login and {uid=7}, the record is "Event code: login\nParams:\nuid:
                    // 7\n\n".
                    for (Object o : params.entrySet()) {
                        Map.Entry entry = (Map.Entry) o;
                        builder.append((String) entry.getKey())
                                .append(": ")
                                .append((String) entry.getValue())
                                .append("\n");
                    }

                    builder.append("\n");
                    writer.write(builder.toString());
                    writer.flush();
                } catch (IOException ignored) {
                } finally {
                    if (writer != null) {
                        try {
                            writer.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            }
        } catch (IOException ignored) {
        }
    }

    public EventLogWriter(BeaconReporter reporter, String eventCode, Map params) {
        this.reporter = reporter;
        this.eventCode = eventCode;
        this.params = params;
    }
}
