package h;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.branonix.gservices.checker.cn.SplashActivity;

/**
 * The start asked by the splash screen: loads the splash ad once the SDK started, or goes to the
 * main screen when it failed. Results for a splash screen that is gone are dropped.
 */
public final class AdInitCallback implements TTAdSdk.Callback {
    @Override
    public void success() {
        SplashActivity splash = SplashActivity.instance;
        if (splash != null) {
            splash.loadSplashAd();
        }
    }

    @Override
    public void fail(int code, String msg) {
        SplashActivity splash = SplashActivity.instance;
        if (splash != null) {
            splash.goToMain();
        }
    }
}
