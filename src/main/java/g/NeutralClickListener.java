/*
 * Dismisses whichever dialog owns the clicked button and ignores the button index.
 */
package g;

import android.content.DialogInterface;

/** Closes the dialog. */
public final class NeutralClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
