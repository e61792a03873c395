/*
 * Serializable entry for a selectable list, carrying a model, display name, selection flag,
 * drawable id, cost string, optional image URL, status flags and up to two ExpandValueBean extras.
 * Each constructor fills a different subset, and fields it skips keep Java defaults of null, 0 or
 * false.
 */
package com.welritix.cn.data;

import java.io.Serializable;

public class ChooseItem implements Serializable {
    public String model;
    public String name;
    public String integralValue;
    public int pic;
    public boolean isSelect;
    public int type;
    public String codes;
    public String imgUrl;
    /**
     * isHot, isNew, isPremium and codes are set by no constructor and start at 0 or null until
     * assigned directly.
     */
    public int isHot, isNew, isPremium;
    public ExpandValueBean expandValue1, expandValue2;


    public PicConfigBean picConfigBean;

    /**
     * The only constructor that sets type and picConfigBean; every other one leaves type 0 and
     * picConfigBean null.
     */
    public ChooseItem(int type, String model, String name, boolean isSelect, int pic, PicConfigBean picConfigBean) {
        this.type = type;
        this.model = model;
        this.name = name;
        this.isSelect = isSelect;
        this.pic = pic;
        this.picConfigBean = picConfigBean;
    }

    public ChooseItem(String model, String name, boolean isSelect, int pic) {
        this.model = model;
        this.name = name;
        this.isSelect = isSelect;
        this.pic = pic;
    }

    public ChooseItem(String name, boolean isSelect) {
        this.name = name;
        this.isSelect = isSelect;
    }

    public ChooseItem(String name, boolean isSelect, int pic, String integralValue) {
        this.name = name;
        this.isSelect = isSelect;
        this.pic = pic;
        this.integralValue = integralValue;
    }

    public ChooseItem(String name, boolean isSelect, ExpandValueBean expandValue1, ExpandValueBean expandValue2, int pic, String integralValue) {
        this.name = name;
        this.expandValue1 = expandValue1;
        this.expandValue2 = expandValue2;
        this.isSelect = isSelect;
        this.pic = pic;
        this.integralValue = integralValue;
    }

    /**
     * The only constructor that sets imgUrl.
     */
    public ChooseItem(String name, boolean isSelect, ExpandValueBean expandValue1, ExpandValueBean expandValue2, int pic, String integralValue, String imgUrl) {
        this.name = name;
        this.expandValue1 = expandValue1;
        this.expandValue2 = expandValue2;
        this.isSelect = isSelect;
        this.pic = pic;
        this.integralValue = integralValue;
        this.imgUrl = imgUrl;
    }

    /**
     * Serializable because ChooseItem holds two instances in non-transient fields; Java
     * serialization would otherwise fail with NotSerializableException when one is non-null.
     */
    public static class ExpandValueBean implements Serializable {
        public int id;
        public String name;
        public String codes;
        public String integralValue;

        public ExpandValueBean(int id, String name, String codes, String integralValue) {
            this.id = id;
            this.name = name;
            this.codes = codes;
            this.integralValue = integralValue;
        }
    }
}
