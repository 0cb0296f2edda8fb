/*
 * Shows a cancelable repair dialog whose hint lines and menus are switched on or off by seven
 * flags that are fixed when the dialog is constructed. The caller constructs the dialog and then
 * calls showDialog, which sets the bound layout as the content, turns each flag into a view
 * visibility and shows the dialog. Pressing the completion button sets mClickResovled before
 * dismissing, so after dismissal a caller can read that field to tell this path from a cancel. As
 * a payment callback, the dialog dismisses itself on success; on failure it re-enables a btnBuyVip
 * button found in the window and restores that button's label.
 */
package com.branonix.gservices.checker.cn;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.branonix.gservices.checker.cn.databinding.DialogRepairBinding;

public class VipRepairDialog extends Dialog implements VipAssistant.WePayRequestCallBack {
    /**
     * Only the completion button sets this to true; a cancel, or a dismiss caused by a payment
     * success, leaves it false.
     */
    public boolean mClickResovled = false;
    private boolean mshowEnableGoogleService = false;
    private boolean mshowUpdatePlayStore = false;
    private boolean mshowUpdatePlayService = false;
    private boolean mshowUpdateServiceFrameWork = false;
    private boolean mshowInstallPayStore = false;
    private boolean mshowInstallPlayService = false;
    private boolean mshowInstallServiceFrameWork = false;
    /**
     * The layout is inflated with the dialog's own inflater when the instance is created, so
     * showDialog only attaches and configures views that already exist.
     */
    private DialogRepairBinding mRepairBinding = DialogRepairBinding.inflate(getLayoutInflater());

    public VipRepairDialog(@NonNull Context context, boolean showEnableGoogleService, boolean showUpdatePlayStore,
                           boolean showUpdatePlayService, boolean showUpdateServiceFrameWork,
                           boolean showInstallPayStore, boolean showInstallPlayService, boolean showInstallServiceFrameWork) {
        super(context);
        mshowEnableGoogleService = showEnableGoogleService;
        mshowUpdatePlayStore = showUpdatePlayStore;
        mshowUpdatePlayService = showUpdatePlayService;
        mshowUpdateServiceFrameWork = showUpdateServiceFrameWork;
        mshowInstallPayStore = showInstallPayStore;
        mshowInstallPlayService = showInstallPlayService;
        mshowInstallServiceFrameWork = showInstallServiceFrameWork;
    }

    /**
     * The button is found through the window's decor view because this class keeps no direct
     * reference to it; if getWindow returns null, nothing changes.
     */
    private void resetButton() {
        View rootView = null;
        if (getWindow() != null) {
            rootView = getWindow().getDecorView();
        }

        if (rootView != null) {
            Button btnBuyVip = rootView.findViewById(R.id.btnBuyVip);
            btnBuyVip.setEnabled(true);
            btnBuyVip.setText("1元打赏开发者");
        }
    }

    @Override
    public void onRequestFail(String errorMessage) {
        resetButton();
    }

    @Override
    public void onRequestSuccess() {
        dismiss();
    }

    public void showDialog() {
        setContentView(mRepairBinding.getRoot());
        mRepairBinding.btnRepairComplete.setOnClickListener(v->{
            mClickResovled = true;
            dismiss();
        });

        mRepairBinding.txtEnablegoogleservice.setVisibility(mshowEnableGoogleService?View.VISIBLE:View.GONE);
        mRepairBinding.txtUpdatePlayStore.setVisibility(mshowUpdatePlayStore?View.VISIBLE:View.GONE);
        mRepairBinding.menuUpdateplayservice1.setVisibility(mshowUpdatePlayService?View.VISIBLE:View.GONE);
        mRepairBinding.menuUpdateplayserviceframework1.setVisibility(mshowUpdateServiceFrameWork?View.VISIBLE:View.GONE);
        mRepairBinding.menuInstallplayservice.setVisibility(mshowInstallPlayService?View.VISIBLE:View.GONE);
        mRepairBinding.menuInstallplaystore.setVisibility(mshowInstallPayStore?View.VISIBLE:View.GONE);
        mRepairBinding.menuInstallplayserviceframework.setVisibility(mshowInstallServiceFrameWork?View.VISIBLE:View.GONE);
        // The install tip appears only when all three install flags are true; for example, service
        // and store true with framework false keeps it hidden.
        mRepairBinding.txtInstalltips.setVisibility((mshowInstallPlayService&&mshowInstallPayStore&&mshowInstallServiceFrameWork)?View.VISIBLE:View.GONE);
        setCancelable(true);
        show();
    }
}
