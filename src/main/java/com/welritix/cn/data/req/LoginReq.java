/*
 * Holds a request body made of an anonymousDeviceId, a code and a nested UniqueDeviceInfoDTO,
 * whose five string fields match the keys in its doc comment. Every field starts null and is
 * filled through setters, which store values as given with no validation or trimming, so an empty
 * string and null stay distinct.
 */
package com.welritix.cn.data.req;

public class LoginReq {
    /**
     * anonymousDeviceId : string
     * code : string
     * uniqueDeviceInfo : {}
     */

    private String anonymousDeviceId;
    private String code;
    /**
     * Stored by reference, so mutating the nested object after setUniqueDeviceInfo still changes
     * what this request holds. If it is left unset it stays null.
     */
    private UniqueDeviceInfoDTO uniqueDeviceInfo;

    public String getAnonymousDeviceId() {
        return anonymousDeviceId;
    }

    public String getCode() {
        return code;
    }

    public UniqueDeviceInfoDTO getUniqueDeviceInfo() {
        return uniqueDeviceInfo;
    }

    public void setAnonymousDeviceId(String anonymousDeviceId) {
        this.anonymousDeviceId = anonymousDeviceId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setUniqueDeviceInfo(UniqueDeviceInfoDTO uniqueDeviceInfo) {
        this.uniqueDeviceInfo = uniqueDeviceInfo;
    }

    /**
     * Five independent strings with no defaults and no relation enforced between them; any that
     * are not set remain null.
     */
    public static class UniqueDeviceInfoDTO {
        /**
         * androidId : string
         * idfa : string
         * imei : string
         * oaid : string
         * ua : string
         */

        private String androidId;
        private String idfa;
        private String imei;
        private String oaid;
        private String ua;

        public String getAndroidId() {
            return androidId;
        }

        public String getIdfa() {
            return idfa;
        }

        public String getImei() {
            return imei;
        }

        public String getOaid() {
            return oaid;
        }

        public String getUa() {
            return ua;
        }

        public void setAndroidId(String androidId) {
            this.androidId = androidId;
        }

        public void setIdfa(String idfa) {
            this.idfa = idfa;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public void setOaid(String oaid) {
            this.oaid = oaid;
        }

        public void setUa(String ua) {
            this.ua = ua;
        }
    }
}
