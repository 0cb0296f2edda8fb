/*
 * Click listener for the framework check cards. It forwards the click and its view to one of four
 * handlers on the activity, chosen by the stored index.
 */
package util;

import android.view.View;

import com.branonix.gservices.checker.cn.GoogleFrameworkCheckActivity;

/** A card of the framework check screen: 0 Play Store, 1 Play services, 2 GSF, 3 GSF login. */
public final class PageClickListener implements View.OnClickListener {
    private final GoogleFrameworkCheckActivity activity;
    private final int index;

    public PageClickListener(GoogleFrameworkCheckActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (index == 0) {
            activity.onclickGp(view);
        } else if (index == 1) {
            activity.onclickGps(view);
        } else if (index == 2) {
            activity.onclickGsf(view);
        } else if (index == 3) {
            activity.onclickGsfLogin(view);
        }
    }
}
