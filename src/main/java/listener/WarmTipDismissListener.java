package listener;

import android.content.DialogInterface;

import com.talbedor.tools.gservices.checker.cn.ui.checker.CheckerFragment;

/** Once the warm-tip dialog is closed, the checker fragment runs its check. */
public final class WarmTipDismissListener implements DialogInterface.OnDismissListener {
    private final CheckerFragment fragment;

    public WarmTipDismissListener(CheckerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (fragment.binding != null) {
            fragment.refreshPackageStates();
        }
    }
}
