package g;

import android.app.Activity;

/**
 * App-wide settings and the state of the screens that report to it.
 */
public final class AppConfig {
    /** Distribution channel, set by MyApplication and passed to UMConfigure. */
    public static String channel = "";
    public static boolean mainCreated = false;
    public static boolean mainVisible = false;
    /** The screen that last reported being created or shown. */
    public static Activity current = null;

    private AppConfig() {
    }

    public static void onMainCreate(Activity activity) {
        mainCreated = true;
        current = activity;
    }

    public static void onMainResume(Activity activity) {
        mainVisible = true;
        current = activity;
    }

    /** Called by a screen other than the main one when it is created. */
    public static void init(Activity activity) {
        current = activity;
    }

    /** Called when a screen other than the main one is shown again or closes a result dialog. */
    public static void refresh(Activity activity) {
        current = activity;
    }
}
