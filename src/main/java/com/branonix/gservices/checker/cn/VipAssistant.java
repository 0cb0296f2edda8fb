/*
 * Runs a paid-membership flow through one lazily built instance that holds an application context,
 * a WeChat API handle and the device's android_id, and caches a VIP flag in preferences. init must
 * run before anything that reads mAppContext, and initData before paying or querying, because
 * getUserID and the payment launch read what it sets. createOrderAndPay posts an order to a server
 * function on a background thread, then hands the returned prepay data to the WeChat SDK on the
 * main thread. A VIP purchase then starts polling checkVipStatus, which rewrites the cached flag
 * from the server's answer. Dialogs are built only on the activity given to setShowVipDlgActivity,
 * and at most one of each kind is kept open.
 */
package com.branonix.gservices.checker.cn;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class VipAssistant {
    private static VipAssistant mVipAssistant = null;

    /**
     * Builds the shared instance on the first call and returns that same object on later calls.
     */
    public static VipAssistant getInstance() {
        if (mVipAssistant == null)
            mVipAssistant = new VipAssistant();
        return mVipAssistant;
    }

    private Context mAppContext;

    /**
     * Free-use window in milliseconds, compared with the time since install in isFreeUseTimeOut;
     * at 0, any elapsed time exceeds it.
     */
    private static final Long FREE_USE_TIME = 0L;

    public static final String IS_VIP = "IS_VIP";

    /**
     * Static form of isVip that reads the same IS_VIP preference through a caller-given context,
     * so it needs no initialised instance; it is false when the key is unset.
     */
    public static boolean isVip(Context context) {
        return PreferenceUtils.getPrefBoolean(context, IS_VIP, false);
    }



    /**
     * Preference key for the millisecond time of the first init call; init writes it only once.
     */
    public static final String FIRST_LAUNCH_TIME = "FIRST_LAUNCH_TIME";

    private final OkHttpClient okHttpClient = new OkHttpClient();
    /**
     * Carries work back to the UI thread; toasts, dialogs and the SDK launch all run through it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

    // The system properties vip.cloud_func_url and vip.check_vip_url point them at another server.
    private static final String CLOUD_FUNC_URL = System.getProperty("vip.cloud_func_url", "https://cloud-func.example");
    private static final String CHECK_VIP_URL = System.getProperty("vip.check_vip_url", "https://check-vip.example/api/checkVip");

    /**
     * The amount is sent as the order total and also selects the goods kind: only GOODS_VIP (1690)
     * counts as a membership purchase, and any other total is handled as a tip.
     */
    public static final int GOODS_TIP = 100; //1元赞助开发者
    public static final int GOODS_VIP = 1690; //开通vip
    public static final int GOODS_NONE = -1; //无商品

    /**
     * Goods kind of the latest order, set before the request goes out and read later by the launch
     * callback and onPaySuccess, so a newer order overwrites it.
     */
    private int mGoods_type = -1;
    /**
     * Application id registered with the WeChat SDK in initData.
     */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";


    /**
     * 向云函数请求下订单，下单成功后就会打开微信支付收银台
     * 因为启动微信支付前显示了进度对话框，所以拉起微信不成功也一定要关闭进度对话框
     */
    public void createOrderAndPay(Context context, int total, WePayRequestCallBack callBack) {

        // Stored before the async work so the main-thread callback can decide whether to poll.
        this.mGoods_type = total;

        // A dashless UUID has 32 hex characters; taking the first 24 gives ORDER_ plus 24
        // characters, 30 in all.
        String uuid = UUID.randomUUID().toString().replace("-", "");
        String outTradeNo = "ORDER_" + uuid.substring(0, 24);

        // 创建请求体
        PayCreateReq payCreateReq = new PayCreateReq();
        // getUserID reads mAndroidId, so if initData has not run, the id ends in the text null.
        payCreateReq.androidId = getUserID();
        payCreateReq.outTradeNo = outTradeNo;

        // Any total other than GOODS_VIP gets the tip description.
        if (total == GOODS_VIP) {
            payCreateReq.description = context.getString(R.string.app_name) + " VIP";
        } else {
            payCreateReq.description = context.getString(R.string.app_name) + " 打赏";
        }
        payCreateReq.total = total;

        // 转换为JSON字符串
        String jsonParams = gson.toJson(payCreateReq);
        // 构建请求
        RequestBody body = RequestBody.Companion.create(jsonParams, MediaType.parse("application/json; charset=utf-8"));
        Request request = new Request.Builder()
                .url(CLOUD_FUNC_URL)
                .method("POST", body)
                .build();

        // Every path below closes this dialog, either in the launch callback or through
        // createOrderAndPayFail.
        MyUtils.showProgressDialog(context, "正在请求微信支付...");

        // The blocking execute runs on a plain thread so the network call stays off the main
        // thread; try-with-resources closes the response.
        new Thread(() -> {
            try (Response response = okHttpClient.newCall(request).execute()) {
                String respStr = response.body().string();
                int resCode = response.code();

                // Only 2xx replies are parsed; any other reply reports its status code.
                if (resCode >= 200 && resCode < 300) {
                    PayCreateResp payCreateResp = gson.fromJson(respStr, PayCreateResp.class);

                    // A code of 0 means the order was created; otherwise the server's msg is
                    // shown.
                    if (payCreateResp.code == 0) {
                        PayCreateResp.PayData payData = payCreateResp.data;
                        // Server fields are copied one for one into the SDK request, and the
                        // signature is passed as received.
                        PayReq payReq = new PayReq();
                        payReq.partnerId = payData.mchid;
                        payReq.appId = payData.appId;
                        payReq.prepayId = payData.prepayId;
                        payReq.nonceStr = payData.nonceStr;
                        payReq.timeStamp = payData.timeStamp;
                        payReq.packageValue = payData.packageName;
                        payReq.signType = payData.signType;
                        payReq.sign = payData.paySign;

                        // 转到主线程拉起微信
                        mainHandler.post(() -> {
                            // sendReq returns false when the SDK cannot hand the request to
                            // WeChat; wxApi comes from initData.
                            boolean ret = wxApi.sendReq(payReq);
                            if (!ret) {
                                String msg = "拉起微信失败，请检查微信是否安装、AppId、包名签名";
                                createOrderAndPayFail(msg, callBack);
                            } else {
                                callBack.onRequestSuccess();
                                // Only a VIP order starts polling.
                                if (mGoods_type == GOODS_VIP) {
                                    startPollingVipStatus();
                                }
                            }
                            // 任何情况下都关闭对话框
                            MyUtils.dismissProgressDialog();
                        });
                    } else {
                        createOrderAndPayFail("下单失败：" + payCreateResp.msg, callBack);
                    }
                } else {
                    createOrderAndPayFail("请求云函数失败：" + resCode, callBack);
                }
            } catch (Exception e) {
                // Any exception, including a JSON parse error or a reply without data, arrives
                // here and closes the dialog through the failure path.
                e.printStackTrace();
                createOrderAndPayFail("网络异常：" + e.getMessage(), callBack);
            }
        }).start();
    }

    /**
     * Posted to the main thread because it touches the toast, the dialog and the callback; the
     * toast uses mAppContext, so init must have run.
     */
    private void createOrderAndPayFail(final String msg, WePayRequestCallBack callBack) {
        mainHandler.post(() -> {
            Toast.makeText(mAppContext, msg, Toast.LENGTH_SHORT).show();
            MyUtils.dismissProgressDialog();
            callBack.onRequestFail(msg);
        });
    }

    /**
     * Success fires once the SDK accepts the launch, not when payment completes; the failure
     * reason is the same message already shown as a toast.
     */
    public interface WePayRequestCallBack {
        void onRequestSuccess(); //请求支付成功

        void onRequestFail(String reason); //请求支付失败
    }

    //每2秒查询一次VIP状态，最多20次，已是VIP则停止
    private void startPollingVipStatus() {
        // The anonymous Runnable keeps its own count, so each call starts a fresh series of up to
        // 20 checks, the first at 2 s and the last about 40 s after launch. It stops early once
        // the cached flag is true; because checkVipStatus is asynchronous, the flag it sets is
        // seen only on a later tick.
        mainHandler.postDelayed(new Runnable() {
            int count = 0;

            @Override
            public void run() {
                if (VipAssistant.this.isVip()) {
                    return;
                }
                checkVipStatus();
                if (++count < 20) {
                    mainHandler.postDelayed(this, 2000L);
                }
            }
        }, 2000L);
    }

    //带着操作手机的用户id去请求（用户id由packagename+android_id组成），查询是否vip成功！更新缓存状态
    public void checkVipStatus() {

        new Thread(() -> {
            String url = CHECK_VIP_URL + "?androidId=" + getUserID();
            Request request = new Request.Builder()
                    .url(url)
                    .method("GET", null)
                    .build();
            // 明确ok3的回调类型为Callback
            okHttpClient.newCall(request).enqueue(new Callback() {
                // A network failure leaves both the cached flag and mIsVipOnServer unchanged.
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    //返回是否vip
                    String responseBody = response.body().string();
                    // Gson maps a JSON boolean to Boolean in a raw Map, so the cast needs isVip
                    // present as a boolean; if the key is missing, unboxing throws.
                    Map<String, Object> respMap = gson.fromJson(responseBody, Map.class);
                    final boolean isVip = (boolean) respMap.get("isVip");

                    mIsVipOnServer = isVip;

                    // The cached flag is compared before it is overwritten, so onPaySuccess fires
                    // only on a false-to-true change and only while a dialog activity is set;
                    // setVip then stores the server's value, which can also switch VIP off.
                    mainHandler.post(() -> {
                        if (isVip && !isVip() && showVipDlgActivity != null) {
                            onPaySuccess();
                        }
                        setVip(isVip);
                    });

                }
            });
        }).start();
    }

    //支付成功
    public void onPaySuccess() {
        // The reaction depends on the goods of the latest order: a VIP order shows the
        // congratulation dialog, and anything else shows a thank-you toast.
        VipAssistant mVipAssistant = getInstance();
        if (mVipAssistant.getmGoodstype() == VipAssistant.GOODS_VIP) {
            showVipCongratulationDialog();
        } else {
            String thx = "感谢您的支持。。。";
            Toast.makeText(mAppContext, thx, Toast.LENGTH_SHORT).show();
        }
    }


    public int getmGoodstype() {
        return mGoods_type;
    }


    /**
     * Package name, an underscore, then the android_id; before initData runs, the last part is the
     * text null.
     */
    public String getUserID() {
        return mAppContext.getPackageName() + "_" + mAndroidId;
    }

    /**
     * Measures from the package's first install, not from the stored first-launch time; if the
     * install time cannot be read it counts from 0, so the result is true.
     */
    public boolean isFreeUseTimeOut(Context context) {
        long current_ts = System.currentTimeMillis();
        long first_install_ts = getFirstInstallTime();
        long first_launch_ts = PreferenceUtils.getPrefLong(context, FIRST_LAUNCH_TIME, current_ts);
        boolean result = (current_ts - first_install_ts) > FREE_USE_TIME;
        return result;
    }

    /**
     * Last value reported by checkVipStatus, written from the OkHttp thread.
     */
    private boolean mIsVipOnServer = false;

    /**
     * Members see the congratulation dialog; others see the purchase dialog without the free-time
     * line.
     */
    public void checkToShowVipDlg() {
        if (isVip()) {
            showVipCongratulationDialog();
        } else {
            showVipPurchaseDialog(false);
        }
    }

    /**
     * Gate for paid features: returns true for members; otherwise it opens the purchase dialog
     * with its free-time line shown and returns false.
     */
    public boolean canBeUse() {
        if (isVip()) {
            return true;
        }
        showVipPurchaseDialog(true);
        return false;
    }

    /**
     * Returns 0 when the package lookup fails.
     */
    public long getFirstInstallTime() {
        try {
            PackageInfo packageInfo = mAppContext.getPackageManager().
                    getPackageInfo(mAppContext.getPackageName(), 0);
            return packageInfo.firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }


    public boolean isVip() {
        return PreferenceUtils.getPrefBoolean(mAppContext, IS_VIP, false);
    }

    /**
     * Writes the same key as the instance setVip, through a caller-given context.
     */
    public static void setVip(Context context, boolean isVip) {
        PreferenceUtils.setPrefBoolean(context, IS_VIP, isVip);
    }

    /**
     * Stores the context that every other instance method uses.
     */
    public void init(Context context) {
        this.mAppContext = context;

        //记录首次使用开始时间
        long first_ts = PreferenceUtils.getPrefLong(context, FIRST_LAUNCH_TIME, 0);
        // Only the first init writes the first-launch time, because any stored value of 1 or more
        // is kept.
        if (first_ts < 1) {
            PreferenceUtils.setPrefLong(context, FIRST_LAUNCH_TIME, System.currentTimeMillis());
        }
    }

    private String mAndroidId = null;
    private IWXAPI wxApi;

    /**
     * Uses mAppContext, so it must follow init; it ends with a first status check.
     */
    public void initData() {
        wxApi = WXAPIFactory.createWXAPI(mAppContext, WX_APP_ID);
        wxApi.registerApp(WX_APP_ID);

        mAndroidId = Settings.Secure.getString(mAppContext.getContentResolver(), "android_id");
        checkVipStatus();
    }

    private VipCongratulationDialog mVipCongratulationDialog = null;

    /**
     * Returns at once without a dialog activity; an open dialog is dismissed and replaced, so only
     * one is shown.
     */
    public void showVipCongratulationDialog() {
        if (showVipDlgActivity == null) return;
        if (mVipCongratulationDialog != null) {
            dismissVipCongratulationDialog();
        }
        mVipCongratulationDialog = new VipCongratulationDialog(showVipDlgActivity);
        mVipCongratulationDialog.showDialog();
    }

    /**
     * Returns true only if a dialog was open and has now been closed.
     */
    public Boolean dismissVipCongratulationDialog() {
        if (mVipCongratulationDialog != null) {
            mVipCongratulationDialog.dismiss();
            mVipCongratulationDialog = null;
            return true;
        }
        return false;
    }

    public void setVip(boolean vip) {
        PreferenceUtils.setPrefBoolean(mAppContext, IS_VIP, vip);
    }

    private VipPurchaseDialog mVipPurchaseDialog = null;

    public Boolean dismissVipPurchaseDialog() {
        if (mVipPurchaseDialog != null) {
            mVipPurchaseDialog.dismiss();
            mVipPurchaseDialog = null;
            return true;
        }
        return false;
    }

    private VipTipDialog mVipTipDialog = null;

    /**
     * Same replace-and-show rule as the other dialogs, and also needs a dialog activity.
     */
    public void showVipTipDialog() {
        if (showVipDlgActivity == null) return;
        if (mVipTipDialog != null) {
            dismissVipTipDialog();
        }
        mVipTipDialog = new VipTipDialog(showVipDlgActivity);
        mVipTipDialog.showDialog();
    }

    public Boolean dismissVipTipDialog() {
        if (mVipTipDialog != null) {
            mVipTipDialog.dismiss();
            mVipTipDialog = null;
            return true;
        }
        return false;
    }

    /**
     * showTip is handed to the dialog, which shows or hides its free-time line.
     */
    public void showVipPurchaseDialog(boolean showTip) {
        if (showVipDlgActivity == null) return;
        if (mVipPurchaseDialog != null) {
            dismissVipPurchaseDialog();
        }
        mVipPurchaseDialog = new VipPurchaseDialog(showVipDlgActivity, showTip);
        mVipPurchaseDialog.showDialog();
    }


    /**
     * Host for every dialog; while it is null, all show methods return at once and checkVipStatus
     * skips onPaySuccess.
     */
    private Activity showVipDlgActivity = null;

    public void setShowVipDlgActivity(Activity showVipDlgActivity) {
        this.showVipDlgActivity = showVipDlgActivity;
    }
}
