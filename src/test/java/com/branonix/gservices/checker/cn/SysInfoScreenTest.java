/*
 * Checks SysInfoActivity's list and options menu under Robolectric. It renders every adapter row
 * and indexes each row's value view by the name shown in that row. It then compares those values
 * with device values: brand, SDK level, a root result of no, an encrypted-storage row, and one row
 * per security provider that holds the provider's version. The provider rows fill the end of the
 * list, just after a red header row. Menu items are clicked in turn, and each started intent is
 * popped and checked.
 */
package com.branonix.gservices.checker.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.security.Security;
import java.util.LinkedHashMap;
import java.util.Map;

/** The system-info rows and the share, rating and contact menu. */
@RunWith(RobolectricTestRunner.class)
public class SysInfoScreenTest {

    @Test
    public void rowsShowTheDeviceValuesAndTheMenuActs() {
        SysInfoActivity info = Robolectric.setupActivity(SysInfoActivity.class);
        ListView list = info.findViewById(R.id.list_view);
        ListAdapter adapter = list.getAdapter();
        // LinkedHashMap keeps list order; a repeated name would overwrite the earlier row's value
        // view.
        Map<String, TextView> rows = new LinkedHashMap<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView makes the adapter inflate a fresh row, so each row keeps its own
            // views.
            View row = adapter.getView(i, null, list);
            TextView name = row.findViewById(R.id.ArgNameTextView);
            rows.put(name.getText().toString(), row.findViewById(R.id.ArgValueTextView));
            if (i == 0) {
                assertEquals(info.getString(R.string.version), name.getText().toString());
            }
        }
        assertEquals(Build.BRAND, rows.get(info.getString(R.string.brand)).getText().toString());
        // This row's label is the literal SDK, not a string resource.
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), rows.get("SDK").getText().toString());
        assertEquals(info.getString(R.string.no), rows.get(info.getString(R.string.rooted)).getText().toString());
        assertTrue(rows.containsKey(info.getString(R.string.encrypted_storage)));
        String providers = info.getString(R.string.security_providers);
        // getVersion returns a double, and concatenating it with an empty string gives its string
        // form; for example, 1.0 becomes "1.0".
        assertEquals(Security.getProviders()[0].getVersion() + "",
                rows.get(Security.getProviders()[0].getName()).getText().toString());
        // With n providers as the last n rows, the header sits at count - n - 1; for example, 20
        // rows and 5 providers put it at index 14.
        View header = adapter.getView(adapter.getCount() - Security.getProviders().length - 1, null, list);
        TextView headerName = header.findViewById(R.id.ArgNameTextView);
        assertEquals(providers, headerName.getText().toString());
        assertEquals(Color.RED, headerName.getCurrentTextColor());

        // clickMenuItem calls the menu handler directly, and the next line pops the intent that
        // handler started.
        shadowOf(info).clickMenuItem(R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(info).getNextStartedActivity().getAction());
        shadowOf(info).clickMenuItem(R.id.rating);
        // The rating link is built from the app's own package name.
        assertEquals("market://details?id=" + info.getPackageName(),
                shadowOf(info).getNextStartedActivity().getDataString());
        shadowOf(info).clickMenuItem(R.id.contact);
        assertEquals("mailto:support@mail.example", shadowOf(info).getNextStartedActivity().getDataString());
    }
}
