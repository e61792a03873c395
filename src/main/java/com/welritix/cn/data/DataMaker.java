/*
 * Builds option lists for selection screens. modeData reads a JSON array stored under the
 * modelType preference, parses it with Gson into PicConfigBean entries and turns each into a
 * ChooseItem, with only the first one selected; any exception swaps in two built-in items. The
 * other three methods return new empty lists.
 */
package com.welritix.cn.data;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welritix.cn.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.task.PrefsStore;

public class DataMaker {

    public static List<ChooseItem> modeData() {
        List<ChooseItem> list = new ArrayList<>();
        String jsonString = PrefsStore.getString("modelType", "");
        int[] picSrc = {
                R.drawable.avatar1,
                R.drawable.avatar2,
                R.drawable.avatar3,
        };
        Type type = new TypeToken<ArrayList<PicConfigBean>>() {
        }.getType();
        // An empty JSON array leaves the result empty with no defaults, while input that fails to
        // parse or yields null makes Gson or the isEmpty call throw and so reaches the fallback.
        try {
            ArrayList<PicConfigBean> picConfigBeans = new Gson().fromJson(jsonString, type);
            if (!picConfigBeans.isEmpty()) {
                for (int i = 0; i < picConfigBeans.size(); i++) {
                    PicConfigBean picConfigBean = picConfigBeans.get(i);
                    // picSrc has three entries; entries after the third get no picture, as the
                    // defaults do.
                    ChooseItem chooseItem = new ChooseItem(
                            picConfigBean.modelType,
                            picConfigBean.description,
                            picConfigBean.modelName,
                            i == 0,
                            i < picSrc.length ? picSrc[i] : 0,
                            picConfigBean
                    );
                    list.add(chooseItem);
                }
            }
        } catch (Exception e) {
            // 配置缺失或解析失败时使用默认模型
            list.clear();
            list.add(new ChooseItem(2, "", "二次元", true, 0, null));
            list.add(new ChooseItem(4, "", "国风增强版", false, 0, null));
        }
        return list;
    }

    public static List<ChooseItem> sizeData() {
        return new ArrayList<>();
    }

    public static List<ChooseItem> artistData() {
        return new ArrayList<>();
    }

    public static List<ChooseItem> countData() {
        return new ArrayList<>();
    }
}
