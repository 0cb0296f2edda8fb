/*
 * Shows instructions for enabling Google's basic services, choosing one of four layouts by phone
 * brand, and offers buttons that open system settings. All four bindings are inflated in onCreate,
 * and only the brand-matched one becomes the content view. Brands are checked in the order Xiaomi,
 * Oppo, OnePlus, Vivo, Honor. The options menu offers share, rating and contact actions.
 */
package com.branonix.gservices.checker.cn;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.branonix.gservices.checker.cn.databinding.ActivityEnablegoogleBinding;
import com.branonix.gservices.checker.cn.databinding.ActivityEnablegooglehonorBinding;
import com.branonix.gservices.checker.cn.databinding.ActivityEnablegoogleoppoBinding;
import com.branonix.gservices.checker.cn.databinding.ActivityEnablegooglevivoBinding;

import androidx.appcompat.app.AppCompatActivity;

public class EnableGoogleBasicServceActivity extends AppCompatActivity {
    private ActivityEnablegooglehonorBinding bindingHonor;
    private ActivityEnablegoogleoppoBinding bindingOppo;
    private ActivityEnablegooglevivoBinding bindingVivo;
    private ActivityEnablegoogleBinding bindingXiaomi;
    private boolean mIsDestroy = false;

    /**
     * Opens the sync settings screen; if starting it throws, it falls back to the general settings
     * screen. The View parameter gives it the shape of a click handler.
     */
    public void onClickOpen(View view) {
        try {
            Intent intent = new Intent(android.provider.Settings.ACTION_SYNC_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception ex) {
            Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
            startActivity(intent);
        }
    }

    /**
     * Opens the general settings screen; any failure to start it is silently ignored.
     */
    public void onClickOpenSettings(View view) {
        try {
            Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
            startActivity(intent);
        } catch (Exception ex) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIsDestroy = false;
        // Every binding is inflated, even though only one is shown, so each binding field is
        // non-null after onCreate.
        bindingXiaomi = ActivityEnablegoogleBinding.inflate(getLayoutInflater());
        bindingVivo = ActivityEnablegooglevivoBinding.inflate(getLayoutInflater());
        bindingOppo = ActivityEnablegoogleoppoBinding.inflate(getLayoutInflater());
        bindingHonor = ActivityEnablegooglehonorBinding.inflate(getLayoutInflater());
        if (PhoneBrandUtil.isXiaoMi()) {
            setContentView(bindingXiaomi.getRoot());
        } else if (PhoneBrandUtil.isOppo()) {
            setContentView(bindingOppo.getRoot());
        } else if (PhoneBrandUtil.isOnePlusDevice()) {
            // OnePlus devices reuse the Oppo layout.
            setContentView(bindingOppo.getRoot());
        } else if (PhoneBrandUtil.isVivo()) {
            setContentView(bindingVivo.getRoot());
        } else if (PhoneBrandUtil.isHonor()) {
            setContentView(bindingHonor.getRoot());
        } else {
            // Devices matching no listed brand get the Vivo layout.
            setContentView(bindingVivo.getRoot());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.sub, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mIsDestroy = true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.share) {
            MyUtils.share(this);
            return true;
        }
        if (id == R.id.rating) {
            String pkgname = getPackageName();
            MyUtils.goToMarket(this, pkgname);
            return true;
        }
        if (id == R.id.contact) {
            MyUtils.sendEmailTo(this, "contact@mail.example", "", "");
            return true;
        }
        // Items other than share, rating and contact go to the superclass.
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
    }

}
