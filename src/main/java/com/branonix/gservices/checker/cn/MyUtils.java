/*
 * Static helpers for the screens, in three groups. Package-manager queries turn any lookup failure
 * into false or a fallback value. Intents open a store page, a share sheet or a mail app, with
 * fallbacks when no app handles them. The store helpers that are pinned to one store package fall
 * back to goToMarket, which tries the market scheme, then the web page, then shows a toast.
 * showProgressDialog and dismissProgressDialog share one static field, so showing a dialog
 * replaces the one before it; both must run on the UI thread.
 */
package com.branonix.gservices.checker.cn;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Package questions, store and share intents, and the progress dialog of the screens.
 */
public final class MyUtils {
    /**
     * The dialog now shown, or null. Only one exists at a time, because showing a new one
     * dismisses this one first.
     */
    private static ProgressDialog progressDialog;

    private MyUtils() {
    }

    public static void share(Activity activity) {
        // The share text is the app name followed by the store page link for this package, offered
        // through a chooser titled with the more_share string.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name)
                + " https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.more_share)));
    }

    /** The package's page in the phone's store, or on the web when no store answers. */
    public static void goToMarket(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // NEW_TASK lets a Context that is not an activity start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // Reached when no app handles the market scheme. The web page is tried next, and if
            // that also fails a toast reports that no store was found.
            Intent web = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(web);
            } catch (Exception ignored) {
                Toast.makeText(context, R.string.market_not_found, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public static void sendEmailTo(Context context, String address, String subject, String text) {
        // ACTION_SENDTO with a mailto Uri limits the choice to mail apps; the subject and body go
        // as extras.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, R.string.email_not_found, Toast.LENGTH_SHORT).show();
        }
    }

    /** Whether the package is installed at versionCode or above; -1 takes any version. */
    public static boolean isInstall(Context context, String packageName, int versionCode) {
        try {
            // With an installed versionCode of 12, a versionCode of 10 gives true, 15 gives false
            // and -1 gives true. A missing package throws NameNotFoundException, which is answered
            // with false.
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return versionCode == -1 || info.versionCode >= versionCode;
        } catch (Exception e) {
            return false;
        }
    }

    /** Whether the installed package is enabled. */
    public static boolean isActivityEnable(Context context, String packageName) {
        try {
            // Reads the application-level enabled flag. An unknown package lands in the catch and
            // reads as not enabled.
            return context.getPackageManager().getApplicationInfo(packageName, 0).enabled;
        } catch (Exception e) {
            return false;
        }
    }

    /** Whether the package's activity exists and is enabled. */
    public static boolean isActivityEnable(Context context, String packageName, String className) {
        PackageManager pm = context.getPackageManager();
        ComponentName component = new ComponentName(packageName, className);
        try {
            // A state set at run time wins: ENABLED gives true, and any disabled state gives
            // false. Only DEFAULT falls through to the manifest value, which
            // MATCH_DISABLED_COMPONENTS lets the lookup read even when the activity is off.
            int state = pm.getComponentEnabledSetting(component);
            if (state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                return true;
            }
            if (state != PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
                return false;
            }
            return pm.getActivityInfo(component, PackageManager.MATCH_DISABLED_COMPONENTS).enabled;
        } catch (Exception e) {
            return false;
        }
    }

    /** The ConnectionResult code of Google Play services on this phone. */
    public static int googlePlayServicesAvailableState(Context context) {
        // 0 (ConnectionResult.SUCCESS) means Play services is usable. Other codes report it
        // missing, disabled or out of date.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
    }

    public static String getAppNameByPkg(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            // Falls back to the package name itself when the package is not installed, so callers
            // still get a text to show.
            return pm.getApplicationInfo(packageName, 0).loadLabel(pm).toString();
        } catch (Exception e) {
            return packageName;
        }
    }

    /** The package's page in the vivo app store. */
    public static void goVivoMarketDetail(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // setPackage restricts the intent to one store app. If that app is absent the start
        // throws, and the general store path is used instead.
        intent.setPackage("com.bbk.appstore");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            goToMarket(context, packageName);
        }
    }

    /** A search for the keyword in the Xiaomi store, or the package's page when that fails. */
    public static void searchGooglePlayInMarket(Context context, String packageName, String keyword) {
        // The keyword is URL-encoded so that spaces and symbols survive in the query. On failure
        // the fallback opens the package's page, not a search.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + Uri.encode(keyword)));
        intent.setPackage("com.xiaomi.market");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            goToMarket(context, packageName);
        }
    }

    public static void showProgressDialog(Context context, String message) {
        // Dismissing first keeps at most one dialog alive and drops the reference to the old one.
        dismissProgressDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(message);
        // The dialog cannot be cancelled, so only dismissProgressDialog closes it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void dismissProgressDialog() {
        // Does nothing when no dialog is held. Clearing the field afterwards makes a second call
        // do nothing as well.
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
    }
}
