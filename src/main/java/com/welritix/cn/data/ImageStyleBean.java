/*
 * Holds one image style whose flag fields arrive as ints, with boolean helpers that test each
 * flag.
 */
package com.welritix.cn.data;

import java.io.Serializable;

public class ImageStyleBean implements Serializable {

    public String codes;
    public String imgUrl;
    public int isHot;
    public int isNew;
    public int isPremium;
    public String name;
    public boolean isSelect = false;


    public boolean isHot() {
        // Only the value 1 counts as set; 0, 2 or any other value gives false.
        return isHot == 1;
    }

    public boolean isNew() {
        return isNew == 1;
    }

    public boolean isPremium() {
        return isPremium == 1;
    }
}
