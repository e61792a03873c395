package com.tencent.beacon.event.open;

/** Stand-in for Tencent Beacon event types. */
public enum EventType {
    NORMAL
}
