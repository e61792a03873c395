package com.welritix;

import refresh.DateFormats;
import refresh.RefreshFooterCreator;

import android.content.Context;

import androidx.multidex.MultiDexApplication;
import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.welritix.cn.data.SpUtils;
import com.welritix.cn.datasource.database.BoostedDatabase;
import com.welritix.cn.loading.LoginOutDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.umeng.commonsdk.UMConfigure;

import adsdk.AdCustomController;
import adsdk.AdInitCallback;
import adsdk.AdSdkState;

import dao.BoostedAppDao;

import app.task.PrefsStore;

import sdks.SdkInitState;
import sdks.SdkInitializer;

import app.threading.CmpThreadConfig;
import threading.ThreadScheduler;

import wechat.WxApiHolder;

public class MainApplication extends MultiDexApplication {
    public static MainApplication instance;
    public LoginOutDialog loginOutDialog;

    public BoostedDatabase boostedDatabase;
    public static BoostedAppDao boostedAppDao;
    public ThreadScheduler sdkHelper = new ThreadScheduler(new CmpThreadConfig());

    static {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DateFormats() {

        });
    }

    static {
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new RefreshFooterCreator() {

        });
    }

    /**
     * Version 1 to 2 only adds the nullable progress_info column to Project, so existing rows keep
     * their data.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // 执行数据库架构更改
            database.execSQL("ALTER TABLE Project ADD COLUMN progress_info TEXT");
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // The database is built before the DAO wrapper and before instance is published, so
        // anything reading boostedAppDao after onCreate sees a ready DAO.
        boostedDatabase = Room.databaseBuilder(this, BoostedDatabase.class,
                        "_boosted-app.db")
                .addMigrations(MIGRATION_1_2)
                .build();

        boostedAppDao = new BoostedAppDao(boostedDatabase.getProjectDao());
        instance = this;
        // PrefsStore must get its preferences before the privacy_msg flag is read on the next
        // lines.
        PrefsStore.preferences = getSharedPreferences("cameraPreferences", 0);
        SpUtils.init(this);
        // Third-party SDKs start only after the privacy policy has been accepted. Otherwise
        // initSdks has to be called later, once the user consents.
        if (!PrefsStore.getBoolean("privacy_msg", false)){
            //未同意隐私政策
        }else{
            initSdks();
        }

    }

    /**
     * Reads the static instance, so it must not run before onCreate has assigned it.
     */
    public static void initSdks() {
        UMConfigure.preInit(instance, "YOUR_UMENG_APP_KEY", "官网渠道");

        //初始化 sdks
        MainApplication application = instance;
        // Double-checked locking keeps SdkInitializer.init to a single run even if initSdks is
        // reached from several threads.
        if (!SdkInitState.initialized) {
            synchronized (SdkInitState.class) {
                if (!SdkInitState.initialized) {
                    SdkInitializer.init(application);
                    SdkInitState.initialized = true;
                }
            }
        }
        //初始化Bugly
        CrashReport.initCrashReport(instance, "YOUR_BUGLY_APP_ID", false);

        //初始化微信 AppID 配置
        WxApiHolder.appId = "YOUR_WECHAT_APP_ID";
        (WxApiHolder.api = WXAPIFactory.createWXAPI(instance, "YOUR_WECHAT_APP_ID", true)).registerApp("YOUR_WECHAT_APP_ID");

        //初始化QQ AppID 配置
        Context context = instance;
        Tencent.createInstance("YOUR_QQ_APP_ID", context, context.getPackageName() + ".fileprovider");

        UMConfigure.init(instance, "YOUR_UMENG_APP_KEY", "官网渠道", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");

        //初始化穿山甲
        if (!AdSdkState.initialized) {
            // Unlike the block above, this guard has no lock. It prevents a repeat TTAdSdk.init
            // only for calls made one after another.
            TTAdSdk.init(instance,
                    new TTAdConfig.Builder().appId("YOUR_PANGLE_APP_ID").useTextureView(true).titleBarTheme(1)
                    .allowShowNotify(true).debug(false).directDownloadNetworkType(4).supportMultiProcess(true)
                    .customController(new AdCustomController()).build(),
                    new AdInitCallback());
            AdSdkState.initialized = true;
        }
    }

}
