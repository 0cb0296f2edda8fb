package h;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Wraps the Pangle ad SDK: init only prepares it; doStart starts it and reports to the callback.
 */
public final class AdManager {
    private static AdManager instance;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    private AdManager() {
    }

    public void init(Context context, String appId, String appName) {
        TTAdSdk.init(context, appId, appName);
    }

    public void doStart(TTAdSdk.Callback callback) {
        TTAdSdk.start(callback);
    }
}
