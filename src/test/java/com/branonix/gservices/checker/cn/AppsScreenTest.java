/*
 * Tests the screen that lists installed apps depending on Google services. Only packages whose
 * metadata carries the Play services version key are listed. The expected order puts alpha before
 * zeta, and each row's long press and more menu must start the right intents.
 */
package com.branonix.gservices.checker.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The list of installed apps that depend on Google, its rows and their actions. */
@RunWith(RobolectricTestRunner.class)
public class AppsScreenTest {

    @Test
    public void listsExactlyTheDependentAppsAndTheirActionsWork() throws Exception {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        Bundle gms = new Bundle();
        // Any value under this key marks a package as dependent; the third package gets empty
        // metadata and must be left out.
        gms.putInt(AppListLoader.GMS_VERSION_META, 12451000);
        Packages.install(context, "com.example.zeta", "Zeta Maps", gms);
        Packages.install(context, "com.example.alpha", "alpha mail", gms);
        Packages.install(context, "com.example.plain", "Plain Notes", new Bundle());
        AppsActivity apps = Robolectric.setupActivity(AppsActivity.class);
        // Loading finishes asynchronously, so the loop sleeps and drains the looper until the
        // adapter exists, giving up after 200 rounds of about 10 ms.
        for (int i = 0; i < 200 && apps.appAdapter == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Once loading is done, the progress dialog is closed and exactly two rows remain.
        assertFalse(apps.loadingDialog.isShowing());
        assertEquals(2, apps.listView.getAdapter().getCount());
        assertEquals("com.example.alpha", apps.apps.get(0).packageName);
        assertEquals("com.example.zeta", apps.apps.get(1).packageName);

        // Row 1 is the zeta app: its package appears in parentheses, and its version follows the
        // localized prefix, using the 1.0 set by Packages.
        View row = apps.appAdapter.getView(1, null, apps.listView);
        assertEquals("Zeta Maps", ((TextView) row.findViewById(R.id.text_app_label)).getText().toString());
        assertEquals("(com.example.zeta)", ((TextView) row.findViewById(R.id.text_app_package)).getText().toString());
        assertEquals(apps.getString(R.string.app_version) + "1.0",
                ((TextView) row.findViewById(R.id.text_app_version)).getText().toString());

        // A launch activity is registered for the package first; the long press itself must open
        // that package's app-details settings page.
        Intent launch = new Intent(Intent.ACTION_MAIN).setPackage("com.example.zeta");
        shadowOf(apps.getPackageManager()).addResolveInfoForIntent(launch, new android.content.pm.ResolveInfo());
        apps.onItemLongClick(apps.listView, row, 1, 1);
        Intent settings = shadowOf(apps).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.example.zeta", settings.getDataString());

        // In the more menu, item 2 shares text containing the package name through a chooser, and
        // item 0 opens the package's details page. The button is clicked again to get a fresh menu
        // for the second choice.
        row.findViewById(R.id.button_more).performClick();
        AlertDialog more = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(more).clickOnItem(2);
        Intent share = shadowOf(apps).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(true, sent.getStringExtra(Intent.EXTRA_TEXT).contains("com.example.zeta"));
        row.findViewById(R.id.button_more).performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        assertEquals("package:com.example.zeta", shadowOf(apps).getNextStartedActivity().getDataString());
    }
}
