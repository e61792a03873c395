/*
 * Holds settings for a submit request, mixing private fields behind accessors with public fields
 * written directly.
 */
package com.welritix.cn.data.req;

import java.util.List;

public class SubmitReq {
    /**
     * modelType : 0
     * sizeId : 0
     * styleList : [0]
     * userPrompt : string
     */

    private Integer modelType;
    /**
     * Primitive int, so getSizeId boxes it and never returns null, while modelType can stay null.
     */
    private int sizeId;
    private List<Integer> styleList;
    /**
     * Public with no accessors; unless assigned, denoisingStrength is 0.0f and userImageUrl is
     * null.
     */
    public float denoisingStrength;
    public String userImageUrl;
    private String userPrompt;

    public Integer getModelType() {
        return modelType;
    }

    public Integer getSizeId() {
        return sizeId;
    }

    public List<Integer> getStyleList() {
        return styleList;
    }

    public String getUserPrompt() {
        return userPrompt;
    }

    public void setModelType(Integer modelType) {
        this.modelType = modelType;
    }

    public void setSizeId(int sizeId) {
        this.sizeId = sizeId;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through.
     */
    public void setStyleList(List<Integer> styleList) {
        this.styleList = styleList;
    }

    public void setUserPrompt(String userPrompt) {
        this.userPrompt = userPrompt;
    }
}
