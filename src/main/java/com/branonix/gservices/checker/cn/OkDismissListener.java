/*
 * Closes the result dialog on click, after which the dismiss listener in showResultDialog calls
 * AppConfig.refresh.
 */
package com.branonix.gservices.checker.cn;

import android.content.DialogInterface;

public final class OkDismissListener implements DialogInterface.OnClickListener
{
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
