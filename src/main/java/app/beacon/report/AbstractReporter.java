package app.beacon.report;

import java.util.Map;

/**
 * 上报者的基类
 */
public abstract class AbstractReporter {
    /**
     * Subclasses read these flags to decide whether to log, cache to file, or report directly.
     */
    public boolean logEnabled = false;
    public boolean fileWritten = false;
    public boolean initialized = false;

    /**
     * 事件上报
     *
     * @param eventCode 事件 code
     * @param params    事件键值对
     */
    public abstract void onEvent(String eventCode, Map params);

    /**
     * 禁用日志输出
     */
    public void disableLog() {
        // Only clears the flag; subclasses that also hold SDK-level logging must override this.
        logEnabled = false;
    }
}
