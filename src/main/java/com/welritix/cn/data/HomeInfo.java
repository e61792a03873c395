/*
 * Groups the home screen's option lists: models, prompt example strings and sizes, each behind a
 * plain getter and setter. The two nested beans each carry a public isSelect flag, plus public
 * width and height on sizes, that sit outside the accessors.
 */
package com.welritix.cn.data;

import java.io.Serializable;
import java.util.List;

public class HomeInfo implements Serializable {

    /**
     * Each list field is null until its setter runs, and the setter keeps the caller's list
     * reference.
     */
    private List<ModelsBean> models;
    private List<String> promptExamples;
    private List<SizeListBean> sizeList;

    public List<ModelsBean> getModels() {
        return models;
    }

    public List<String> getPromptExamples() {
        return promptExamples;
    }

    public List<SizeListBean> getSizeList() {
        return sizeList;
    }

    public void setModels(List<ModelsBean> models) {
        this.models = models;
    }

    public void setPromptExamples(List<String> promptExamples) {
        this.promptExamples = promptExamples;
    }

    public void setSizeList(List<SizeListBean> sizeList) {
        this.sizeList = sizeList;
    }

    /**
     * Describes one model entry; isSelect is a public field with no getter or setter, read and
     * written directly.
     */
    public static class ModelsBean implements Serializable {

        private String detail;
        private String modelName;
        private Integer modelType;

        /**
         * Starts false on every new instance; as a non-transient field it is written out with the
         * object.
         */
        public boolean isSelect = false;

        public String getDetail() {
            return detail;
        }

        public String getModelName() {
            return modelName;
        }

        public Integer getModelType() {
            return modelType;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public void setModelType(Integer modelType) {
            this.modelType = modelType;
        }
    }

    /**
     * Describes one size option by id, name and image URL.
     */
    public static class SizeListBean implements Serializable {

        private String imageUrl;
        private Integer sizeId;
        private String sizeName;
        /**
         * width and height are public ints with no accessors, so they default to 0 unless code
         * assigns them.
         */
        public int width;
        public int height;

        public boolean isSelect = false;

        public String getImageUrl() {
            return imageUrl;
        }

        public Integer getSizeId() {
            return sizeId;
        }

        public String getSizeName() {
            return sizeName;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setSizeId(Integer sizeId) {
            this.sizeId = sizeId;
        }

        public void setSizeName(String sizeName) {
            this.sizeName = sizeName;
        }
    }
}
