package com.luck.picture.lib.entity;

/** Stand-in for PictureSelector 2.x (LuckSiege, not served here): one album of the media store. */
public class LocalMediaFolder {
    private String name;
    private String firstImagePath;
    private int imageNum;

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getFirstImagePath() { return firstImagePath; }

    public void setFirstImagePath(String firstImagePath) { this.firstImagePath = firstImagePath; }

    public int getImageNum() { return imageNum; }

    public void setImageNum(int imageNum) { this.imageNum = imageNum; }
}
