/*
 * Serializable holder for a list of records and their per-record data. FileInfo wraps one list,
 * exposed through getTemplateList and setTemplateList, and each TemplateListBean carries one
 * record's type, status text, progress, result URLs, author fields, prompt, style, size, counters,
 * flags and a choose flag. Some fields are public and set directly, others sit behind bean
 * accessors; neither kind is validated.
 */
package com.welritix.cn.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FileInfo implements Serializable {
    /**
     * A field-based mapper such as Gson matches the JSON name rows here, not the accessor name
     * templateList; the list is typed List, so Java serialization succeeds only when the assigned
     * implementation, such as ArrayList, is itself serializable.
     */
    private List<TemplateListBean> rows;

    public List<TemplateListBean> getTemplateList() {
        // Returns the stored list itself, so changes made through it show in this object; it is
        // null until set.
        return rows;
    }

    public void setTemplateList(List<TemplateListBean> rows) {
        this.rows = rows;
    }

    public static class TemplateListBean implements Serializable {

        public int modelType;
        public String modelTypeName;
        /**
         * These private strings start as an empty string, so when nothing assigns them their
         * getters return that rather than null.
         */
        private String recordId = "";
        private String codes = "";
        public String taskStatusStr;
        public String progressInfo = "";
        /**
         * resultUrl holds one URL and resultUrls a list; the class keeps both with no link between
         * them.
         */
        public String resultUrl;
        private String nickname = "";
        private String avatar = "";
        private String userPrompt = "";
        private String createTime = "";
        public List<Integer> styleList;

        public String sizeName;

        private ArrayList<String> resultUrls;
        private String styleName = "";
        private int isHot;
        private int isCommunity;
        private int kudosNo;
        /**
         * width and height start at 960 and 1568 and keep those values unless a setter or mapper
         * replaces them.
         */
        private int width = 960;
        private int height = 1568;
        private int isUnlock;
        private int isFree;
        /**
         * sizeId, sizeName, styleList and styleNameList are public with no accessors and are read
         * and written directly.
         */
        public int sizeId;

        public List<String> styleNameList;


        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public String getCodes() {
            return codes;
        }

        public void setCodes(String codes) {
            this.codes = codes;
        }

        public String getProgressInfo() {
            return progressInfo;
        }

        public void setProgressInfo(String progressInfo) {
            this.progressInfo = progressInfo;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUserPrompt() {
            return userPrompt;
        }

        public void setUserPrompt(String userPrompt) {
            this.userPrompt = userPrompt;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public ArrayList<String> getResultUrls() {
            return resultUrls;
        }

        public void setResultUrls(ArrayList<String> resultUrls) {
            this.resultUrls = resultUrls;
        }

        public String getStyleName() {
            return styleName;
        }

        public void setStyleName(String styleName) {
            this.styleName = styleName;
        }

        public int getIsHot() {
            return isHot;
        }

        public void setIsHot(int isHot) {
            this.isHot = isHot;
        }

        public int getIsCommunity() {
            return isCommunity;
        }

        public void setIsCommunity(int isCommunity) {
            this.isCommunity = isCommunity;
        }

        public int getKudosNo() {
            return kudosNo;
        }

        public void setKudosNo(int kudosNo) {
            this.kudosNo = kudosNo;
        }


        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getIsUnlock() {
            return isUnlock;
        }

        public void setIsUnlock(int isUnlock) {
            this.isUnlock = isUnlock;
        }

        public int getIsFree() {
            return isFree;
        }

        public void setIsFree(int isFree) {
            this.isFree = isFree;
        }

        /**
         * choose defaults to false and is touched only by its own accessor pair; no other member
         * of the class reads it.
         */
        private boolean choose;

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }
    }
}
