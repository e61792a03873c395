/*
 * Holds a file name and a flag that Gson maps to the JSON key "private", a word that cannot be a
 * Java field name.
 */
package com.welritix.cn.data.req;

import com.google.gson.annotations.SerializedName;

public class UploadReq {
    /**
     * fileName : string
     * private : true
     */

    private String fileName;
    /**
     * Defaults to true, so a request whose flag is never set carries true.
     */
    @SerializedName("private")
    private Boolean privateX=true;

    public String getFileName() {
        return fileName;
    }

    public Boolean getPrivateX() {
        return privateX;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setPrivateX(Boolean privateX) {
        this.privateX = privateX;
    }
}
