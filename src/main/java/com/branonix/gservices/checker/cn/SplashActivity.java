/*
 * Launch screen that gates on the user agreement and then shows a splash ad before MainActivity.
 * Without a stored agreement it shows a dialog that cannot be dismissed, with clickable
 * user-agreement and privacy-policy phrases, and the two buttons' listeners decide what happens
 * next. With an agreement it requests a TTAdSdk splash ad, or first starts AdManager if that SDK
 * is not ready. If that request fails or times out, a GDT SplashAD is fetched with this activity
 * as its listener, and onADLoaded displays it. The static instance field is set in onCreate and
 * cleared in onDestroy, so late callbacks can tell the screen is gone. Most ways out end in
 * goToMain.
 */
package com.branonix.gservices.checker.cn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import g.UserAgreementSpan;
import g.PrivacyPolicySpan;
import g.AgreeClickListener;
import g.DisagreeClickListener;

import h.AdInitCallback;
import h.AdManager;

/**
 * 开屏广告activity
 */
public class SplashActivity extends Activity implements SplashADListener {

    /**
     * The ad callbacks return early when this is null, so a load that finishes after destruction
     * does not touch the views.
     */
    public static SplashActivity instance;
    /**
     * Default ad slot id, replaced when the launch intent carries a non-empty splash_rit extra.
     */
    public String codeId = "YOUR_CSJ_SPLASH_CODE_ID";
    public boolean expressMode = false;//默认false:原生广告(图片广告), true:模板广告
    public boolean halfScreen = false;//false:全屏开屏, true:半屏开屏(高度取4/5)

    public FrameLayout adContainer;
    public SplashAD splashAd;
    public TTAdNative adNative;

    /**
     * Hidden, with adContainer shown instead, once either SDK has an ad to display.
     */
    public View loadingView = null;


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        instance = this;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        loadingView = findViewById(R.id.loadingView);
        adContainer = (FrameLayout) findViewById(R.id.splash_content_container);

        long t_ad = System.currentTimeMillis();
        // Created from the application context rather than from this activity.
        adNative = TTAdSdk.getAdManager().createAdNative(getApplicationContext());

        //沉浸式开屏代码
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);

        Intent intent = getIntent();
        // A missing or empty splash_rit keeps the default codeId; missing boolean extras give
        // false for both modes.
        if (intent != null) {
            String rit = intent.getStringExtra("splash_rit");
            if (!TextUtils.isEmpty(rit)) {
                codeId = rit;
            }
            expressMode = intent.getBooleanExtra("is_express", false);
            halfScreen = intent.getBooleanExtra("is_half_size", false);
        }

        // 判断是否同意用户协议
        if (!PreferenceUtils.getPrefBoolean(SplashActivity.this, "IS_AGREE_USER_AGREEMENT", false)) {
            try {
                // show user agreement information
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setIcon(R.drawable.icon);
                builder.setTitle(R.string.user_agreement_short);
                // Not cancellable, so the user must pick one of the two buttons.
                builder.setCancelable(false);

                // 弹框内容
                // 特定字符串设置超链接
                String UserAgreementMainStr = getString(R.string.user_agreement_main_set_span);
                String PrivacyPolicyMainStr = getString(R.string.privacy_policy_main_set_span);
                String AllText = getString(R.string.user_agreement_main);
                // 用户协议
                int UserAgreementStart = AllText.indexOf(UserAgreementMainStr);
                int UserAgreementEnd = UserAgreementStart + UserAgreementMainStr.length();
                // 隐私政策
                int PrivacyPolicyStart = AllText.indexOf(PrivacyPolicyMainStr);
                int PrivacyPolicyEnd = PrivacyPolicyStart + PrivacyPolicyMainStr.length();
                SpannableString MainMainStr = new SpannableString(AllText);
                // 用户协议 设置超链接
                MainMainStr.setSpan(new UserAgreementSpan(this), UserAgreementStart, UserAgreementEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // 隐私政策 设置超链接
                MainMainStr.setSpan(new PrivacyPolicySpan(this), PrivacyPolicyStart, PrivacyPolicyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // 用户协议 设置文字颜色
                MainMainStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pay_main_pay_use)), UserAgreementStart, UserAgreementEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // 隐私政策 设置文字颜色
                MainMainStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pay_main_pay_use)), PrivacyPolicyStart, PrivacyPolicyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // 加载内容
                builder.setMessage(MainMainStr);

                builder.setPositiveButton(R.string.agree_continue, new AgreeClickListener(SplashActivity.this));
                builder.setNeutralButton(getString(R.string.disagree_continue), new DisagreeClickListener(SplashActivity.this));
                // The message TextView can only be looked up after show has built the dialog.
                AlertDialog dlg = builder.show();
                TextView messageText = (TextView) dlg.findViewById(android.R.id.message);
                // Without LinkMovementMethod the TextView would not pass taps on to the clickable
                // spans.
                messageText.setMovementMethod(LinkMovementMethod.getInstance());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 同意用户协议
        else {
            long t = System.currentTimeMillis();
            // If the ad SDK is already running, the ad loads now; otherwise AdManager starts it
            // and AdInitCallback receives the result.
            if (TTAdSdk.isSdkReady()) {
                loadSplashAd();
            } else {
                AdManager ttAdManager = AdManager.getInstance();
                ttAdManager.doStart(new AdInitCallback());
            }
        }
    }


    /**
     * Sizes the request from the screen and asks TTAdSdk for a splash ad. On an error or a timeout
     * it falls back to a GDT SplashAD, whose results arrive in this activity's SplashADListener
     * methods.
     */
    public final void loadSplashAd() {
        //step3:创建开屏广告请求参数AdSlot
        float expressViewWidth = getResources().getDisplayMetrics().widthPixels;
        float density = getResources().getDisplayMetrics().density;
        // Guards the divisions below against a zero or negative density.
        if (density <= 0) {
            density = 1.0f;
        }
        // Example: 1080 px wide at density 2.75 gives 1080 / 2.75 + 0.5 = 393.2 dp; the width
        // keeps its fraction, while the height below is truncated to whole dp.
        float dpWidth = (expressViewWidth / density + 0.5f);
        int imageWidth = getApplicationContext().getResources().getDisplayMetrics().widthPixels;
        int height = getApplicationContext().getResources().getDisplayMetrics().heightPixels;
        //获取statusBar高度，不包含titleBar高度
        int statusBarHeightId = getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the dimen is missing, which leaves height at heightPixels;
        // otherwise the status bar height is added.
        if (statusBarHeightId > 0) {
            height += getApplicationContext().getResources().getDimensionPixelSize(statusBarHeightId);
        }
        // Example: 2200 px plus a 66 px status bar is 2266 px, and 2266 / 2.75 + 0.5 = 824.5, cast
        // to 824 dp.
        float dpHeight = (int) (height / density + 0.5f);
        float expressViewHeight = dpHeight;

        // Half screen scales both sizes by 4/5: 824 dp becomes 659.2 dp, and 2266 px becomes
        // 1812.8, truncated to 1812 px.
        if (halfScreen) {
            expressViewHeight = expressViewHeight * 4.0f / 5.0f;
            height = (int) (height * 4 / 5.0f);
        }
        AdSlot adSlot = null;
        // Only express mode adds the dp view size; both variants pass the pixel image size.
        if (expressMode) {
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(imageWidth, height)
                    .setExpressViewAcceptedSize(dpWidth, expressViewHeight)
                    .build();
        } else {
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(imageWidth, height)
                    .build();
        }

        //step4:请求广告，对请求回调的广告作渲染处理
        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int i, String s) {

                if (SplashActivity.instance == null) {
                    return;
                }

                // 穿山甲加载失败时改用优量汇开屏
                splashAd = new SplashAD(SplashActivity.this, "YOUR_GDT_SPLASH_POS_ID", SplashActivity.this, 0);

                splashAd.fetchAdOnly();
            }

            @Override
            public void onTimeout() {

                if (SplashActivity.instance == null) {
                    return;
                }

                // 穿山甲加载超时时改用优量汇开屏
                splashAd = new SplashAD(SplashActivity.this, "YOUR_GDT_SPLASH_POS_ID", SplashActivity.this, 0);

                splashAd.fetchAdOnly();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {

                if (SplashActivity.instance == null) {
                    return;
                }

                // Both views are switched before the ad and its view are checked for null.
                loadingView.setVisibility(View.GONE);
                adContainer.setVisibility(View.VISIBLE);
                //step6:在获取到广告后展示
                if (ad != null) {
                    //获取SplashView
                    View view = ad.getSplashView();
                    // With no view, no container, or an activity already finishing, it goes
                    // straight on to MainActivity.
                    if (view != null && null != adContainer && !SplashActivity.this.isFinishing()) {
                        adContainer.removeAllViews();
                        //把SplashView 添加到ViewGroup中
                        adContainer.addView(view);
                    } else {
                        goToMain();
                    }
                    //设置SplashView的交互监听器
                    ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            onADClicked();
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            onADPresent();
                        }

                        @Override
                        public void onAdSkip() {
                            goToMain();
                        }

                        @Override
                        public void onAdTimeOver() {
                            goToMain();
                        }
                    });
                    // A download listener is attached only to ads whose interaction is an app
                    // download; hasShow changes only on the first active-download callback.
                    if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                        ad.setDownloadListener(new TTAppDownloadListener() {
                            public boolean hasShow = false;

                            @Override
                            public void onIdle() {
                            }

                            @Override
                            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                                if (!hasShow) {
                                    hasShow = true;
                                }
                            }

                            @Override
                            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            }

                            @Override
                            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            }

                            @Override
                            public void onInstalled(String fileName, String appName) {
                            }

                            @Override
                            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            }
                        });
                    }
                }
            }
        }, 5000);
    }

    // 开屏页不处理按键
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false for every key without calling super, so the default key handling, back
        // included, does not run on this screen.
        return false;
    }

    @Override
    public final void onDestroy() {
        // Cleared before super.onDestroy, so pending ad callbacks see null and stop.
        instance = null;
        super.onDestroy();
    }

    public final void goToMain() {
        // finish removes this screen, so back from MainActivity does not return to it.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public final void onADDismissed() {
        // Reached when the GDT ad closes, which moves on to the main screen.
        goToMain();
    }

    @Override
    public final void onNoAD(AdError adError) {
        // A GDT failure also moves on, so the user is not left on the splash screen.
        goToMain();
    }

    @Override
    public final void onADPresent() {
    }

    @Override
    public final void onADClicked() {
    }

    /**
     * 倒计时回调，返回广告还将被关闭的剩余时间。
     *
     * @param millisUntilFinished 剩余毫秒数
     */
    @Override
    public final void onADTick(long millisUntilFinished) {
    }

    @Override
    public final void onADExposure() {

    }

    @Override
    public final void onADLoaded(long expireTimestamp) {
        // splashAd was set in onError or onTimeout before fetchAdOnly, so it is non-null here; the
        // ad is shown in the container only now that it has loaded.
        loadingView.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);
        splashAd.showAd(adContainer);
    }
}
