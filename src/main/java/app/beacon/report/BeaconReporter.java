/*
 * Sends events to the Tencent Beacon SDK under a stored app key, and writes them to a local cache
 * file until the key is set. Before initAppKey runs, onEvent passes each event to an
 * EventLogWriter on the shared executor. After that, while fileWritten is false, it schedules a
 * background task if the cache file exists and then reports the event. The caller must set context
 * for either file path to be used.
 */
package app.beacon.report;

import android.content.Context;

import androidx.camera.core.impl.AppTaskRunnable;

import com.tencent.beacon.event.open.BeaconEvent;
import com.tencent.beacon.event.open.BeaconReport;
import com.tencent.beacon.event.open.EventResult;
import com.tencent.beacon.event.open.EventType;

import java.io.File;
import java.util.Iterator;
import java.util.Map;

import support.CacheFileNames;
import support.TaskExecutors;
import ElvaTo.ReportUtils;

/**
 * 腾讯灯塔的上报者
 */
public final class BeaconReporter extends AbstractReporter {
    public String appKey;
    public Context context;

    /**
     * Only the first call takes effect and later calls return early, so the key cannot be
     * replaced. logEnabled is copied to the SDK at this moment, so a later change reaches the SDK
     * only through disableLog.
     */
    public final void initAppKey(String appKey) {
        if (initialized) {
            return;
        }

        initialized = true;
        this.appKey = appKey;
        BeaconReport.getInstance().setLogAble(logEnabled);
    }

    public final void reportEvent(String eventCode, Map<String, String> params) {
        EventResult result = BeaconReport.getInstance()
                .report(BeaconEvent.builder()
                        .withAppKey(appKey)
                        .withCode(eventCode)
                        .withType(EventType.NORMAL)
                        .withParams(params)
                        .build());
        if (logEnabled) {
            StringBuilder sb = new StringBuilder("{");
            Iterator<String> iterator = params.keySet()
                    .iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                sb.append(ReportUtils.concatToBuilder(key, "=")
                        .append(params.get(key))
                        .append(", ")
                        .toString());
            }

            /* 去掉末尾多余的 ", " */
            if (!params.isEmpty()) {
                // For params {a=1, b=2} the builder holds "{a=1, b=2, " at this point, and
                // removing the last two chars leaves "{a=1, b=2" before the closing brace.
                sb.delete(sb.length() - 2, sb.length());
            }
            sb.append("}");

            String.format("beaconKey: %s, eventCode: %s, params: %s => result{ eventID: %s, errorCode: %d, errorMsg: %s}", appKey, eventCode, sb, result.eventID, result.errorCode, result.errMsg);
        }
    }

    @Override
    public final void onEvent(String eventCode, Map params) {
        /* 尚未初始化时，先把事件写入本地缓存文件 */
        if (!initialized && !"YOUR_BEACON_APP_KEY".equals(appKey)) {
            // Before initAppKey, appKey is null, so the literal check passes and the event is
            // appended to the cache file off the calling thread.
            TaskExecutors.executor.execute(new EventLogWriter(this, eventCode, params));
        }

        if (!fileWritten && initialized) {
            if (!"YOUR_BEACON_APP_KEY".equals(appKey)) {
                /* 存在本地缓存文件时交给后台任务处理 */
                if (context != null && new File(context.getExternalCacheDir() + File.separator + CacheFileNames.eventLogPath).exists()) {
                    TaskExecutors.executor.execute(new AppTaskRunnable(this, 5));
                }
            }

            reportEvent(eventCode, params);
        }
    }

    @Override
    public final void disableLog() {
        super.disableLog();
        BeaconReport.getInstance().setLogAble(false);
    }
}
