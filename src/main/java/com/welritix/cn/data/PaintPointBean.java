/*
 * Holds one record of description, image URL, size text and numeric fields behind plain getters
 * and setters. It is Serializable so Java serialization can carry it; nothing here checks or
 * derives values.
 */
package com.welritix.cn.data;

import java.io.Serializable;

public class PaintPointBean implements Serializable{

    private String description;
    /**
     * hdType, id, integral and sort are boxed Integers, so each is null when absent and throws
     * NullPointerException if unboxed.
     */
    private Integer hdType;
    private Integer id;
    private String imgUrl;
    private Integer integral;
    /**
     * size is kept as free text, not split into width and height.
     */
    private String size;
    private Integer sort;

    public String getDescription() {
        return description;
    }

    public Integer getHdType() {
        return hdType;
    }

    public Integer getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public Integer getIntegral() {
        return integral;
    }

    public String getSize() {
        return size;
    }

    public Integer getSort() {
        return sort;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHdType(Integer hdType) {
        this.hdType = hdType;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIntegral(Integer integral) {
        this.integral = integral;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
