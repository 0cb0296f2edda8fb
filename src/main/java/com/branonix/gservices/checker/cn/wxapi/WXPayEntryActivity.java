/*
 * Receives WeChat pay results through the IWXAPI handler. onCreate creates the API and hands it
 * the launching intent, and onNewIntent repeats that for later intents. onResp shows a toast for
 * success, cancel or failure, and on success it records VIP status through VipAssistant. The
 * activity finishes only for pay-type responses.
 */
package com.branonix.gservices.checker.cn.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.branonix.gservices.checker.cn.VipAssistant;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果回调Activity
 * 放置位置：包名.wxapi
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 创建WXAPI实例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");

        // 处理回调
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent consistent with the result being handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // 微信发送请求到你应用时调用，可不处理
    }

    @Override
    public void onResp(BaseResp resp) {
        // 微信支付回调
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == 0) {
                // 支付成功
                Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
                // The isVip check must run before setVip below. Otherwise it would always see
                // true, and onPaySuccess would never fire for a first-time purchase.
                if(!VipAssistant.isVip(WXPayEntryActivity.this)) VipAssistant.getInstance().onPaySuccess();
                // 保存VIP状态
                VipAssistant.setVip(WXPayEntryActivity.this, true);
            } else if (resp.errCode == -2) {
                // 用户取消
                Toast.makeText(this, "用户取消支付", Toast.LENGTH_SHORT).show();
            } else {
                // 支付失败
                Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
            }
            finish();
        }
    }
}
