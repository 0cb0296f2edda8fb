/* Stand-in for the GDT ad SDK (see GDTAdSdk): every fetch ends in onNoAD. */
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public final class SplashAD {
    public static final int NO_AD = 5004;
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void fetchAdOnly() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onNoAD(new AdError(NO_AD, "no ad"));
            }
        });
    }

    /** Only reached after onADLoaded, which this stand-in never reports. */
    public void showAd(ViewGroup container) {
        listener.onADDismissed();
    }
}
