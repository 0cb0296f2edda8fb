package g;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The agreement dialog's disagree button: leaves the app without storing consent.
 */
public final class DisagreeClickListener implements DialogInterface.OnClickListener {
    private final Activity activity;

    public DisagreeClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
