/*
 * Tests the checker and Google-settings fragments hosted in a bare FragmentActivity. The checker
 * shows a warm-tip dialog only on first use, then reports the SDK level, package names and a
 * success result. Each row of the settings fragment opens its own target.
 */
package com.branonix.gservices.checker.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talbedor.tools.gservices.checker.cn.ui.checker.CheckerFragment;
import com.talbedor.tools.gservices.checker.cn.ui.googlesettings.GoogleSettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The older checker and Google-settings fragments in a plain FragmentActivity. */
@RunWith(RobolectricTestRunner.class)
public class OlderFragmentsTest {

    /**
     * Creates a resumed host activity and attaches the fragment synchronously with commitNow, so
     * the fragment's view and binding exist when this returns.
     */
    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    @Test
    public void checkerShowsStatesAfterTheWarmTipShownOnce() {
        Packages.googleKit(RuntimeEnvironment.getApplication());
        CheckerFragment checker = new CheckerFragment();
        host(checker);
        AlertDialog tip = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        // Closing the tip starts the check; the clock is then advanced 3.4 seconds so the delayed
        // steps complete.
        tip.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3400));
        // The SDK text must end with a space followed by the running API level.
        assertTrue(checker.sdkView.getText().toString().endsWith(" " + Build.VERSION.SDK_INT));
        assertEquals("Google Play Store", checker.gpName.getText().toString());
        assertEquals(View.VISIBLE, checker.binding.cdvGsf.getVisibility());
        assertEquals(checker.getString(R.string.txt_check_result_success),
                checker.binding.txtCheckresult.getText().toString());
        // The result dialog must be a new dialog, distinct from the tip, and still showing.
        AlertDialog result = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(result != tip && result.isShowing());

        // A second fragment must show no new dialog because the tip was already shown. With no tip
        // to close, it stays in the checking state.
        int shown = ShadowDialog.getShownDialogs().size();
        CheckerFragment again = new CheckerFragment();
        host(again);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertEquals(checker.getString(R.string.txt_checking), again.binding.txtCheckstate.getText().toString());
    }

    @Test
    public void googleSettingsItemsOpenTheirTargets() {
        Packages.googleKit(RuntimeEnvironment.getApplication());
        GoogleSettingsFragment settings = new GoogleSettingsFragment();
        FragmentActivity activity = host(settings);
        assertEquals(View.VISIBLE, settings.binding.firstCard.getVisibility());
        assertEquals(View.VISIBLE, settings.binding.secondCard.getVisibility());
        settings.binding.googlesettingsLl.performClick();
        // Each assertion pops the intent its own click started, so the click order need not follow
        // the row order.
        assertEquals("com.google.android.gms.app.settings.GoogleSettingsActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        settings.binding.firstLayout.performClick();
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        settings.binding.thirdLayout.performClick();
        assertEquals("com.google.android.gms.update.SystemUpdateActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        settings.binding.secondLayout.performClick();
        assertEquals("com.google.android.finsky.protect.impl.PlayProtectHomeDeepLinkActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
