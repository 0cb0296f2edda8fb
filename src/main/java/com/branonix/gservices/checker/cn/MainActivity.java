/*
 * Home screen that opens the other screens and shows information dialogs. The public onClick
 * methods take a View, the form Android needs for click handlers named in a layout. The lifecycle
 * reports to AppConfig: onCreate calls onMainCreate, onResume calls onMainResume, and onDestroy
 * clears mainVisible and mainCreated, so AppConfig's picture of this screen depends on those
 * calls. Back exits only on a second press within one second.
 */
package com.branonix.gservices.checker.cn;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.branonix.gservices.checker.cn.databinding.ActivityMainBinding;

import g.SettingsClickListener;
import g.NeutralClickListener;
import g.AppConfig;
import g.NavigationHelper;

public class MainActivity extends AppCompatActivity {
    /**
     * 0 means no press has been recorded yet, and the check in onBackPressed relies on that.
     */
    public long lastBackPressTime = 0;  // 上次按下返回键时间戳

    @Override
    public final void onBackPressed() {
        long systemTime = System.currentTimeMillis();// 获取系统当前时间戳

        // Example: a press at 10000 ms stores that time and shows the toast. A following press at
        // 10600 ms is 600 ms later and exits. If that press came at 11200 ms instead, it would be
        // 1200 ms later, so it would store 11200 and show the toast again.
        if (lastBackPressTime > 0 && systemTime - lastBackPressTime < 1000) {
            super.onBackPressed();
        } else {
            lastBackPressTime = systemTime;
            Toast.makeText(MainActivity.this,
                    getResources().getString(R.string.toast_one_more_press_back_exit),
                    Toast.LENGTH_LONG).show();
        }
    }

    public void onClickAboutGoogleKit(View view) {
        // show about Google kit information
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.icon);
        builder.setTitle(R.string.about_google_kit);
        builder.setCancelable(true);
        builder.setMessage(R.string.about_google_kit_description);
        // The button only dismisses the dialog; because the dialog is cancelable, back also closes
        // it.
        builder.setPositiveButton(R.string.pay_use_main_main_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    public void onClickDependGoogleApps(View view) {
        // the stored flag is read but its value is not used
        PreferenceUtils.getPrefBoolean(MainActivity.this, "IS_SHOW_QueryAllPackagesPermission", false);

        // go to GoogleApps
        startActivity(new Intent(this, AppsActivity.class));
    }

    public void onClickGoogleCheck(View view) {
        startActivity(new Intent(this, GoogleFrameworkCheckActivity.class));
    }

    public void onClickImportantTips(View view) {
        // show important tips information
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.icon);
        builder.setTitle(R.string.important_tips);
        builder.setCancelable(true);
        builder.setMessage(R.string.important_tips_description);
        builder.setPositiveButton(R.string.pay_use_main_main_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    public void onClickSystemInfo(View view) {
        startActivity(new Intent(this, SysInfoActivity.class));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is kept only as a local, and only its root view is used.
        com.branonix.gservices.checker.cn.databinding.ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Called after the content view is set, on each creation of this screen.
        AppConfig.onMainCreate(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both flags are reset after super.onDestroy, so AppConfig no longer treats this screen as
        // created or visible.
        AppConfig.mainVisible = false;
        AppConfig.mainCreated = false;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // 评价
        if (id == R.id.action_rate) {
            NavigationHelper.rateApp(this, getPackageName());
            return true;
        }
        // 分享
        else if (id == R.id.action_share) {
            NavigationHelper.shareApp(this);
            return true;
        }
        // 关于
        else if (id == R.id.action_about) {
            NavigationHelper.openHelp(this);
            return true;
        }
        // 用户协议
        else if (id == R.id.action_user_agreement) {
            startActivity(new Intent(this, UserAgreementActivity.class));
            return true;
        }
        // 隐私政策
        else if (id == R.id.action_privacy_policy) {
            startActivity(new Intent(this, PrivacyPolicyActivity.class));
            return true;
        }
        // 许可证
        else if(id == R.id.action_license) {
            // Any exception while building or showing the dialog is swallowed, and the item is
            // still reported as handled.
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setIcon(R.drawable.icon);
                builder.setTitle(R.string.action_license);
                builder.setCancelable(true);
                // The message joins the app name and a fixed version tag, then the help text and
                // the license text, separated by blank lines.
                builder.setMessage(getString(R.string.app_name) + "(1.0.2)"
                        + "\n\n" + getString(R.string.help_content) + "\n\n" + getString(R.string.license_content)
                );
                // The positive button is the settings action, handled by SettingsClickListener;
                // the neutral OK button uses NeutralClickListener.
                builder.setPositiveButton(R.string.app_setting, new SettingsClickListener(MainActivity.this));
                builder.setNeutralButton(R.string.pay_use_main_main_ok, new NeutralClickListener());
                builder.show();
            } catch (Exception ignored) {
            }
            return true;
        }

        // Ids not matched above fall through to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reported after super.onResume, on every return to this screen.
        AppConfig.onMainResume(this);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

}
