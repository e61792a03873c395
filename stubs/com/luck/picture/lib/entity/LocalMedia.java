package com.luck.picture.lib.entity;

/** Stand-in for PictureSelector 2.x (LuckSiege, not served here): one picked picture; path is the file's absolute path. */
public class LocalMedia {
    private long id;
    private String path;
    private String mimeType;
    private int width;
    private int height;
    private long size;
    private String fileName;
    private int orientation = -1;

    public LocalMedia() {
    }

    public LocalMedia(long id, String path, String fileName, String mimeType, int width, int height, long size) {
        this.id = id;
        this.path = path;
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
        this.size = size;
    }

    public long getId() { return id; }

    public String getPath() { return path; }

    public void setPath(String path) { this.path = path; }

    public String getMimeType() { return mimeType; }

    public void setMimeType(String mimeType) { this.mimeType = mimeType; }

    public int getWidth() { return width; }

    public void setWidth(int width) { this.width = width; }

    public int getHeight() { return height; }

    public void setHeight(int height) { this.height = height; }

    public long getSize() { return size; }

    public String getFileName() { return fileName; }

    public int getOrientation() { return orientation; }

    public void setOrientation(int orientation) { this.orientation = orientation; }
}
