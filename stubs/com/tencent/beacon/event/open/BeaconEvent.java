package com.tencent.beacon.event.open;

import java.util.Map;

/** Stand-in for a Tencent Beacon event: app key, code, type and parameters. */
public final class BeaconEvent {
    public String appKey;
    public String code;
    public EventType type;
    public Map<String, String> params;

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private final BeaconEvent event = new BeaconEvent();

        public Builder withAppKey(String appKey) { event.appKey = appKey; return this; }
        public Builder withCode(String code) { event.code = code; return this; }
        public Builder withType(EventType type) { event.type = type; return this; }
        public Builder withParams(Map<String, String> params) { event.params = params; return this; }
        public BeaconEvent build() { return event; }
    }
}
