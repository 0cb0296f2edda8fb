/*
 * Closes its dialog on click; onclickGp uses it as the neutral button of the vending details
 * dialog.
 */
package com.branonix.gservices.checker.cn;

import android.content.DialogInterface;

public final class NeutralDismissListener implements DialogInterface.OnClickListener
{
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
