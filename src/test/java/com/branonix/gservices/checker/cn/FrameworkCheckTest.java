/*
 * Tests the Google framework check screen. After the delayed check steps run, the cards and the
 * summary dialog reflect which of the Play Store, Play services and services framework packages
 * are installed. Each card's dialog buttons lead to uninstall, details or settings screens.
 */
package com.branonix.gservices.checker.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The Google framework check screen. */
@RunWith(RobolectricTestRunner.class)
public class FrameworkCheckTest {

    /**
     * Creates the screen, then advances the main looper's clock by four seconds so every delayed
     * check step runs and the summary dialog appears.
     */
    private GoogleFrameworkCheckActivity runCheck() {
        GoogleFrameworkCheckActivity check = Robolectric.setupActivity(GoogleFrameworkCheckActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return check;
    }

    private String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void withTheKitInstalledEveryCardShowsAndTheSummaryReportsSuccess() {
        // All three packages are installed here, so every card, including the login card, becomes
        // visible.
        Packages.googleKit(RuntimeEnvironment.getApplication());
        GoogleFrameworkCheckActivity check = runCheck();
        assertEquals(View.VISIBLE, check.binding.cardGp.getVisibility());
        assertEquals(View.VISIBLE, check.binding.cardGms.getVisibility());
        assertEquals(View.VISIBLE, check.binding.cardGsf.getVisibility());
        assertEquals(View.VISIBLE, check.binding.cardGsfLogin.getVisibility());
        assertEquals(check.getString(R.string.txt_check_result_success), message(ShadowDialog.getLatestDialog()));
        // The expected title is the label that Packages gave the Play Store package.
        assertEquals("Google Play Store", check.vendingTitle.getText().toString());

        check.binding.cardGp.performClick();
        AlertDialog gp = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button of the Play Store card's dialog starts an uninstall of that package;
        // the positive button, checked next, starts an intent carrying the same package URI.
        gp.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent uninstall = shadowOf(check).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.android.vending", uninstall.getDataString());

        check.binding.cardGp.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("package:com.android.vending", shadowOf(check).getNextStartedActivity().getDataString());

        // For Play services, the positive button opens its Google settings activity, which
        // resolves because Packages registered it.
        check.binding.cardGms.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.google.android.gms.app.settings.GoogleSettingsActivity",
                shadowOf(check).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aMissingPartIsNamedAsNotInstalled() {
        // Only the Play Store is installed, so the summary starts with its label and one result
        // string and also contains another, while the Play services state reads as not installed.
        Packages.install(RuntimeEnvironment.getApplication(), "com.android.vending", "Google Play Store", null);
        GoogleFrameworkCheckActivity check = runCheck();
        String summary = message(ShadowDialog.getLatestDialog());
        assertTrue(summary, summary.startsWith("Google Play Store " + check.getString(R.string.txt_check_result_1)));
        assertTrue(summary, summary.contains(check.getString(R.string.txt_check_result_0)));
        assertEquals(check.getString(R.string.txt_enablestate), check.binding.tvGpState.getText().toString());
        assertEquals(check.getString(R.string.txt_state_notinstall), check.binding.tvGmsState.getText().toString());

        // Clicking the framework card without that package shows a not-installed message.
        check.binding.cardGsf.performClick();
        assertEquals(check.getString(R.string.gsf_not_installed), message(ShadowDialog.getLatestDialog()));
        // The rate menu item opens a market URI for this app's own package.
        shadowOf(check).clickMenuItem(R.id.menu_rate_us);
        assertEquals("market://details?id=" + check.getPackageName(),
                shadowOf(check).getNextStartedActivity().getDataString());
    }
}
