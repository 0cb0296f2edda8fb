/*
 * Shows a congratulation dialog to members and offers a tip purchase: the button starts a
 * GOODS_TIP order through the shared VipAssistant and passes the dialog itself as the result
 * callback. When the payment screen launches, the dialog closes; on failure, the button is
 * re-enabled with its tip label.
 */
package com.branonix.gservices.checker.cn;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class VipCongratulationDialog extends Dialog implements VipAssistant.WePayRequestCallBack {

    public VipCongratulationDialog(Context context) {
        super(context);
    }

    /**
     * No field holds the button, so it is looked up through the window's decor view; nothing
     * happens if there is no window.
     */
    private void resetButton() {
        View decorView=null;
        if (getWindow()!=null) {
            decorView  = getWindow().getDecorView();
        }
        if (decorView!=null){
            Button btnBuyVip = decorView.findViewById(R.id.btnBuyVip);
            btnBuyVip.setEnabled(true);
            btnBuyVip.setText("1元打赏开发者");
        }
    }

    /**
     * Called on the main thread once the payment screen has launched.
     */
    public void onRequestSuccess(){
        this.dismiss();
    }

    @Override
    public void onRequestFail(String reason) {
        resetButton();
    }


    /**
     * Inflates the layout, wires the listeners, then shows the dialog; the button stays disabled
     * until the request reports back, so further taps cannot start a second order.
     */
    public void showDialog() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.dialog_vip_congratulation, null);
        setContentView(view);

        Button btnBuyVip = view.findViewById(R.id.btnBuyVip);

        TextView userserviveagreementtip = view.findViewById(R.id.userserviveagreementtip);
        btnBuyVip.setOnClickListener(v -> {
            btnBuyVip.setEnabled(false);
            btnBuyVip.setText("请求中...");
            VipAssistant.getInstance().createOrderAndPay(getContext(), VipAssistant.GOODS_TIP, VipCongratulationDialog.this);

        });
        userserviveagreementtip.setOnClickListener(v -> {
            Intent i = new Intent(getContext(), UserServiceAgreementActivity.class);
            getContext().startActivity(i);
        });

        setCancelable(true);
        show();
    }

}
