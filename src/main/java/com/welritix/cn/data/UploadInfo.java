/*
 * Plain bean holding a region, a bucket name, an object key, a UTC-seconds value and three
 * temporary credential strings, each behind a getter and a setter with no checks.
 */
package com.welritix.cn.data;

public class UploadInfo {

    private String region;
    private String bucketName;
    private String key;
    /**
     * This is a boxed Integer that stays null until set, and unboxing it to int then throws
     * NullPointerException. The class is not Serializable, so SpUtils.setObject prints the error
     * and stores nothing for it.
     */
    private Integer currentUtcSeconds;
    private String tmpSecretId;
    private String tmpSecretKey;
    private String sessionToken;

    public String getRegion() {
        return region;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getKey() {
        return key;
    }

    public Integer getCurrentUtcSeconds() {
        return currentUtcSeconds;
    }

    public String getTmpSecretId() {
        return tmpSecretId;
    }

    public String getTmpSecretKey() {
        return tmpSecretKey;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setCurrentUtcSeconds(Integer currentUtcSeconds) {
        this.currentUtcSeconds = currentUtcSeconds;
    }

    public void setTmpSecretId(String tmpSecretId) {
        this.tmpSecretId = tmpSecretId;
    }

    public void setTmpSecretKey(String tmpSecretKey) {
        this.tmpSecretKey = tmpSecretKey;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }
}
