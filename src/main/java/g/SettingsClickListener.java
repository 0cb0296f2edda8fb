/*
 * Button listener that first dismisses its dialog, then asks NavigationHelper to open the system
 * page for the activity's own package.
 */
package g;

import android.app.Activity;
import android.content.DialogInterface;

/** The licence dialog's settings button: opens this app's settings page. */
public final class SettingsClickListener implements DialogInterface.OnClickListener {
    private final Activity activity;

    public SettingsClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The package name is the activity's own, so the page shown is this app's details.
        NavigationHelper.openAppSettings(activity, activity.getPackageName());
    }
}
