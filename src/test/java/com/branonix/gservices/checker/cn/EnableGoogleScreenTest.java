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

/** Job 10: the enable-Google screen's layout per brand and its two settings buttons. */
@RunWith(RobolectricTestRunner.class)
public class EnableGoogleScreenTest {

    private static int shown(EnableGoogleBasicServceActivity activity, int text) {
        ArrayList<View> found = new ArrayList<>();
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.findViewsWithText(found, activity.getString(text), View.FIND_VIEWS_WITH_TEXT);
        return found.size();
    }

    @Test
    public void brandPicksTheLayoutAndButtonsOpenSettings() {
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "Xiaomi");
        EnableGoogleBasicServceActivity xiaomi = Robolectric.setupActivity(EnableGoogleBasicServceActivity.class);
        assertEquals(1, shown(xiaomi, R.string.enable_google_xiaomi));
        assertEquals(0, shown(xiaomi, R.string.enable_google_vivo));
        ArrayList<View> buttons = new ArrayList<>();
        xiaomi.findViewById(android.R.id.content).findViewsWithText(buttons,
                xiaomi.getString(R.string.open_sync_settings), View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
        assertEquals(Settings.ACTION_SYNC_SETTINGS, shadowOf(xiaomi).getNextStartedActivity().getAction());
        buttons.clear();
        xiaomi.findViewById(android.R.id.content).findViewsWithText(buttons,
                xiaomi.getString(R.string.open_settings), View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(xiaomi).getNextStartedActivity().getAction());

        ReflectionHelpers.setStaticField(Build.class, "BRAND", "HONOR");
        EnableGoogleBasicServceActivity honor = Robolectric.setupActivity(EnableGoogleBasicServceActivity.class);
        assertEquals(1, shown(honor, R.string.enable_google_honor));
        assertEquals(0, shown(honor, R.string.enable_google_xiaomi));
    }
}
