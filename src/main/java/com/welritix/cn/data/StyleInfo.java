/*
 * Serializable bean for one style entry, holding its names, image address and id, so
 * SpUtils.setObject can store it.
 */
package com.welritix.cn.data;

import java.io.Serializable;

public class StyleInfo implements Serializable {
    /**
     * Public selection flag with no accessor that starts false; styleId below is boxed and stays
     * null until set.
     */
    public boolean isSelect = false;
    private String englishStyleName;
    private String imageUrl;
    private String styleName;
    private Integer styleId;

    public String getEnglishStyleName() {
        return englishStyleName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Integer getStyleId() {
        return styleId;
    }

    public String getStyleName() {
        return styleName;
    }

    public void setEnglishStyleName(String englishStyleName) {
        this.englishStyleName = englishStyleName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setStyleId(Integer styleId) {
        this.styleId = styleId;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }
}
