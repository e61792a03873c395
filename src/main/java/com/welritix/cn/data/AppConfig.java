/*
 * Mutable configuration bean with three nullable Boolean switches, a package version string and
 * two nested groups: four ID and key strings in ExtensionConfigDTO and contact strings in
 * CustomServiceConfigDTO. Every private field has a plain getter and setter; aliPaySwitch alone is
 * a public primitive field with no accessors. Nothing is validated or defaulted, so every unset
 * object field reads null.
 */
package com.welritix.cn.data;

public class AppConfig {

    /**
     * The switches are Boolean objects, so an unset one is null and unboxing it in a condition
     * such as if (config.getAuditSwitch()) throws NullPointerException.
     */
    private Boolean auditSwitch;
    private Boolean advertiseSwitch;
    private Boolean paySwitch;
    private String currentPackageVersion;
    private ExtensionConfigDTO extensionConfig;
    private CustomServiceConfigDTO customServiceConfig;

    public Boolean getAuditSwitch() {
        return auditSwitch;
    }

    public void setAuditSwitch(Boolean auditSwitch) {
        this.auditSwitch = auditSwitch;
    }

    public Boolean getAdvertiseSwitch() {
        return advertiseSwitch;
    }

    public void setAdvertiseSwitch(Boolean advertiseSwitch) {
        this.advertiseSwitch = advertiseSwitch;
    }

    public Boolean getPaySwitch() {
        return paySwitch;
    }

    public void setPaySwitch(Boolean paySwitch) {
        this.paySwitch = paySwitch;
    }

    public String getCurrentPackageVersion() {
        return currentPackageVersion;
    }

    public void setCurrentPackageVersion(String currentPackageVersion) {
        this.currentPackageVersion = currentPackageVersion;
    }

    /**
     * Returns the nested object as held in the field, null when never set, so callers check it
     * before reading the nested strings.
     */
    public ExtensionConfigDTO getExtensionConfig() {
        return extensionConfig;
    }

    public void setExtensionConfig(ExtensionConfigDTO extensionConfig) {
        this.extensionConfig = extensionConfig;
    }

    public CustomServiceConfigDTO getCustomServiceConfig() {
        return customServiceConfig;
    }

    public void setCustomServiceConfig(CustomServiceConfigDTO customServiceConfig) {
        this.customServiceConfig = customServiceConfig;
    }

    /**
     * Static nested class, so it can be created and filled without an AppConfig instance; it holds
     * two ID and key pairs as plain strings.
     */
    public static class ExtensionConfigDTO {

        private String tencentVoiceCombineSecretId;
        private String tencentVoiceCombineSecretKey;
        private String tencentVoiceRecognitionSecretId;
        private String tencentVoiceRecognitionSecretKey;

        public String getTencentVoiceCombineSecretId() {
            return tencentVoiceCombineSecretId;
        }

        public void setTencentVoiceCombineSecretId(String tencentVoiceCombineSecretId) {
            this.tencentVoiceCombineSecretId = tencentVoiceCombineSecretId;
        }

        public String getTencentVoiceCombineSecretKey() {
            return tencentVoiceCombineSecretKey;
        }

        public void setTencentVoiceCombineSecretKey(String tencentVoiceCombineSecretKey) {
            this.tencentVoiceCombineSecretKey = tencentVoiceCombineSecretKey;
        }

        public String getTencentVoiceRecognitionSecretId() {
            return tencentVoiceRecognitionSecretId;
        }

        public void setTencentVoiceRecognitionSecretId(String tencentVoiceRecognitionSecretId) {
            this.tencentVoiceRecognitionSecretId = tencentVoiceRecognitionSecretId;
        }

        public String getTencentVoiceRecognitionSecretKey() {
            return tencentVoiceRecognitionSecretKey;
        }

        public void setTencentVoiceRecognitionSecretKey(String tencentVoiceRecognitionSecretKey) {
            this.tencentVoiceRecognitionSecretKey = tencentVoiceRecognitionSecretKey;
        }
    }

    /**
     * Contact details are kept as raw strings with no format checks; groupQrcode is a string too,
     * not image data.
     */
    public static class CustomServiceConfigDTO {

        private String phone;
        private String qqId;
        private String wechatId;
        private String groupQrcode;
        private String email;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getQqId() {
            return qqId;
        }

        public void setQqId(String qqId) {
            this.qqId = qqId;
        }

        public String getWechatId() {
            return wechatId;
        }

        public void setWechatId(String wechatId) {
            this.wechatId = wechatId;
        }

        public String getGroupQrcode() {
            return groupQrcode;
        }

        public void setGroupQrcode(String groupQrcode) {
            this.groupQrcode = groupQrcode;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }
    }

    /**
     * Primitive boolean, so it reads false when unset, unlike the nullable Boolean switches above,
     * and it is read and written directly rather than through accessors; AppConfigBean carries a
     * field of the same name as an int.
     */
    public boolean aliPaySwitch;
}
