package h;

import com.bytedance.sdk.openadsdk.TTAdSdk;

/** The start at application launch: the splash screen asks isSdkReady later, so nothing to do. */
public final class AdStartCallback implements TTAdSdk.Callback {
    @Override
    public void success() {
    }

    @Override
    public void fail(int code, String msg) {
    }
}
