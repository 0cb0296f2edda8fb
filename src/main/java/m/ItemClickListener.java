/*
 * Click listener for the rows of the Google-settings page. It builds one intent from the row index
 * and starts it through the fragment. Any launch failure becomes a long toast instead of a crash.
 */
package m;

import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * An item of the Google-settings page: 0 Google settings, 1 system settings, 2 Google system
 * update, 3 Play Protect.
 */
public final class ItemClickListener implements View.OnClickListener {
    private final int index;
    private final Fragment fragment;

    public ItemClickListener(int index, Fragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        // Index 0 targets an explicit activity inside the Play services package, so it only
        // resolves when that package and activity exist.
        if (index == 0) {
            intent.setComponent(new ComponentName("com.google.android.gms",
                    "com.google.android.gms.app.settings.GoogleSettingsActivity"));
        } else if (index == 1) {
            // Index 1 uses the implicit settings action instead of a named component.
            intent.setAction(Settings.ACTION_SETTINGS);
        } else if (index == 2) {
            intent.setComponent(new ComponentName("com.google.android.gms",
                    "com.google.android.gms.update.SystemUpdateActivity"));
        } else {
            intent.setComponent(new ComponentName("com.android.vending",
                    "com.google.android.finsky.protect.impl.PlayProtectHomeDeepLinkActivity"));
        }
        // startActivity throws ActivityNotFoundException when the target is absent; catching
        // Exception shows the exception text to the user instead.
        try {
            fragment.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(fragment.getContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
