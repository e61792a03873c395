package com.tencent.beacon.event.open;

/** Stand-in for Tencent Beacon reporting: every event is accepted and nothing is sent. */
public final class BeaconReport {
    private static final BeaconReport INSTANCE = new BeaconReport();
    private long lastEventId;

    public static BeaconReport getInstance() {
        return INSTANCE;
    }

    public void setLogAble(boolean logAble) {
    }

    public synchronized EventResult report(BeaconEvent event) {
        return new EventResult(++lastEventId, 0, "");
    }
}
