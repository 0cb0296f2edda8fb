/*
 * Closes its dialog on click; onclickGsf uses it as the neutral button of the details dialog.
 */
package com.branonix.gservices.checker.cn;

import android.content.DialogInterface;

public final class GsfNeutralDismissListener implements DialogInterface.OnClickListener
{
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
