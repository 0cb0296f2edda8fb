/*
 * Checks that the enable-Google screen picks its instruction section from the device brand, and
 * that its two buttons open the sync settings and the general settings. The brand is changed by
 * writing the static Build field before each activity is created.
 */
package com.branonix.gservices.checker.cn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;

/** The enable-Google screen's layout per brand and its two settings buttons. */
@RunWith(RobolectricTestRunner.class)
public class EnableGoogleScreenTest {

    /**
     * Collects every view under the content root whose text contains the string resource, ignoring
     * case, so a count of 0 or 1 tells whether a brand's section is present.
     */
    private static ArrayList<View> withText(EnableGoogleBasicServceActivity activity, int text) {
        ArrayList<View> found = new ArrayList<>();
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.findViewsWithText(found, activity.getString(text), View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    @Test
    public void brandPicksTheLayoutAndButtonsOpenSettings() {
        // Build.BRAND is a final static field, so Robolectric's reflection helper writes it before
        // the activity reads it in onCreate.
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "Xiaomi");
        EnableGoogleBasicServceActivity xiaomi = Robolectric.setupActivity(EnableGoogleBasicServceActivity.class);
        assertEquals(1, withText(xiaomi, R.string.enable_google_xiaomi).size());
        assertEquals(0, withText(xiaomi, R.string.enable_google_vivo).size());
        withText(xiaomi, R.string.open_sync_settings).get(0).performClick();
        assertEquals(Settings.ACTION_SYNC_SETTINGS, shadowOf(xiaomi).getNextStartedActivity().getAction());
        withText(xiaomi, R.string.open_settings).get(0).performClick();
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(xiaomi).getNextStartedActivity().getAction());

        // A second brand value yields its own section and drops the first brand's text.
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "HONOR");
        EnableGoogleBasicServceActivity honor = Robolectric.setupActivity(EnableGoogleBasicServceActivity.class);
        assertEquals(1, withText(honor, R.string.enable_google_honor).size());
        assertEquals(0, withText(honor, R.string.enable_google_xiaomi).size());
    }
}
