/*
 * Shows a two-part check dialog: one section for Google Play services availability and one for
 * reaching Google's account server. showDialog puts both sections into their in-progress state and
 * shows the dialog. After a fixed delay it swaps in the result of GmsFullChecker and starts
 * GoogleAccountLoginChecker, whose answer updates the network section. The binding is inflated in
 * the constructor but attached only in showDialog.
 */
package com.branonix.gservices.checker.cn;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import com.branonix.gservices.checker.cn.databinding.DialogDepthdetectionBinding;

public class DpDetectDialog extends Dialog implements VipAssistant.WePayRequestCallBack {
    private DialogDepthdetectionBinding mDepthDetectionBinding;

    public DpDetectDialog(Context context) {
        super(context);
        mDepthDetectionBinding = DialogDepthdetectionBinding.inflate(getLayoutInflater());
    }


    /**
     * Must run on a thread with a Looper, normally the main thread, because new Handler() binds to
     * the calling thread's looper and the delayed steps touch views.
     */
    public void showDialog() {
        setContentView(mDepthDetectionBinding.getRoot());
        // 初始化对话框内容
        mDepthDetectionBinding.llGmsdetect.setVisibility(View.VISIBLE);
        mDepthDetectionBinding.llGmsdetectend.setVisibility(View.GONE);
        mDepthDetectionBinding.llGmsdetectenderror.setVisibility(View.GONE);
        mDepthDetectionBinding.llNetworkdetect.setVisibility(View.VISIBLE);
        mDepthDetectionBinding.llNetworkdetectend.setVisibility(View.GONE);
        mDepthDetectionBinding.llNetworkdetectenderror.setVisibility(View.GONE);
        // 设置按钮点击监听器
        mDepthDetectionBinding.btnGotit.setOnClickListener(v -> dismiss());
        setCancelable(true); // 允许取消对话框
        show();

        // After 2000 ms the GMS spinner is hidden and exactly one of the success or error rows is
        // shown; the error row carries the checker's message.
        new Handler().postDelayed(() -> {
            mDepthDetectionBinding.llGmsdetect.setVisibility(View.GONE);
            GmsCheckResult result = GmsFullChecker.checkFullGmsStatus(getContext());
            if (result.gmsServiceUsable) {
                mDepthDetectionBinding.llGmsdetectend.setVisibility(View.VISIBLE);
                mDepthDetectionBinding.llGmsdetectenderror.setVisibility(View.GONE);
            } else {
                mDepthDetectionBinding.llGmsdetectenderror.setVisibility(View.VISIBLE);
                mDepthDetectionBinding.llGmsdetectenderrormsg.setText("" + result.errorMsg);
                mDepthDetectionBinding.llGmsdetectend.setVisibility(View.GONE);
            }
            // The network check runs off the main thread and its callback is delivered on the main
            // looper, so the view changes inside it are made on the UI thread.
            GoogleAccountLoginChecker.check(getContext(), (canLogin, message) -> {
                new Handler().postDelayed(() -> {
                    mDepthDetectionBinding.llNetworkdetect.setVisibility(View.GONE);
                    if (canLogin) {
                        mDepthDetectionBinding.llNetworkdetectend.setVisibility(View.VISIBLE);
                        mDepthDetectionBinding.llNetworkdetectenderror.setVisibility(View.GONE);
                    } else {
                        mDepthDetectionBinding.llNetworkdetectend.setVisibility(View.GONE);
                        mDepthDetectionBinding.llNetworkdetectenderror.setVisibility(View.VISIBLE);
                    }
                }, 10);
            });
        }, 2000);

    }


    @Override
    public void onRequestSuccess() {
        // A successful request closes the dialog.
        dismiss(); // 关闭对话框
    }

    @Override
    public void onRequestFail(String message) {
        resetButton();
    }

    private void resetButton() {
        View dialogView = null;
        if (getWindow() != null) {
            dialogView = getWindow().getDecorView();
        }
        if (dialogView != null) {
            Button btnBuyVip = dialogView.findViewById(R.id.btnBuyVip);
            btnBuyVip.setEnabled(true);
            btnBuyVip.setText("1元打赏开发者");
        }
    }
}
