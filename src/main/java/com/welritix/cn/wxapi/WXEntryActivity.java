package com.welritix.cn.wxapi;

import com.welritix.cn.third.wx.BaseWXEntryActivity;

/**
 * The WeChat SDK calls back only <package>.wxapi.WXEntryActivity; the handling is in
 * BaseWXEntryActivity.
 */
public class WXEntryActivity extends BaseWXEntryActivity {
}
