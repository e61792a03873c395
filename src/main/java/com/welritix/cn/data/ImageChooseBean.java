/*
 * Carries an image choice (codes, URL, name and a selection flag) between Android components
 * through Parcel. writeToParcel and the Parcel constructor must agree on field order, and CREATOR
 * rebuilds instances through that constructor.
 */
package com.welritix.cn.data;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageChooseBean implements Parcelable {

    public String codes;
    public String imgUrl;
    public String name;
    public boolean isSelect = false;


    public ImageChooseBean() {
    }

    /**
     * Writes codes, imgUrl and name, then isSelect; the Parcel constructor reads them back in
     * exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.codes);
        dest.writeString(this.imgUrl);
        dest.writeString(this.name);
        // Parcel has no boolean writer here, so true becomes byte 1 and false byte 0; a nonzero
        // byte reads back as true.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    public ImageChooseBean(Parcel in) {
        this.codes = in.readString();
        this.imgUrl = in.readString();
        this.name = in.readString();
        this.isSelect = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ImageChooseBean> CREATOR = new Parcelable.Creator<ImageChooseBean>() {
        @Override
        public ImageChooseBean createFromParcel(Parcel source) {
            return new ImageChooseBean(source);
        }

        @Override
        public ImageChooseBean[] newArray(int size) {
            return new ImageChooseBean[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
