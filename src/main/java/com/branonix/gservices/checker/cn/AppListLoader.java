/*
 * Scans every installed app's manifest meta-data on the calling thread and keeps those that carry
 * the Play services version key, leaving out this app's own package. It then sorts them by label,
 * ignoring case, and posts one task to the apps screen's UI thread. That task updates the screen's
 * list, adapter, empty-state text and loading dialog together.
 */
package com.branonix.gservices.checker.cn;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Reads the installed apps that depend on Google, those whose manifest names the Google Play
 * services version they were built with, other than this app, sorted by label, and shows them on
 * the apps screen.
 */
public final class AppListLoader implements Runnable {
    public static final String GMS_VERSION_META = "com.google.android.gms.version";
    private final AppsActivity activity;

    public AppListLoader(AppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final PackageManager pm = activity.getPackageManager();
        final ArrayList<ApplicationInfo> found = new ArrayList<>();
        // GET_META_DATA is what fills in metaData; without it the key test below would find no
        // apps.
        List<ApplicationInfo> installed = pm.getInstalledApplications(PackageManager.GET_META_DATA);
        for (ApplicationInfo app : installed) {
            // metaData is null for apps that declare no meta-data, so the null test must come
            // before the key lookup.
            if (app.metaData != null && app.metaData.containsKey(GMS_VERSION_META)
                    && !app.packageName.equals(activity.getPackageName())) {
                found.add(app);
            }
        }
        // Labels are loaded through the package manager on every comparison. Case is ignored, so a
        // label "maps" sorts before "Youtube".
        Collections.sort(found, new Comparator<ApplicationInfo>() {
            @Override
            public int compare(ApplicationInfo a, ApplicationInfo b) {
                return a.loadLabel(pm).toString().compareToIgnoreCase(b.loadLabel(pm).toString());
            }
        });
        // Views and adapters may only be touched on the UI thread. found is final and is not
        // changed after this point, so the posted task can read it.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The list is cleared and then refilled, so a repeated run replaces the rows
                // instead of appending to them. A new adapter is built over the same list each
                // time.
                activity.apps.clear();
                activity.apps.addAll(found);
                activity.appAdapter = activity.new AppListAdapter(activity, activity.apps);
                activity.listView.setAdapter(activity.appAdapter);
                // An empty result shows the no-apps text, otherwise it is hidden. The loading
                // dialog is dismissed last, once the list is in place.
                activity.binding.txNoapp.setVisibility(found.isEmpty() ? View.VISIBLE : View.GONE);
                activity.loadingDialog.dismiss();
            }
        });
    }
}
