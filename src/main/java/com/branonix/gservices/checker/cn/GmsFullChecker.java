/*
 * Asks the Google Play services availability API whether the services can be used, then turns the
 * result code into a GmsCheckResult with a message. checkFullGmsStatus runs synchronously on the
 * calling thread and needs no call order.
 */
package com.branonix.gservices.checker.cn;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class GmsFullChecker {
    private static final String[] GMS_PACKAGES = {
            "com.google.android.gms",   // GMS
            "com.google.android.gsf",   // GSF
            "com.android.vending"       // Google Play Store
    };

    /**
     * 检查所有套件是否安装且未被禁用
     */
    private static boolean checkAllPackageInstalledAndEnabled(Context context) {
        PackageManager pm = context.getPackageManager();
        for (String pkg : GMS_PACKAGES) {
            try {
                PackageInfo info = pm.getPackageInfo(pkg, 0);
                if (!info.applicationInfo.enabled) {
                    return false; // 被禁用
                }
            } catch (PackageManager.NameNotFoundException e) {
                return false; // 没这个包
            }
        }
        return true; // 三个套件都安装且启用
    }

    /**
     * 检测GMS服务是否可用
     */
    public static GmsCheckResult checkFullGmsStatus(Context context) {
        String errorMsg;

        // Returns ConnectionResult.SUCCESS when the services are present, enabled and usable; any
        // other value is an error code.
        int result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        // serviceUsable is true only for SUCCESS; every other code, including update-required,
        // counts as unusable.
        boolean serviceUsable = (result == ConnectionResult.SUCCESS);
        // The raw code is kept alongside the message, so callers can tell errors apart without
        // parsing text.
        int errorCode = result;

        switch (result) {
            case ConnectionResult.SUCCESS:
                errorMsg = "✅三件套完整安装，GMS服务正常可用";
                break;
            case ConnectionResult.SERVICE_MISSING:
                errorMsg = "缺少Google Play服务";
                break;
            case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
                errorMsg = "Google Play服务版本过低，需要更新";
                break;
            case ConnectionResult.SERVICE_DISABLED:
                errorMsg = "Google Play服务已被系统禁用";
                break;
            case ConnectionResult.SERVICE_INVALID:
                errorMsg = "检测到伪GMS，签名非法，无法正常使用";
                break;
            case ConnectionResult.SERVICE_MISSING_PERMISSION:
                errorMsg = "缺少运行权限";
                break;
            // Codes without a custom message fall back to the library's own error string for that
            // code.
            default:
                errorMsg = GoogleApiAvailability.getInstance().getErrorString(result);
        }

        return new GmsCheckResult(checkAllPackageInstalledAndEnabled(context), serviceUsable, errorCode, errorMsg);
    }
}
