/*
 * Static entry points the screens use to reach other apps and system screens: the store, the share
 * sheet, a help dialog, and launching, uninstalling or showing the settings of a package. Rating
 * and sharing delegate to MyUtils, while the other paths build their intents here. The package
 * checks answer false on a lookup failure instead of throwing.
 */
package g;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.branonix.gservices.checker.cn.MyUtils;
import com.branonix.gservices.checker.cn.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Opens other screens and apps, and answers package questions for the screens.
 */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    public static void rateApp(Activity activity, String packageName) {
        MyUtils.goToMarket(activity, packageName);
    }

    public static void shareApp(Activity activity) {
        MyUtils.share(activity);
    }

    public static void openHelp(Activity activity) {
        // The dialog is shown at once; its only button is handled by NeutralClickListener.
        new AlertDialog.Builder(activity)
                .setIcon(R.drawable.icon)
                .setTitle(R.string.app_name)
                .setMessage(R.string.help_content)
                .setPositiveButton(R.string.pay_use_main_main_ok, new NeutralClickListener())
                .show();
    }

    public static void openApp(Activity activity, String packageName) {
        // Null when the package is missing or has no launcher activity, in which case a toast is
        // shown and nothing starts.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            Toast.makeText(activity, R.string.app_cannot_open, Toast.LENGTH_SHORT).show();
            return;
        }
        activity.startActivity(intent);
    }

    public static void openAppSettings(Activity activity, String packageName) {
        // The package: Uri selects which app's details screen the settings app opens.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + packageName));
        activity.startActivity(intent);
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        // -1 accepts any versionCode, so this is a pure presence test.
        return MyUtils.isInstall(context, packageName, -1);
    }

    /** Whether the package declares the activity, enabled or not. */
    public static boolean hasComponent(Context context, String packageName, String className) {
        try {
            // MATCH_DISABLED_COMPONENTS makes a disabled activity count as present. Only an
            // undeclared activity or a missing package throws and gives false.
            context.getPackageManager().getActivityInfo(new ComponentName(packageName, className),
                    PackageManager.MATCH_DISABLED_COMPONENTS);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static String formatDate(long time) {
        // time is milliseconds since the epoch, shown in the device's default time zone with a
        // 24-hour clock. A new formatter is made on each call because SimpleDateFormat is not
        // thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(time));
    }

    public static void uninstallPackage(Activity activity, String packageName) {
        // ACTION_DELETE asks the system to confirm the uninstall, and the user can still cancel
        // it.
        activity.startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName)));
    }

    /** The store's search for this app's name, where the maker's other apps show. */
    public static void showMoreApps(Activity activity) {
        try {
            // The app name is encoded into the search query. If no store handles the intent, a
            // toast is shown instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://search?q=" + Uri.encode(activity.getString(R.string.app_name)))));
        } catch (Exception e) {
            Toast.makeText(activity, R.string.market_not_found, Toast.LENGTH_SHORT).show();
        }
    }
}
