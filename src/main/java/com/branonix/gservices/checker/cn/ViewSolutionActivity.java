/*
 * Reports a state for each of the com.android.vending, com.google.android.gms and
 * com.google.android.gsf packages, and offers buttons that open an app store page to install or
 * update each one. onResume calls updateGoogleKit, which turns package lookups and enabled checks
 * into three int states, then updateView, which paints one label per state plus a tip about
 * com.bbk.appstore. A package broadcast receiver is registered in onCreate and unregistered in
 * onDestroy. It repeats the same two calls on the UI thread whenever a package is added, replaced
 * or removed.
 */
package com.branonix.gservices.checker.cn;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.branonix.gservices.checker.cn.databinding.ActivityViewsolutionBinding;

import androidx.appcompat.app.AppCompatActivity;

public class ViewSolutionActivity extends AppCompatActivity implements AppInstallReceiver.OnAppInstallListener {
    private ActivityViewsolutionBinding mActivityViewsolutionBinding;

    /**
     * Package states written by updateGoogleKit and read by updateView: 0 after a failed lookup
     * (such as a missing package), 2 for the passing outcome, 1 and 3 for the two failing ones.
     * They start at 0 and keep their last value until the next update.
     */
    public int mPlayStoreState = 0;
    public int mPlayServicesState = 0;
    public int mGframeworkState = 0;
    /**
     * Last result of MyUtils.googlePlayServicesAvailableState; all three package checks compare it
     * against 3.
     */
    private int mGooglePlayServicesAvailableState = 0;

    /**
     * Cleared in onCreate and onResume and set in onDestroy.
     */
    private boolean mIsDestroy = false;

    private AppInstallReceiver receiver;

    /**
     * True only for the five brands tested through PhoneBrandUtil; upatePlayStore consults it when
     * com.bbk.appstore is absent.
     */
    private boolean canRepairPlayStore() {
        if (PhoneBrandUtil.isXiaoMi() || PhoneBrandUtil.isVivo() || PhoneBrandUtil.isOppo() || PhoneBrandUtil.isHonor() || PhoneBrandUtil.isOnePlusDevice())
            return true;
        return false;
    }

    @Override
    public void onPackageAdded(final String pkg) {
        runOnUiThread(new Runnable() {
            public void run() {
                updateGoogleKit();
                updateView();
                Toast.makeText(ViewSolutionActivity.this, MyUtils.getAppNameByPkg(ViewSolutionActivity.this, pkg) + " 安装成功", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void onPackageFullyRemoved(final String pkg) {
        runOnUiThread(new Runnable() {
            public void run() {
                updateGoogleKit();
                updateView();
            }
        });

    }

    @Override
    public void onPackageRemoved(final String pkg) {
        runOnUiThread(new Runnable() {
            public void run() {
                updateGoogleKit();
                updateView();
            }
        });

    }

    /**
     * Same refresh as onPackageAdded, with an update-success toast.
     */
    @Override
    public void onPackageReplaced(final String pkg) {
        runOnUiThread(new Runnable() {
            public void run() {
                updateGoogleKit();
                updateView();
                Toast.makeText(ViewSolutionActivity.this, MyUtils.getAppNameByPkg(ViewSolutionActivity.this, pkg) + " 更新成功", Toast.LENGTH_SHORT).show();

            }
        });

    }

    /**
     * The package data scheme is required because these broadcasts carry a package: URI; without
     * it the filter would match none of the four actions.
     */
    private void registerInstallReceiver() {
        receiver = new AppInstallReceiver();
        receiver.setOnAppInstallListener(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_FULLY_REMOVED);
        intentFilter.addDataScheme("package");
        // 注册app安装卸载广播
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter);
        }
    }

    /**
     * Opens the com.google.android.gms page in com.bbk.appstore only when both that store and
     * com.google.android.gsf are installed. Otherwise a long toast names the missing prerequisite,
     * and the store is checked first.
     */
    private void upatePlayService() {
        if (MyUtils.isInstall(this, "com.bbk.appstore", -1)) {
            if (MyUtils.isInstall(this, "com.google.android.gsf", -1)) {
                MyUtils.goVivoMarketDetail(this, "com.google.android.gms");
            } else {
                Toast.makeText(this, R.string.tip_installframework, Toast.LENGTH_LONG).show();
            }

        } else {
            Toast.makeText(this, R.string.vivoappstorenotinstall, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * com.google.android.gsf and com.google.android.gms must both be installed before the user is
     * sent to com.android.vending. With com.bbk.appstore present, its detail page is used. Without
     * it, only the brands in canRepairPlayStore go on: the isXiaoMi case through a market search,
     * the rest through goToMarket.
     */
    private void upatePlayStore() {
        if (MyUtils.isInstall(this, "com.bbk.appstore", -1)) {
            if ((MyUtils.isInstall(this, "com.google.android.gsf", -1) && MyUtils.isInstall(this, "com.google.android.gms", -1))) {
                MyUtils.goVivoMarketDetail(this, "com.android.vending");
            } else {
                Toast.makeText(this, R.string.tip_installservice, Toast.LENGTH_LONG).show();
            }

        } else {
            if ((canRepairPlayStore())) {
                if ((MyUtils.isInstall(this, "com.google.android.gsf", -1) && MyUtils.isInstall(this, "com.google.android.gms", -1))) {
                    if (PhoneBrandUtil.isXiaoMi()) {
                        MyUtils.searchGooglePlayInMarket(this, "com.android.vending", "Google Play 商店");
                    } else {
                        MyUtils.goToMarket(this, "com.android.vending");
                    }
                } else {
                    Toast.makeText(this, R.string.tip_installservice, Toast.LENGTH_LONG).show();
                }

            } else {
                // Other brands without com.bbk.appstore get the store-not-installed toast.
                Toast.makeText(this, R.string.vivoappstorenotinstall, Toast.LENGTH_LONG).show();
            }

        }
    }

    /**
     * Unlike the other two actions, the framework page needs nothing beyond com.bbk.appstore being
     * installed.
     */
    private void upateServiceFramework() {

        if (MyUtils.isInstall(this, "com.bbk.appstore", -1)) {
            MyUtils.goVivoMarketDetail(this, "com.google.android.gsf");
        } else {
            Toast.makeText(this, R.string.vivoappstorenotinstall, Toast.LENGTH_LONG).show();
        }
    }

    public void onClickUpdatePlayService(View v) {
        upatePlayService();
    }

    public void onClickUpdatePlayStore(View v) {

        upatePlayStore();
    }

    public void onClickUpdateServiceFramwork(View v) {
        upateServiceFramework();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The receiver is registered once per instance here and released in onDestroy; states are
        // not computed yet, because onResume does that.
        super.onCreate(savedInstanceState);
        mIsDestroy = false;
        mActivityViewsolutionBinding = ActivityViewsolutionBinding.inflate(getLayoutInflater());
        setContentView(mActivityViewsolutionBinding.getRoot());
        registerInstallReceiver();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.sub, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // receiver is set once onCreate has run, so this releases the instance registered there.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        mIsDestroy = true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.share) {
            MyUtils.share(this);
            return true;
        } else if (id == R.id.rating) {
            MyUtils.goToMarket(this, getPackageName());
            return true;
        } else if (id == R.id.contact) {
            MyUtils.sendEmailTo(this, "support@mail.example", "", "");
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsDestroy = false;

        // Refreshing on every resume picks up package changes made while the activity was not
        // visible.
        updateGoogleKit();
        updateView();
    }

    /**
     * Each package is probed on its own: getPackageInfo throws when the package is absent, which
     * drops that state to 0, and otherwise the MyUtils enabled checks choose 1, 2 or 3. Example:
     * com.google.android.gsf installed, its enabled check false, and an availability state other
     * than 3 gives mGframeworkState 3.
     */
    public void updateGoogleKit() {

        mGooglePlayServicesAvailableState = MyUtils.googlePlayServicesAvailableState(this);
        try {
            PackageInfo pi = getPackageManager().getPackageInfo("com.google.android.gms", PackageManager.GET_CONFIGURATIONS);

            if (pi != null) {
                // 3: Google Play services disabled
                if (mGooglePlayServicesAvailableState == 3) {
                    mPlayServicesState = 1;
                } else if (!MyUtils.isActivityEnable(this, "com.google.android.gms", "com.google.android.gms.app.settings.GoogleSettingsActivity") &&
                        !MyUtils.isActivityEnable(this, "com.google.android.gms", "com.google.android.gms.app.settings.GoogleSettingsLink")) {
                    // Reached only when neither settings activity is enabled; if either one is
                    // enabled, the result is 2.
                    mPlayServicesState = 3;
                } else {
                    mPlayServicesState = 2;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            mPlayServicesState = 0;
        }

        try {
            PackageInfo pi = getPackageManager().getPackageInfo("com.google.android.gsf", PackageManager.GET_CONFIGURATIONS);
            if (pi != null) {
                if (!MyUtils.isActivityEnable(this, "com.google.android.gsf")) {//禁用了
                    // A disabled framework reports 1 when the availability state is 3, and 3
                    // otherwise.
                    if (mGooglePlayServicesAvailableState == 3) {
                        mGframeworkState = 1;
                    } else {
                        mGframeworkState = 3;
                    }
                } else {
                    mGframeworkState = 2;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            mGframeworkState = 0;
        }

        try {
            PackageInfo pi = getPackageManager().getPackageInfo("com.android.vending", PackageManager.GET_CONFIGURATIONS);
            if (pi != null) {
                if (!MyUtils.isActivityEnable(this, "com.android.vending")) { //禁用了
                    if (mGooglePlayServicesAvailableState == 3) {
                        mPlayStoreState = 1;
                    } else {
                        mPlayStoreState = 3;
                    }
                } else if (MyUtils.isActivityEnable(this, "com.android.vending", "com.google.android.finsky.protect.impl.PlayProtectHomeDeepLinkActivity")) {
                    // An enabled Play Store passes only when its PlayProtectHomeDeepLinkActivity
                    // is also enabled; otherwise it falls to 3, as a disabled package does.
                    mPlayStoreState = 2;
                } else {
                    mPlayStoreState = 3;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            mPlayStoreState = 0;
        }
    }

    /**
     * Maps each state to a text and a color: 2 gives the check_result_2 text in green, while 0, 1
     * and 3 each get their own text in holo red light. A value outside 0 to 3 leaves the label as
     * it was. The last block shows whether com.bbk.appstore is installed, in green when it is.
     */
    public void updateView() {
        int color = getColor(android.R.color.holo_red_light);

        if (mPlayStoreState == 1) {//更新中
            mActivityViewsolutionBinding.llGpstorestate.setText(R.string.txt_enableGoogleBasicServices);
            mActivityViewsolutionBinding.llGpstorestate.setTextColor(color);
        } else if (mPlayStoreState == 3) {//关闭
            mActivityViewsolutionBinding.llGpstorestate.setText(R.string.txt_enablestateneedUpdate);
            mActivityViewsolutionBinding.llGpstorestate.setTextColor(color);
        } else if (mPlayStoreState == 2) {
            mActivityViewsolutionBinding.llGpstorestate.setText(R.string.txt_check_result_2);
            mActivityViewsolutionBinding.llGpstorestate.setTextColor(Color.GREEN);
        } else if (mPlayStoreState == 0) {//未安装
            mActivityViewsolutionBinding.llGpstorestate.setText(R.string.txt_state_notinstall);
            mActivityViewsolutionBinding.llGpstorestate.setTextColor(color);
        }

        if (mPlayServicesState == 1) {//更新中
            mActivityViewsolutionBinding.llGpservicesstate.setText(R.string.txt_enableGoogleBasicServices);
            mActivityViewsolutionBinding.llGpservicesstate.setTextColor(color);
        } else if (mPlayServicesState == 3) {//关闭
            mActivityViewsolutionBinding.llGpservicesstate.setText(R.string.txt_enablestateneedUpdate);
            mActivityViewsolutionBinding.llGpservicesstate.setTextColor(color);
        } else if (mPlayServicesState == 2) {
            mActivityViewsolutionBinding.llGpservicesstate.setText(R.string.txt_check_result_2);
            mActivityViewsolutionBinding.llGpservicesstate.setTextColor(Color.GREEN);
        } else if (mPlayServicesState == 0) {//未安装
            mActivityViewsolutionBinding.llGpservicesstate.setText(R.string.txt_state_notinstall);
            mActivityViewsolutionBinding.llGpservicesstate.setTextColor(color);
        }

        if (mGframeworkState == 1) {//更新中
            mActivityViewsolutionBinding.llGsfstate.setText(R.string.txt_enableGoogleBasicServices);
            mActivityViewsolutionBinding.llGsfstate.setTextColor(color);
        } else if (mGframeworkState == 3) {//关闭
            mActivityViewsolutionBinding.llGsfstate.setText(R.string.txt_enablestateneedUpdate);
            mActivityViewsolutionBinding.llGsfstate.setTextColor(color);
        } else if (mGframeworkState == 2) {
            mActivityViewsolutionBinding.llGsfstate.setText(R.string.txt_check_result_2);
            mActivityViewsolutionBinding.llGsfstate.setTextColor(Color.GREEN);
        } else if (mGframeworkState == 0) {//未安装
            mActivityViewsolutionBinding.llGsfstate.setText(R.string.txt_state_notinstall);
            mActivityViewsolutionBinding.llGsfstate.setTextColor(color);
        }
        if (MyUtils.isInstall(this, "com.bbk.appstore", -1)) {
            mActivityViewsolutionBinding.llVivotip.setText(R.string.tip_vivoinstall);
            mActivityViewsolutionBinding.llVivotip.setTextColor(Color.GREEN);
        } else {
            mActivityViewsolutionBinding.llVivotip.setText(R.string.tip_vivonotinstall);
            mActivityViewsolutionBinding.llVivotip.setTextColor(color);
        }
    }
}
