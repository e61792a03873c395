/*
 * A Room entity that maps one row of the Project table onto public fields, with a getter and
 * setter for each. Column names come from TableConstantsBase, so a field name and its column name
 * can differ. Any key column and other inherited columns come from ProjectEntity.
 */
package com.welritix.cn.datasource.tablet;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import entity.ProjectEntity;

/**
 * The table name and every column name below are read from TableConstantsBase, so changing a
 * constant there renames the table or column in the schema.
 */
@Entity(tableName = TableConstantsBase.PROJECT_TABLE_NAME)
public class Project extends ProjectEntity {

    /**
     * The creation time is kept as text, so the database compares and sorts it as a string, not as
     * a number.
     */
    @ColumnInfo(name = TableConstantsBase.PROJECT_CTIME)
    public String ctime;
    @ColumnInfo(name = TableConstantsBase.PROJECT_TASK_ID)
    public String taskId;
    @ColumnInfo(name = TableConstantsBase.PROJECT_CODES)
    public String codes;
    @ColumnInfo(name = TableConstantsBase.PROJECT_WIDTH)
    public int width;
    @ColumnInfo(name = TableConstantsBase.PROJECT_HEIGHT)
    public int height;
    /**
     * Stored as a plain int flag or count, with no range check in this class.
     */
    @ColumnInfo(name = TableConstantsBase.PROJECT_COMPLETED)
    public int completed;
    @ColumnInfo(name = TableConstantsBase.PROJECT_PROMPT)
    public String prompt;
    @ColumnInfo(name = TableConstantsBase.PROJECT_NICK_NAME)
    public String nickname;
    @ColumnInfo(name = TableConstantsBase.PROJECT_PORTRAIT)
    public String portrait;
    @ColumnInfo(name = TableConstantsBase.PROJECT_STYLE)
    public String styleName;
    /**
     * Starts as an empty string, not null, so a new Project that never has this set writes "" to
     * the column; the other String fields start null.
     */
    @ColumnInfo(name = TableConstantsBase.PROJECT_RESULT_LIST)
    public String taskResultList = "";
    /**
     * Maps to the column "progress_info", not to the field name.
     */
    @ColumnInfo(name = TableConstantsBase.PROJECT_PROGRESS)
    public String progressInfo = "";


    /**
     * The getters return the fields as stored, with no copying or conversion.
     */
    public String getCodes() {
        return codes;
    }

    public int getCompleted() {
        return completed;
    }

    public String getCtime() {
        return ctime;
    }

    public int getHeight() {
        return height;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getProgressInfo() {
        return progressInfo;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getStyleName() {
        return styleName;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskResultList() {
        return taskResultList;
    }


    public int getWidth() {
        return width;
    }


    /**
     * The setters store the value as given, null included, with no validation; width and height
     * accept zero or negative values too.
     */
    public void setCodes(String codes) {
        this.codes = codes;
    }

    public void setCompleted(int completed) {
        this.completed = completed;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setProgressInfo(String progressInfo) {
        this.progressInfo = progressInfo;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskResultList(String taskResultList) {
        this.taskResultList = taskResultList;
    }

    public void setWidth(int width) {
        this.width = width;
    }

}
