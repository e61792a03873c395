package com.tencent.beacon.event.open;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;

/** Stand-in for Tencent Beacon reporting: every event is accepted and kept in sent, none leaves. */
public final class BeaconReport {
    private static final BeaconReport INSTANCE = new BeaconReport();
    private long lastEventId;
    public final List<BeaconEvent> sent = new CopyOnWriteArrayList<>();

    public static BeaconReport getInstance() {
        return INSTANCE;
    }

    public void setLogAble(boolean logAble) {
    }

    public synchronized EventResult report(BeaconEvent event) {
        sent.add(event);
        return new EventResult(++lastEventId, 0, "");
    }
}
