package com.talbedor.tools.gservices.checker.cn.ui.checker;

import android.content.DialogInterface;

/** Closes the dialog when its button is clicked */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Dismissing here also fires the dialog's dismiss listener, if one is set.
        dialog.dismiss();
    }
}
