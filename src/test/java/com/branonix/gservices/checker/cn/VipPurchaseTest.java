/*
 * Runs VipAssistant against a local BillingServer on a free port, with system properties pointing
 * its order and status URLs at that server. The status check answers not-VIP, so a VIP flag set to
 * true is cleared. canBeUse then returns false and shows the purchase dialog. Buying disables the
 * button and shows a progress dialog; when the attempt ends, the button is enabled again, a toast
 * with a fixed prefix appears, and VIP stays off. A paid result passed to the entry activity's
 * onResp finally turns VIP on and shows a new dialog.
 */
package com.branonix.gservices.checker.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.branonix.gservices.checker.cn.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import billing.BillingServer;

/** VIP status, the purchase dialog's order through the billing stand-in, and WeChat's pay result. */
@RunWith(RobolectricTestRunner.class)
public class VipPurchaseTest {

    /**
     * Polls at most 200 times, 50 ms apart (about 10 s), and idles the main looper each round so
     * posted callbacks run; if the condition never becomes true, the final assert fails the test.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void unpaidUntilWeChatReportsAPaidOrder() throws Exception {
        // Port 0 lets the system pick a free port, which port() reads back.
        BillingServer server = new BillingServer(0);
        try {
            // Both properties are set before any VipAssistant call, so they are in place when it
            // first needs them.
            System.setProperty("vip.cloud_func_url", "http://127.0.0.1:" + server.port() + "/");
            System.setProperty("vip.check_vip_url", "http://127.0.0.1:" + server.port() + "/api/checkVip");
            Activity activity = Robolectric.setupActivity(SysInfoActivity.class);
            VipAssistant vip = VipAssistant.getInstance();
            vip.init(activity.getApplicationContext());
            // Setting VIP to true first lets the await below show that the status check started by
            // initData turned it off.
            vip.setVip(true);
            vip.initData();
            await(() -> !vip.isVip());

            vip.setShowVipDlgActivity(activity);
            assertFalse(vip.canBeUse());
            Dialog purchase = ShadowDialog.getLatestDialog();
            assertTrue(purchase.isShowing());
            assertEquals(View.VISIBLE, purchase.findViewById(R.id.tvFreeTimeTip).getVisibility());
            Button buy = purchase.findViewById(R.id.btnBuyVip);
            buy.performClick();
            // The click disables the button right away, and the await below treats the button
            // being enabled again as the end of the order attempt.
            assertFalse(buy.isEnabled());
            Dialog progress = ShadowDialog.getLatestDialog();
            assertTrue(progress.isShowing());
            await(buy::isEnabled);
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("拉起微信失败"));
            assertFalse(progress.isShowing());
            assertFalse(vip.isVip());

            PayResp resp = new PayResp();
            // errCode 0 is the SDK's success code.
            resp.errCode = 0;
            Bundle bundle = new Bundle();
            resp.toBundle(bundle);
            MMessageActV2.Args args = new MMessageActV2.Args();
            args.targetPkgName = activity.getPackageName();
            args.targetClassName = WXPayEntryActivity.class.getName();
            args.token = ConstantsAPI.Token.WX_TOKEN_VALUE_MSG;
            args.content = activity.getPackageName();
            args.bundle = bundle;
            // send returns true once the intent is started, and Robolectric records that intent on
            // the application, which is where the next line reads it.
            assertTrue(MMessageActV2.send(activity, args));
            Intent result = shadowOf(activity.getApplication()).getNextStartedActivity();
            WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, result).create().get();
            // The SDK checks WeChat's signature on the sender, which no test can give: the
            // intent is refused and pays nothing, so the result goes to onResp as the SDK would.
            assertFalse(entry.isFinishing());
            assertFalse(vip.isVip());
            // onResp is called directly with the success response; it finishes the activity, and
            // the asserts after it expect a success toast, VIP on, and a new dialog.
            entry.onResp(resp);
            assertTrue(entry.isFinishing());
            assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
            assertTrue(vip.isVip());
            Dialog congratulation = ShadowDialog.getLatestDialog();
            assertTrue(congratulation.isShowing());
            // The dialog shown after payment also has a view with the btnBuyVip id.
            assertTrue(congratulation.findViewById(R.id.btnBuyVip) != null);
        } finally {
            // Stopping in finally frees the port even when an assert fails.
            server.stop();
        }
    }
}
