/*
 * Carries a task record (times, IDs, prompt, result, author and size) between Android components
 * through Parcel. Fields start with defaults, setters replace them, and writeToParcel emits them
 * in a fixed order that the Parcel constructor reads back. CREATOR rebuilds an instance from a
 * Parcel through that constructor, so the two field sequences must change together. Strings are
 * written before the two ints, and swapping any pair would silently misassign values on the
 * receiving side.
 */
package com.welritix.cn.data;

import android.os.Parcel;
import android.os.Parcelable;

public class NewUserBean implements Parcelable {

    /**
     * Every string starts as empty rather than null, so getters return "" until set; a setter can
     * still store null, which writeString and readString carry through as null.
     */
    private String ctime = "";
    private String taskId = "";
    private String prompt = "";
    private String codes = "";
    private String taskResult = "";
    private String nickname = "";
    private String portrait = "";
    private String styleName = "";
    /**
     * Default size is 960 by 1568 for objects made with the no-arg constructor; the Parcel
     * constructor overwrites both with whatever was written.
     */
    private int width = 960;
    private int height = 1568;

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setCodes(String codes) {
        this.codes = codes;
    }

    public void setTaskResult(String taskResult) {
        this.taskResult = taskResult;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }


    public String getCtime() {
        return ctime;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getCodes() {
        return codes;
    }

    public String getTaskResult() {
        return taskResult;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getStyleName() {
        return styleName;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ctime);
        dest.writeString(this.taskId);
        dest.writeString(this.prompt);
        dest.writeString(this.codes);
        dest.writeString(this.taskResult);
        dest.writeString(this.nickname);
        dest.writeString(this.portrait);
        dest.writeString(this.styleName);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
    }

    /**
     * Keeps the field initializer defaults, empty strings and 960 by 1568.
     */
    public NewUserBean() {

    }

    /**
     * Reads in exactly the writeToParcel order; any mismatch shifts every later value into the
     * wrong field.
     */
    public NewUserBean(Parcel parcel) {
        this.ctime = parcel.readString();
        this.taskId = parcel.readString();
        this.prompt = parcel.readString();
        this.codes = parcel.readString();
        this.taskResult = parcel.readString();
        this.nickname = parcel.readString();
        this.portrait = parcel.readString();
        this.styleName = parcel.readString();
        this.width = parcel.readInt();
        this.height = parcel.readInt();
    }


    public static final Parcelable.Creator<NewUserBean> CREATOR = new Parcelable.Creator<NewUserBean>() {
        @Override
        public NewUserBean createFromParcel(Parcel source) {
            return new NewUserBean(source);
        }

        @Override
        public NewUserBean[] newArray(int size) {
            return new NewUserBean[size];
        }
    };

}
