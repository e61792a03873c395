package com.tencent.cos.xml.transfer;

/** Stand-in for the Tencent COS Android SDK (not served here): uploads go to the backend stand-in. */
public class TransferConfig {
    public static class Builder {
        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
