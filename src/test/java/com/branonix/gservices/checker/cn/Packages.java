/*
 * Test helper that builds PackageInfo objects with optional metadata and activities. It registers
 * them with Robolectric's shadow package manager so the app under test sees them as installed.
 */
package com.branonix.gservices.checker.cn;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

/** Installs packages on the host's package manager for the tests. */
final class Packages {
    private Packages() {
    }

    /**
     * Each name in activities becomes an enabled ActivityInfo sharing the package's
     * ApplicationInfo. The version is always 1.0, which the row tests check, and meta may be null.
     */
    static PackageInfo install(Context context, String pkg, String label, Bundle meta, String... activities) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = "1.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.enabled = true;
        info.applicationInfo.metaData = meta;
        info.activities = new ActivityInfo[activities.length];
        for (int i = 0; i < activities.length; i++) {
            ActivityInfo a = new ActivityInfo();
            a.packageName = pkg;
            a.name = activities[i];
            a.enabled = true;
            a.applicationInfo = info.applicationInfo;
            info.activities[i] = a;
        }
        shadowOf(context.getPackageManager()).installPackage(info);
        return info;
    }

    /**
     * Installs the Play Store, Play services and services framework packages, registering the Play
     * Protect and Google settings activities that the click tests start.
     */
    static void googleKit(Context context) {
        install(context, "com.android.vending", "Google Play Store", null,
                "com.google.android.finsky.protect.impl.PlayProtectHomeDeepLinkActivity");
        install(context, "com.google.android.gms", "Google Play services", null,
                "com.google.android.gms.app.settings.GoogleSettingsActivity");
        install(context, "com.google.android.gsf", "Google Services Framework", null);
    }
}
