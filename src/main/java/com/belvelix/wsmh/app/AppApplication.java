/*
 * Sets up the app process when it starts: logging, the local database session and WeChat
 * registration. Analytics, the ad SDK and install attribution start only if a "privacy" entry
 * exists in shared preferences. Otherwise analytics starts with authorization off. The DaoSession
 * built during startup is kept for the whole process and handed out through getDaoSession.
 */
package com.belvelix.wsmh.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.baidu.mobstat.StatService;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;
import com.belvelix.wsmh.R;
import com.belvelix.wsmh.entity.db.DaoMaster;
import com.belvelix.wsmh.entity.db.DaoSession;
import com.belvelix.wsmh.helper.DBOpenHelper;
import com.belvelix.wsmh.ui.main.HomeActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.plugins.RxJavaPlugins;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.crash.CaocConfig;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;

public class AppApplication extends BaseApplication {
    /**
     * Set once by initSqlite during onCreate, so it is null until then.
     */
    private DaoSession daoSession;
    /**
     * The same id is used to create the API object and for every re-registration in initWx.
     */
    private String wxAppId = "YOUR_WX_APP_ID";
    public IWXAPI wxApi;

    @Override
    public void onCreate() {
        super.onCreate();
        KLog.init(false);
        initSqlite("daxiang.db");
        initWx();
        // Only the key's presence is checked, not its stored value. An entry holding any value
        // therefore turns on the full third-party setup.
        boolean hasPrivacy = SPUtils.getInstance().contains("privacy");
        if (hasPrivacy) {
            initMtj(true);
            initAd(this);
            OpenInstall.init(this);
            // Install data is delivered asynchronously to this callback, which only logs it.
            OpenInstall.getInstall(new AppInstallAdapter() {
                @Override
                public void onInstall(AppData appData) {
                    Log.d("OpenInstall", "getInstall : installData = " + appData.toString());
                    String channelCode = appData.getChannel();
                    String bindData = appData.getData();
                }
            });
        } else {
            initMtj(false);
        }
    }

    /**
     * The authorization state is set before start, so analytics begins with the given consent
     * state, true or false.
     */
    public void initMtj(boolean state) {
        StatService.setAuthorizedState(this, state);
        StatService.start(this);
    }

    /**
     * 初始化崩溃拦截页面
     */
    private void initCrash() {
        RxJavaPlugins.setErrorHandler(throwable -> {

        });
        CaocConfig.Builder.create()
                .backgroundMode(0)
                .enabled(false) //是否启用CaocConfig
                .showErrorDetails(true) //是否显示错误详细信息
                .showRestartButton(true) //是否显示重启按钮
                .trackActivities(true) //是否跟踪Activity
                .minTimeBetweenCrashesMs(2000) //崩溃之间的最小时间(毫秒)
                .errorDrawable(R.mipmap.ic_launcher) //崩溃页面显示的图标
                .restartActivity(HomeActivity.class) //重新启动后的Activity
                .apply();
    }

    /**
     * getWritableDatabase opens or creates the named file through DBOpenHelper. The session built
     * from it is reused app-wide.
     */
    public void initSqlite(String name) {
        DBOpenHelper helper = new DBOpenHelper(this, name);
        SQLiteDatabase db = helper.getWritableDatabase();
        // 注意：该数据库连接属于 DaoMaster，所以多个 Session 指的是相同的数据库连接。
        DaoMaster daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
    }

    private void initAd(Context context) {
        // Initialization failures are only logged with the SDK's message, and success does
        // nothing, so startup continues either way.
        TTAdSdk.init(context,
                new TTAdConfig.Builder()
                        .appId("YOUR_TT_AD_APP_ID")
                        //使用TextureView控件播放视频
                        .useTextureView(true)
                        .appName(context.getString(R.string.app_name))
                        .titleBarTheme(1)
                        .allowShowNotify(true)
                        .debug(true)
                        .directDownloadNetworkType(4)
                        .supportMultiProcess(false)
                        .asyncInit(true)
                        .build(),
                new TTAdSdk.InitCallback() {
                    @Override
                    public void success() {

                    }

                    @Override
                    public void fail(int code, String msg) {
                        Log.e("穿山甲", msg);
                    }
                });
    }

    private void initWx() {
        wxApi = WXAPIFactory.createWXAPI(this, wxAppId, true);
        //将应用的appId注册到微信
        wxApi.registerApp(wxAppId);
        // The receiver is registered on the application itself, so it lives as long as the
        // process. It re-registers the app id each time the filtered broadcast arrives.
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                //监听微信启动广播，重新注册到微信
                wxApi.registerApp(wxAppId);
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    /**
     * Returns the session created in onCreate.
     */
    public DaoSession getDaoSession() {
        return daoSession;
    }
}
