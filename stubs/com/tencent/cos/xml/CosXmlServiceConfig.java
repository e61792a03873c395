package com.tencent.cos.xml;

/** Stand-in for the Tencent COS Android SDK (not served here): uploads go to the backend stand-in. */
public class CosXmlServiceConfig {
    public final String region;
    public final String host;

    CosXmlServiceConfig(Builder builder) {
        this.region = builder.region;
        this.host = builder.host;
    }

    public static class Builder {
        String region;
        String host;

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        /** Base url of the server the uploads go to; unset, the app's string resource base_url. */
        public Builder setHost(String host) {
            this.host = host;
            return this;
        }

        /**
         * Ignored; the COS SDK picks HTTPS from it.
         */
        public Builder isHttps(boolean isHttps) {
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
