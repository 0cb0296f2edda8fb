package util;

import com.branonix.gservices.checker.cn.GoogleFrameworkCheckActivity;

/** Starts the check steps of the framework check screen. */
public final class DelayedCheckRunnable implements Runnable {
    private final GoogleFrameworkCheckActivity activity;

    public DelayedCheckRunnable(GoogleFrameworkCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showCheckStep(0);
    }
}
