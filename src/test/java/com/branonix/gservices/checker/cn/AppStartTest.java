/*
 * Robolectric tests of the launch flow. On first start the splash screen shows a consent dialog.
 * Agreeing stores the flag, starts the ad SDK and moves to the main screen, while declining only
 * finishes the splash. The dialog's two link spans open the agreement pages. After clicks, each
 * test drains the main looper so posted work and callbacks run before the assertions.
 */
package com.branonix.gservices.checker.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** App start, consent, returning user and the agreement pages. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Drives the splash activity through create, start and resume, then runs everything queued on
     * the main looper so the consent check and any posted navigation finish before the caller
     * looks.
     */
    private SplashActivity launch() {
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c.get();
    }

    @Test
    public void firstLaunchAgreeReachesMainAndRelaunchSkipsTheDialog() {
        // Confirms Robolectric built the app's own Application subclass, so its startup code ran
        // for this test.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        SplashActivity splash = launch();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Before consent is given, the ad SDK has not been started.
        assertFalse(TTAdSdk.isSdkReady());

        // Agreeing must persist the consent flag, leave the SDK ready, start the main screen and
        // finish the splash.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PreferenceUtils.getPrefBoolean(splash, "IS_AGREE_USER_AGREEMENT", false));
        assertTrue(TTAdSdk.isSdkReady());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Clearing the recorded dialogs lets the second launch prove that no dialog appears once
        // the flag is stored, as for a returning user.
        ShadowDialog.reset();
        SplashActivity again = launch();
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeLeavesWithoutConsent() {
        SplashActivity splash = launch();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The neutral button is the decline choice: the splash finishes, the flag stays false and
        // no activity is started.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertFalse(PreferenceUtils.getPrefBoolean(splash, "IS_AGREE_USER_AGREEMENT", false));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void agreementLinksOpenTheirPagesWithTheirText() {
        SplashActivity splash = launch();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        Spanned text = (Spanned) message.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        // spans[0] is identified as the user-agreement link by the text it covers; spans[1] is
        // identified as the privacy link by the screen it opens.
        assertEquals(2, spans.length);
        assertEquals(splash.getString(R.string.user_agreement_main_set_span),
                text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        spans[0].onClick(message);
        assertEquals(UserAgreementActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        spans[1].onClick(message);
        assertEquals(PrivacyPolicyActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // The agreement page must load its bundled HTML asset, while the privacy page only has to
        // have loaded some URL.
        UserAgreementActivity agreement = Robolectric.setupActivity(UserAgreementActivity.class);
        assertEquals("file:android_asset/userAgreement.html",
                shadowOf(agreement.myWebView).getLastLoadedUrl());
        PrivacyPolicyActivity privacy = Robolectric.setupActivity(PrivacyPolicyActivity.class);
        assertNotNull(shadowOf((android.webkit.WebView) privacy.findViewById(R.id.myWebView)).getLastLoadedUrl());
    }
}
