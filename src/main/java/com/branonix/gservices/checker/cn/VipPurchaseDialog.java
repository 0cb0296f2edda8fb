/*
 * Offers the membership unlock: the button starts a GOODS_VIP order through the shared
 * VipAssistant with the dialog itself as callback. A line about free time is shown or hidden
 * according to the flag given at construction. Success closes the dialog, and failure re-enables
 * the button with its unlock label.
 */
package com.branonix.gservices.checker.cn;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class VipPurchaseDialog extends Dialog implements VipAssistant.WePayRequestCallBack {

    /**
     * Read in showDialog to decide whether tvFreeTimeTip is visible.
     */
    private boolean mShowTip =false;
    public VipPurchaseDialog(Context context, boolean showTip) {
        super(context);
        mShowTip = showTip;
    }

    /**
     * Finds the button through the decor view and does nothing if the window is missing.
     */
    private void resetButton() {
        View decorView=null;
        if (getWindow()!=null) {
            decorView = getWindow().getDecorView();
        }
        if (decorView!=null){
            Button btnBuyVip = decorView.findViewById(R.id.btnBuyVip);
            btnBuyVip.setEnabled(true);
            btnBuyVip.setText("立即解锁");
        }
    }


    @Override
    public void onRequestSuccess() {
        this.dismiss();
    }

    @Override
    public void onRequestFail(String reason) {
        // VipAssistant has already shown the reason as a toast, so only the button is restored
        // here.
        resetButton();
    }

    public void showDialog() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.dialog_vip_purchase, null);
        setContentView(view);

        Button btnBuyVip = (Button)view.findViewById(R.id.btnBuyVip);
        TextView userserviveagreementtip = view.findViewById(R.id.userserviveagreementtip);
        TextView tvFreeTimeTip= view.findViewById(R.id.tvFreeTimeTip);


        userserviveagreementtip.setOnClickListener(v -> {
            Intent i = new Intent(getContext(), UserServiceAgreementActivity.class);
            getContext().startActivity(i);
        });
        btnBuyVip.setOnClickListener(v -> {
            // Disabled while the request runs so repeated taps cannot start more orders.
            btnBuyVip.setEnabled(false);
            btnBuyVip.setText("请求中...");
            VipAssistant.getInstance().createOrderAndPay(getContext(), VipAssistant.GOODS_VIP, VipPurchaseDialog.this);
        });
        // GONE also removes the line's space from the layout.
        tvFreeTimeTip.setVisibility(mShowTip ? View.VISIBLE : View.GONE);
        setCancelable(true);
        show();
    }

}
