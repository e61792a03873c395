/*
 * Holds the string names used for the database files and for the Project table and its columns,
 * and extends TableConstants so callers can reach all the constants through one class.
 */
package com.welritix.cn.datasource.tablet;

import entity.TableConstants;

public class TableConstantsBase extends TableConstants {

    //Table `boosted-app`
    public static final String TABLE_NAME = "_boosted-app.db";
    /**
     * A second name beside TABLE_NAME, both ending in ".db", so each keeps its own file.
     */
    public static final String TABLE_BILLING_NAME = "_billing.db";

    //Table `Project`
    public static final String PROJECT_TABLE_NAME = "Project";
    /**
     * These values are the real column names used by the Project entity, so editing one changes
     * the schema and any existing database then needs a Room migration.
     */
    public static final String PROJECT_CTIME = "ctime";
    public static final String PROJECT_TASK_ID = "taskId";
    public static final String PROJECT_CODES = "codes";
    public static final String PROJECT_WIDTH = "width";
    public static final String PROJECT_HEIGHT = "height";
    public static final String PROJECT_COMPLETED = "completed";
    public static final String PROJECT_PROMPT = "prompt";
    public static final String PROJECT_PORTRAIT = "portrait";
    public static final String PROJECT_NICK_NAME = "nickname";
    public static final String PROJECT_STYLE = "styleName";
    /**
     * The column name differs from the Java field name taskResultList, as PROJECT_PROGRESS does
     * from progressInfo.
     */
    public static final String PROJECT_RESULT_LIST = "resultList";
    public static final String PROJECT_PROGRESS = "progress_info";

}
