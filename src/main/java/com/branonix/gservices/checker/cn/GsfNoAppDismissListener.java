/*
 * Closes its dialog on click; onclickGsf uses it for the single button of the not-installed
 * message.
 */
package com.branonix.gservices.checker.cn;

import android.content.DialogInterface;

public final class GsfNoAppDismissListener implements DialogInterface.OnClickListener
{
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
