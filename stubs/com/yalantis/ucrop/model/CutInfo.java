package com.yalantis.ucrop.model;

/** Stand-in for the uCrop copy inside PictureSelector 2.x (not served here): one picture waiting to be cropped. */
public class CutInfo {
    private String path;
    private String androidQToPath;
    private String mimeType;

    public String getPath() { return path; }

    public void setPath(String path) { this.path = path; }

    /**
     * Always null here: there is no setter.
     */
    public String getAndroidQToPath() { return androidQToPath; }

    public String getMimeType() { return mimeType; }

    public void setMimeType(String mimeType) { this.mimeType = mimeType; }
}
