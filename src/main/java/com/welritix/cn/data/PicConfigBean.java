/*
 * Holds generation settings in public fields; unlike most beans here it is not Serializable.
 */
package com.welritix.cn.data;

public class PicConfigBean {
    public boolean enable_hr;          //是否高清放大
    public int steps;                  //生成步数
    public int cfg_scale;              //相关性
    public long seed;                  //seed
    /**
     * These strings default to empty, while modelName stays null until assigned.
     */
    public String description = "";
    public String negative_prompt = "";
    public String sampler_index = "";
    public String modelName;
    public int modelType;
}
