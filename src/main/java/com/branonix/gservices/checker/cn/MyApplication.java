/*
 * Process-wide start-up that sets up analytics and two ad SDKs. It sets AppConfig.channel first
 * because the Umeng calls take it, then pre-initialises Umeng and initialises both ad SDKs without
 * starting them. Only when the stored IS_AGREE_USER_AGREEMENT flag is true does it start
 * AdManager, fully initialise Umeng and start the GDT SDK. Otherwise nothing here starts them.
 */
package com.branonix.gservices.checker.cn;

import android.app.Application;

import com.qq.e.comm.managers.GDTAdSdk;
import com.umeng.commonsdk.UMConfigure;

import g.AppConfig;

import h.AdStartCallback;
import h.AdManager;

public class MyApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();

        // 渠道号
        AppConfig.channel = "PLATFORM_YINGYONGBAO";

        // Umeng预初始化
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", AppConfig.channel);

        long time_start = System.currentTimeMillis();

        // 穿山甲SDK初始化
        AdManager adManager = AdManager.getInstance();
        String app_name = this.getString(R.string.app_name);
        adManager.init(MyApplication.this, "YOUR_CSJ_APP_ID", app_name);


        // 优量汇SDK初始化
        long t1 = System.currentTimeMillis();
        GDTAdSdk.initWithoutStart(MyApplication.this, "YOUR_GDT_APP_ID");

        // 判断是否同意用户协议
        if (PreferenceUtils.getPrefBoolean(MyApplication.this, "IS_AGREE_USER_AGREEMENT", false)) {
            long t = System.currentTimeMillis();

            // 穿山甲SDK启动
            AdManager ttAdManager = AdManager.getInstance();
            ttAdManager.doStart(new AdStartCallback());

            // 友盟SDK初始化
            UMConfigure.init(MyApplication.this, "YOUR_UMENG_APPKEY", AppConfig.channel, UMConfigure.DEVICE_TYPE_PHONE, "");

            // 优量汇SDK启动
            long t_ = System.currentTimeMillis();
            // Both callbacks are empty, so the start result is not acted on here.
            com.qq.e.comm.managers.GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
                @Override
                public void onStartSuccess() {
                }

                @Override
                public void onStartFailed(Exception e) {
                }
            });
        }
    }
}
