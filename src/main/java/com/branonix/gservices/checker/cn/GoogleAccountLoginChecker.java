/*
 * Tests whether Google's account server can be reached over the network and reports a yes/no
 * answer with a message. check starts a worker thread, and runCheck makes the request there. The
 * result is posted to the main looper before the callback runs, so callers can update views
 * directly.
 */
package com.branonix.gservices.checker.cn;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.HttpURLConnection;
import java.net.URL;

public class GoogleAccountLoginChecker {

    public interface CheckResultCallback {
        void onResult(boolean canLogin, String message);
    }
    public static void check(Context context, CheckResultCallback callback) {
        // 线程执行
        new Thread(() ->
                runCheck(callback)
        ).start();
    }

    private static void runCheck(CheckResultCallback callback) {
        boolean isConnected = testGoogleAccountNetwork();

        String result = isConnected
                ? "GMS正常，网络可访问谷歌账号服务，可以尝试登录"
                : "GMS已安装，但当前网络无法访问谷歌账号服务器";

        // 回主线程回调
        new Handler(Looper.getMainLooper()).post(() ->
                deliverResult(callback, isConnected, result)
        );
    }

    private static boolean testGoogleAccountNetwork() {
        HttpURLConnection conn = null;
        try {
            URL url = new URL("https://accounts.google.com/.well-known/openid-configuration");
            conn = (HttpURLConnection) url.openConnection();
            // A HEAD request fetches only headers; the 3000 ms connect and read limits bound how
            // long the worker can wait.
            conn.setRequestMethod("HEAD");
            conn.setConnectTimeout(3000);
            conn.setReadTimeout(3000);

            int code = conn.getResponseCode();
            // Only a 2xx status counts as reachable; any exception, such as a timeout or no
            // network, yields false.
            return code >= 200 && code < 300;
        } catch (Exception e) {
            return false;
        } finally {
            // Disconnecting in finally releases the connection on both the success and the failure
            // paths.
            if (conn != null) conn.disconnect();
        }
    }


    private static void deliverResult(CheckResultCallback callback, boolean canLogin, String msg) {
        callback.onResult(canLogin, msg);
    }
}
