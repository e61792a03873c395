/*
 * Application class that sets up state for the whole app. Static blocks register default
 * pull-to-refresh header and footer factories before any layout is created. onCreate builds the
 * Room database with a 1-to-2 migration, publishes it through fields, and loads preferences.
 * Third-party SDKs start only in initSdks, which onCreate calls only when the stored privacy_msg
 * flag is true; otherwise they stay uninitialized until initSdks is called. initSdks reads the
 * static instance, so it cannot run before onCreate has assigned it.
 */
package com.welritix;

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
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.umeng.commonsdk.UMConfigure;

import app.projects.ProjectSaver;
import app.startup.AdSdkInitCallback;
import app.startup.AppFlags;
import app.startup.NoLocationController;
import app.startup.StartupHelper;

import app.task.PrefsStore;

import app.threading.CmpSchedulers;
import app.threading.CmpThreadConfig;

import ralleRia.LoginUtil;

public class MainApplication extends MultiDexApplication {
    /**
     * Assigned in onCreate after the database is built and null before that; every SDK call in
     * initSdks uses it as the Context.
     */
    public static MainApplication instance;
    public LoginOutDialog loginOutDialog;

    public BoostedDatabase boostedDatabase;
    /**
     * Static, so callers reach the project DAO wrapper without a Context; it is assigned in
     * onCreate from the new database.
     */
    public static ProjectSaver boostedAppDao;
    public CmpSchedulers sdkHelper = new CmpSchedulers(new CmpThreadConfig());

    static {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new ClassicsHeader(context);
            }

        });
    }

    static {
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context);
            }

        });
    }

    /**
     * Adds the progress_info column to Project. Room needs this to open a version-1 file at
     * version 2 without dropping its data.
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
        boostedDatabase = Room.databaseBuilder(this, BoostedDatabase.class,
                        "_boosted-app.db")
                .addMigrations(MIGRATION_1_2)
                .build();

        boostedAppDao = new ProjectSaver(boostedDatabase.getProjectDao());
        instance = this;
        // Mode 0 is MODE_PRIVATE; the preferences are loaded before the privacy_msg lookup below.
        PrefsStore.prefs = getSharedPreferences("cameraPreferences", 0);
        SpUtils.init(this);
        // The default is false, so on a fresh install every SDK setup is skipped here.
        if (!PrefsStore.getBoolean("privacy_msg", false)){
            //未同意隐私政策
        }else{
            initSdks();
        }

    }

    public static void initSdks() {
        UMConfigure.preInit(instance, "YOUR_UMENG_APP_KEY", "官网渠道");

        //初始化 sdks
        MainApplication application = instance;
        // Double-checked locking keeps StartupHelper to a single instance even if initSdks is
        // reached from several threads.
        if (StartupHelper.instance == null) {
            synchronized (StartupHelper.class) {
                if (StartupHelper.instance == null) {
                    StartupHelper.instance = new StartupHelper();
                }
            }
        }
        //初始化Bugly
        CrashReport.initCrashReport(instance, "YOUR_BUGLY_APP_ID", false);

        //初始化微信 AppID 配置
        LoginUtil.appId = "YOUR_WECHAT_APP_ID";
        (LoginUtil.wxApi = WXAPIFactory.createWXAPI(instance, "YOUR_WECHAT_APP_ID", true)).registerApp("YOUR_WECHAT_APP_ID");

        //初始化QQ AppID 配置
        Context context = instance;
        // The file-provider authority is the package name plus .fileprovider, so a package a.b
        // gives a.b.fileprovider.
        Tencent.createInstance("YOUR_QQ_APP_ID", context, context.getPackageName() + ".fileprovider");

        UMConfigure.init(instance, "YOUR_UMENG_APP_KEY", "官网渠道", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");

        //初始化穿山甲
        if (!AppFlags.enabled) {
            TTAdSdk.init(instance,
                    new TTAdConfig.Builder().appId("YOUR_PANGLE_APP_ID").useTextureView(true).titleBarTheme(1)
                    .allowShowNotify(true).debug(false).directDownloadNetworkType(4).supportMultiProcess(true)
                    .customController(new NoLocationController()).build(),
                    new AdSdkInitCallback());
            // Set as soon as TTAdSdk.init returns, whatever AdSdkInitCallback later reports.
            AppFlags.enabled = true;
        }
    }

}
