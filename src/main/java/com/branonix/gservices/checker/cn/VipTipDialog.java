/*
 * Shows a cancelable tip dialog whose btnBuyVip button starts a payment through the VipAssistant
 * singleton, with this dialog acting as that request's callback. A press disables the button and
 * shows a busy label, which blocks a second request while one is pending. A failure re-enables the
 * button with its original label, and a success dismisses the dialog.
 */
package com.branonix.gservices.checker.cn;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

public class VipTipDialog extends Dialog implements VipAssistant.WePayRequestCallBack {

    public VipTipDialog(@NonNull Context context) {
        super(context);
    }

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
        // Inflating with a null parent ignores the XML root's layout parameters, and each call to
        // showDialog builds a new view tree.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_vip_tip, null);
        setContentView(view);

        Button btnBuyVip = view.findViewById(R.id.btnBuyVip);
        btnBuyVip.setOnClickListener(v -> {
            btnBuyVip.setEnabled(false);
            btnBuyVip.setText("请求中...");
            // This dialog is passed as the callback, so onRequestFail or onRequestSuccess receives
            // the outcome.
            VipAssistant.getInstance().createOrderAndPay(getContext(), 100, this);
        });

        setCancelable(true);
        show();
    }
}
