package g;

import android.content.DialogInterface;

import com.branonix.gservices.checker.cn.PreferenceUtils;
import com.branonix.gservices.checker.cn.SplashActivity;
import com.qq.e.comm.managers.GDTAdSdk;
import com.umeng.commonsdk.UMConfigure;

import h.AdInitCallback;
import h.AdManager;

/**
 * The agreement dialog's agree button: stores the consent, starts what MyApplication starts only
 * after consent, and goes on as a returning user does.
 */
public final class AgreeClickListener implements DialogInterface.OnClickListener {
    private final SplashActivity activity;

    public AgreeClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PreferenceUtils.setPrefBoolean(activity, "IS_AGREE_USER_AGREEMENT", true);
        dialog.dismiss();
        UMConfigure.init(activity, "YOUR_UMENG_APPKEY", AppConfig.channel, UMConfigure.DEVICE_TYPE_PHONE, "");
        GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
            @Override
            public void onStartSuccess() {
            }

            @Override
            public void onStartFailed(Exception e) {
            }
        });
        // AdInitCallback loads the splash ad once the SDK started, or opens the main screen.
        AdManager.getInstance().doStart(new AdInitCallback());
    }
}
