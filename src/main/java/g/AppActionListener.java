/*
 * Acts on a choice in an app row's options dialog by its index. It opens the app's system details
 * screen, launches it through NavigationHelper, or sends a share text with its label and store
 * link. Every index closes the dialog, and other indexes do nothing else.
 */
package g;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

import com.branonix.gservices.checker.cn.R;

/**
 * The "more" dialog of an app row: 0 opens the app's settings, 1 opens the app, 2 shares it.
 */
public final class AppActionListener implements DialogInterface.OnClickListener {
    private final Activity activity;
    private final ApplicationInfo app;

    public AppActionListener(Activity activity, ApplicationInfo app) {
        this.activity = activity;
        this.app = app;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            NavigationHelper.openAppSettings(activity, app.packageName);
        } else if (which == 1) {
            NavigationHelper.openApp(activity, app.packageName);
        } else if (which == 2) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // loadLabel gives the app's display name and falls back to the package name when the
            // app has no label.
            intent.putExtra(Intent.EXTRA_TEXT, app.loadLabel(activity.getPackageManager())
                    + " https://play.google.com/store/apps/details?id=" + app.packageName);
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.more_share)));
        }
        // Runs after every choice, including indexes outside 0 to 2.
        dialog.dismiss();
    }
}
