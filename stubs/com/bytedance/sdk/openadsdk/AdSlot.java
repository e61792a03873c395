package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle ad request description: the stand-in loader never fills an ad. */
public final class AdSlot {
    public static final class Builder {
        public Builder setCodeId(String codeId) { return this; }
        public Builder setImageAcceptedSize(int width, int height) { return this; }
        public AdSlot build() { return new AdSlot(); }
    }
}
