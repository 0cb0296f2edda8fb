/*
 * Closes its dialog on click; onclickGsfLogin uses it for the single button of the not-installed
 * message.
 */
package com.branonix.gservices.checker.cn;

import android.content.DialogInterface;

public final class GsfLoginNoAppDismissListener implements DialogInterface.OnClickListener
{
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
