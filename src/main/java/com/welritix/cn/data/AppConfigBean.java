/*
 * Configuration bean with public fields only and two nested groups; flags such as adsViewOpen and
 * paymentOpen are ints, and switchConf.modelType is a list of PicConfigBean, the type DataMaker
 * parses from its stored model JSON.
 */
package com.welritix.cn.data;

import java.util.ArrayList;

public class AppConfigBean {

    public int aliPaySwitch;
    public String smTextAppId;
    public String version;
    public SwitchConfDTO switchConf;
    public ServiceConfDTO serviceConf;

    public static class SwitchConfDTO {
        public int adsViewOpen;
        public int paymentOpen;
        public int freePaintDynamic;
        public ArrayList<PicConfigBean> modelType;
    }

    public static class ServiceConfDTO {

        public String codeUrl;
        public int delayCount;
        public int delayFirstTimeKey;
        public int delayTimeKey;
        public String qqKey;
        public String wechatKey;
    }
}
