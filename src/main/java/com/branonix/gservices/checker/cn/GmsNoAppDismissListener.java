/*
 * Closes its dialog on click; onclickGps uses it as the only button when the gms package is
 * absent.
 */
package com.branonix.gservices.checker.cn;

import android.content.DialogInterface;

public final class GmsNoAppDismissListener implements DialogInterface.OnClickListener
{
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
