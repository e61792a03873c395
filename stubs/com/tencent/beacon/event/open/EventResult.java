package com.tencent.beacon.event.open;

/** Stand-in for a Tencent Beacon report result: the stand-in always reports success (code 0). */
public final class EventResult {
    public long eventID;
    public int errorCode;
    public String errMsg;

    public EventResult(long eventID, int errorCode, String errMsg) {
        this.eventID = eventID;
        this.errorCode = errorCode;
        this.errMsg = errMsg;
    }
}
