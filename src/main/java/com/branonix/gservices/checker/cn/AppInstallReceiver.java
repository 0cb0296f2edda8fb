/*
 * Turns package broadcasts into calls on a single registered listener. onReceive pulls the package
 * name from the intent's data URI and picks the listener method by the intent action.
 * setOnAppInstallListener must be called before broadcasts arrive, since with no listener every
 * broadcast is dropped.
 */
package com.branonix.gservices.checker.cn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

public class AppInstallReceiver extends BroadcastReceiver {
    private static final String TAG = "AppInstallListener";
    private OnAppInstallListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        Uri packageUri = intent.getData();
        // Broadcasts with no listener or no data URI are ignored rather than reported.
        if (listener == null || packageUri == null) return;

        // For a data URI such as package:com.example.app, the scheme-specific part is
        // com.example.app.
        String packageName = packageUri.getSchemeSpecificPart();
        String action = intent.getAction();

        if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {
            Log.d(TAG, "安装：" + packageName);
            listener.onPackageAdded(packageName);
        } else if (Intent.ACTION_PACKAGE_REPLACED.equals(action)) {
            Log.d(TAG, "更新：" + packageName);
            listener.onPackageReplaced(packageName);
        } else if (Intent.ACTION_PACKAGE_REMOVED.equals(action)) {
            Log.d(TAG, "开始卸载：" + packageName);
            listener.onPackageRemoved(packageName);
        } else if ("android.intent.action.PACKAGE_FULLY_REMOVED".equals(action)) {
            Log.d(TAG, "卸载完成：" + packageName);
            listener.onPackageFullyRemoved(packageName);
        }
    }

    public void setOnAppInstallListener(OnAppInstallListener listener) {
        this.listener = listener;
    }

    public interface OnAppInstallListener {
        void onPackageAdded(String packageName);       // 安装完成
        void onPackageReplaced(String packageName);    // 更新完成
        void onPackageRemoved(String packageName);     // 卸载开始
        void onPackageFullyRemoved(String packageName);// 卸载完成
    }
}
