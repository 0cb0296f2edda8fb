/*
 * Tests the main screen. Its buttons show help dialogs or start the check, app list and system
 * info screens. Its menu items open the agreement pages, rating, sharing, the help dialog and the
 * licence dialog. Pressing back exits only on a second press made soon after the first.
 */
package com.branonix.gservices.checker.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import g.AppConfig;

/** The main screen's buttons, menu and back-to-exit. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Pops the next started intent recorded by the shadow and returns its class name, so each call
     * consumes one intent.
     */
    private String next(MainActivity main) {
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Returns the message text of the most recent dialog after asserting that the dialog is on
     * screen.
     */
    private String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void buttonsOpenTheirDialogsAndScreens() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // After setup, the activity must have set both AppConfig flags the test reads.
        assertTrue(AppConfig.mainCreated && AppConfig.mainVisible);
        main.findViewById(R.id.btn_about_google_kit).performClick();
        assertEquals(main.getString(R.string.about_google_kit_description), dialogMessage());
        main.findViewById(R.id.btn_important_tips).performClick();
        assertEquals(main.getString(R.string.important_tips_description), dialogMessage());
        main.findViewById(R.id.btn_google_check).performClick();
        assertEquals(GoogleFrameworkCheckActivity.class.getName(), next(main));
        main.findViewById(R.id.btn_depend_google_apps).performClick();
        assertEquals(AppsActivity.class.getName(), next(main));
        main.findViewById(R.id.btn_system_info).performClick();
        assertEquals(SysInfoActivity.class.getName(), next(main));
    }

    @Test
    public void menuItemsDoTheirJobs() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        shadowOf(main).clickMenuItem(R.id.action_user_agreement);
        assertEquals(UserAgreementActivity.class.getName(), next(main));
        shadowOf(main).clickMenuItem(R.id.action_privacy_policy);
        assertEquals(PrivacyPolicyActivity.class.getName(), next(main));
        shadowOf(main).clickMenuItem(R.id.action_rate);
        assertEquals("market://details?id=" + main.getPackageName(),
                shadowOf(main).getNextStartedActivity().getDataString());
        shadowOf(main).clickMenuItem(R.id.action_share);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
        shadowOf(main).clickMenuItem(R.id.action_about);
        assertEquals(main.getString(R.string.help_content), dialogMessage());

        // The licence dialog's positive button must open this app's details settings page.
        shadowOf(main).clickMenuItem(R.id.action_license);
        assertTrue(dialogMessage().contains(main.getString(R.string.license_content)));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + main.getPackageName(), settings.getDataString());
    }

    @Test
    public void backTwiceWithinASecondExitsOnceShowsTheToast() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The first press only shows a toast. Waiting 1.1 seconds lets that press expire, so the
        // second press only warns again, and the immediate third press finishes the activity.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals(main.getString(R.string.toast_one_more_press_back_exit), ShadowToast.getTextOfLatestToast());
        Thread.sleep(1100);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
