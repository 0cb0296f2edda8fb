/*
 * Drives ViewSolutionActivity through Robolectric's package manager and package broadcasts. With
 * nothing installed, the three state rows read not-installed, and a store click only shows a
 * toast. After the test adds packages and sends an added broadcast, each row reads the result
 * text, and a click starts a details intent aimed at the installed store. A disabled package
 * followed by a replaced broadcast gives the need-update text. After the store is removed and the
 * brand is changed, a click starts a search intent for another store package, and destroying the
 * screen must leave no receiver registered.
 */
package com.branonix.gservices.checker.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Package states, the store buttons per brand, and the refresh on a package broadcast. */
@RunWith(RobolectricTestRunner.class)
public class SolutionScreenTest {

    /**
     * The cast assumes every id passed here belongs to a TextView; any other view type throws
     * ClassCastException.
     */
    private static String text(ViewSolutionActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the child at index 2 of a row layout, the view this test treats as the row's store
     * button; a row with fewer than three children gives null and throws.
     */
    private static void click(ViewSolutionActivity screen, int row) {
        ((ViewGroup) screen.findViewById(row)).getChildAt(2).performClick();
    }

    private static void broadcast(ViewSolutionActivity screen, String action, String pkg) {
        // The data URI has the form package:<name>, the same form Android uses for package
        // broadcasts, so the receiver can read the package name from it.
        screen.sendBroadcast(new Intent(action, Uri.parse("package:" + pkg)));
        // Idling the main looper delivers the broadcast and runs the screen's refresh before the
        // next assert reads the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void statesFollowInstallBroadcastsAndTheStoreButtonsPickTheirStore() {
        // setup() runs create, start and resume, so the screen has already filled its state rows
        // when the first assert reads them.
        ActivityController<ViewSolutionActivity> controller = Robolectric.buildActivity(ViewSolutionActivity.class).setup();
        ViewSolutionActivity screen = controller.get();
        String notInstalled = screen.getString(R.string.txt_state_notinstall);
        assertEquals(notInstalled, text(screen, R.id.ll_gpstorestate));
        assertEquals(notInstalled, text(screen, R.id.ll_gpservicesstate));
        assertEquals(notInstalled, text(screen, R.id.ll_gsfstate));
        assertEquals(screen.getString(R.string.tip_vivonotinstall), text(screen, R.id.ll_vivotip));
        click(screen, R.id.ll_gpstore);
        assertEquals(screen.getString(R.string.vivoappstorenotinstall), ShadowToast.getTextOfLatestToast());

        Packages.googleKit(screen);
        Packages.install(screen, "com.bbk.appstore", "App Store", null);
        // The broadcast names only the store package, yet the asserts below expect all three state
        // rows to be refreshed.
        broadcast(screen, Intent.ACTION_PACKAGE_ADDED, "com.bbk.appstore");
        String ok = screen.getString(R.string.txt_check_result_2);
        assertEquals(ok, text(screen, R.id.ll_gpstorestate));
        assertEquals(ok, text(screen, R.id.ll_gpservicesstate));
        assertEquals(ok, text(screen, R.id.ll_gsfstate));
        // The colour is checked only on this row.
        assertEquals(Color.GREEN, ((TextView) screen.findViewById(R.id.ll_gsfstate)).getCurrentTextColor());
        assertEquals(screen.getString(R.string.tip_vivoinstall), text(screen, R.id.ll_vivotip));
        // The toast text is the installed package's label, App Store, followed by a fixed suffix.
        assertEquals("App Store 安装成功", ShadowToast.getTextOfLatestToast());
        click(screen, R.id.ll_gpstore);
        // getNextStartedActivity removes the recorded intent it returns, so each click's intent is
        // read exactly once.
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.bbk.appstore", store.getPackage());
        assertEquals("market://details?id=com.android.vending", store.getDataString());

        // The package is disabled, not removed, which moves the row to the need-update text
        // instead of not-installed.
        screen.getPackageManager().setApplicationEnabledSetting("com.google.android.gsf",
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
        broadcast(screen, Intent.ACTION_PACKAGE_REPLACED, "com.google.android.gsf");
        assertEquals(screen.getString(R.string.txt_enablestateneedUpdate), text(screen, R.id.ll_gsfstate));

        shadowOf(screen.getPackageManager()).removePackage("com.bbk.appstore");
        broadcast(screen, Intent.ACTION_PACKAGE_FULLY_REMOVED, "com.bbk.appstore");
        assertEquals(screen.getString(R.string.tip_vivonotinstall), text(screen, R.id.ll_vivotip));
        // BRAND is a static final field, so it is set through reflection; the new value holds for
        // the rest of this test.
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "Xiaomi");
        click(screen, R.id.ll_gpstore);
        // Robolectric records the started intent without resolving it, so the target store package
        // does not need to be installed.
        Intent search = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.xiaomi.market", search.getPackage());
        // The data string is passed as the assert message, so a failure prints the actual URI.
        assertTrue(search.getDataString(), search.getDataString().startsWith("market://search?q="));

        controller.destroy();
        // Any receiver the screen left registered after destroy would appear in this list and fail
        // the test.
        assertTrue(shadowOf(screen.getApplication()).getRegisteredReceivers().isEmpty());
    }
}
