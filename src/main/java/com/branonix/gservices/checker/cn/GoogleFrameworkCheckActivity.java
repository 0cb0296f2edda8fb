/*
 * Shows device build information and checks four packages (com.android.vending,
 * com.google.android.gms, com.google.android.gsf and com.google.android.gsf.login). Each package
 * has a card with an icon, title, version, install date and update date. onCreate reads every
 * package once through PackageManager, fills the card views, stores a status per package in the
 * int fields, and posts DelayedCheckRunnable to run after 300 ms. showCheckStep reveals the cards
 * one at a time and then turns the stored statuses into a summary dialog; closing that dialog
 * calls AppConfig.refresh. The onclick handlers reopen one package's details in a dialog that
 * offers uninstall, settings or a plain close, reading the views and fields that onCreate filled.
 */
package com.branonix.gservices.checker.cn;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.branonix.gservices.checker.cn.databinding.ActivityCheckerBinding;

import g.AppConfig;
import util.DelayedCheckRunnable;
import g.NavigationHelper;
import util.PageClickListener;

public class GoogleFrameworkCheckActivity extends AppCompatActivity
{

    /**
     * View binding inflated in onCreate. Every card, state label and result text that
     * showCheckStep and the package checks touch is reached through it, so it must be set before
     * any step runs.
     */
    public ActivityCheckerBinding binding;

    /**
     * Header views for the device brand, SDK level, release name and version logo. They are looked
     * up by id in onCreate and written only there.
     */
    public TextView brandView = null;
    public TextView sdkView = null;
    public TextView androidView = null;
    public ImageView androidLogo = null;

    /**
     * Card views for com.android.vending. onCreate always fills the version and date texts but
     * replaces the title and icon only when the component check passes, so onclickGp and the
     * summary read whatever the views hold by then.
     */
    public ImageView vendingIcon = null;
    public TextView vendingTitle = null;
    public TextView vendingVersion = null;
    public TextView vendingInstallDate = null;
    public TextView vendingUpdateDate = null;

    /**
     * 0 when getPackageInfo threw or returned nothing. 1 when the package exists but hasComponent
     * reports the protect deep-link activity missing. 2 when that activity is found. The summary
     * and onclickGp branch on this value.
     */
    public int vendingStatus = 0;

    public ImageView gmsIcon = null;
    public TextView gmsTitle = null;
    public TextView gmsVersion = null;
    public TextView gmsInstallDate = null;
    public TextView gmsUpdateDate = null;

    /**
     * Same scale as vendingStatus: 0 when the lookup failed, 1 when neither settings component
     * exists, and 2 when GoogleSettingsActivity or GoogleSettingsLink is found.
     */
    public int gmsStatus = 0;

    public ImageView gsfIcon = null;
    public TextView gsfTitle = null;
    public TextView gsfVersion = null;
    public TextView gsfInstallDate = null;
    public TextView gsfUpdateDate = null;

    /**
     * Set to 2 whenever package info is returned and to 0 when the lookup throws; onCreate never
     * assigns 1 here.
     */
    public int gsfStatus = 0;

    public ImageView gsfLoginIcon = null;
    public TextView gsfLoginTitle = null;
    public TextView gsfLoginVersion = null;
    public TextView gsfLoginInstallDate = null;
    public TextView gsfLoginUpdateDate = null;

    /**
     * Filled like gsfStatus, with 2 on success and 0 on failure. The summary in showCheckStep does
     * not read it; only onclickGsfLogin does.
     */
    public int gsfLoginStatus = 0;

    /**
     * Set in onDestroy so that showCheckStep callbacks still queued on the Handler return without
     * touching views. onResume clears it again.
     */
    public boolean destroyed = false;

    /**
     * Reveals one card per step and schedules the next step 800 ms later. For example, step 0 at t
     * runs step 1 at t+800, step 2 at t+1600, step 3 at t+2400, and the summary at t+3200 ms.
     */
    public final void showCheckStep(final int step)
    {
        // A step posted before onDestroy may still fire afterwards. Returning here also ends the
        // chain, because no further step gets scheduled.
        if (destroyed)
        {
            return;
        }

        // Only steps 0 to 3 reveal a card and schedule a successor. Any higher step ends the chain
        // and shows the summary.
        if (step >= 0 && step <= 3)
        {
            // Steps 0 to 3 map to the vending, gms, gsf and gsf.login cards, in the same order as
            // the indices given to PageClickListener in onCreate. The check icon comes from a
            // fresh isPackageInstalled call, not from the status fields onCreate stored.
            if (step == 0)
            {
                binding.cardGp.setVisibility(View.VISIBLE);

                if (NavigationHelper.isPackageInstalled(this, "com.android.vending"))
                {
                    binding.ivGpCheck.setImageResource(2131099743);
                }
                else
                {
                    binding.ivGpCheck.setImageResource(2131099807);
                }
            }
            else if (step == 1)
            {
                binding.cardGms.setVisibility(View.VISIBLE);

                if (NavigationHelper.isPackageInstalled(this, "com.google.android.gms"))
                {
                    binding.ivGmsCheck.setImageResource(2131099743);
                }
                else
                {
                    binding.ivGmsCheck.setImageResource(2131099807);
                }
            }
            else if (step == 2)
            {
                binding.cardGsf.setVisibility(View.VISIBLE);

                if (NavigationHelper.isPackageInstalled(this, "com.google.android.gsf"))
                {
                    binding.ivGsfCheck.setImageResource(2131099743);
                }
                else
                {
                    binding.ivGsfCheck.setImageResource(2131099807);
                }
            }
            else if (step == 3)
            {
                binding.cardGsfLogin.setVisibility(View.VISIBLE);

                if (NavigationHelper.isPackageInstalled(this, "com.google.android.gsf.login"))
                {
                    binding.ivGsfLoginCheck.setImageResource(2131099743);
                }
                else
                {
                    binding.ivGsfLoginCheck.setImageResource(2131099807);
                }

                // Step 3 sets tvCheckingState to the same string resource that the summary step
                // sets again 800 ms later.
                binding.tvCheckingState.setText(2131624074);
            }

            // A new Handler bound to the calling thread's looper posts step + 1. Started at 0 and
            // never stopped by the destroyed flag, the chain makes five calls in all: four card
            // steps and the summary.
            new Handler().postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    GoogleFrameworkCheckActivity.this.showCheckStep(step + 1);
                }
            }, 800);
        }
        else
        {
            binding.tvCheckingState.setText(2131624074);

            // Vending, gms and gsf must all be 2 for the short result; gsfLoginStatus plays no
            // part. Any other mix falls through to the per-package listing.
            if (gmsStatus == 2 && vendingStatus == 2 && gsfStatus == 2)
            {
                // The same string goes to tvResult and to the dialog. tvResult is not written on
                // the listing path, so it keeps its earlier text there.
                binding.tvResult.setText(2131624072);

                showResultDialog(getString(2131624072));
            }
            else
            {
                // Builds one entry per package: the title, a space, then a status string picked by
                // the value 0, 1 or anything else. For vending 2, gms 1 and gsf 0 the text is:
                // vending title + string 2131624071, a blank line, gms title + string 2131624070,
                // a blank line, gsf title + string 2131624069. vendingTitle holds layout text
                // unless vendingStatus was 2.
                String result = vendingTitle.getText().toString();

                if (vendingStatus == 0)
                {
                    result += " " + getString(2131624069);
                }
                else if (vendingStatus == 1)
                {
                    result += " " + getString(2131624070);
                }
                else
                {
                    result += " " + getString(2131624071);
                }

                result += "\n\n" + gmsTitle.getText().toString();

                if (gmsStatus == 0)
                {
                    result += " " + getString(2131624069);
                }
                else if (gmsStatus == 1)
                {
                    result += " " + getString(2131624070);
                }
                else
                {
                    result += " " + getString(2131624071);
                }

                result += "\n\n" + gsfTitle.getText().toString();

                if (gsfStatus == 0)
                {
                    result += " " + getString(2131624069);
                }
                else if (gsfStatus == 1)
                {
                    result += " " + getString(2131624070);
                }
                else
                {
                    result += " " + getString(2131624071);
                }

                showResultDialog(result);
            }
        }
    }

    /**
     * Shows a cancelable dialog with a single OK button. Both the button and a cancel end in
     * dismissal, which triggers the OnDismissListener below.
     */
    public final void showResultDialog(final String message)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(2131492864);
        builder.setTitle(2131624074);
        builder.setCancelable(true);
        builder.setMessage(message);
        builder.setPositiveButton(2131623977, new OkDismissListener());
        // Runs on every dismissal, whether from the OK button or a cancel, so AppConfig.refresh
        // runs once per result dialog.
        builder.setOnDismissListener(new DialogInterface.OnDismissListener()
        {
            @Override
            public void onDismiss(DialogInterface dialog)
            {
                AppConfig.refresh(GoogleFrameworkCheckActivity.this);
            }
        });
        builder.show();
    }

    /**
     * Builds the whole screen in one pass: the device header, the four package cards (kept
     * hidden), the statuses, and then the delayed check. The status fields must be stored here
     * before the summary step of showCheckStep reads them.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The binding's root is passed to setContentView, so the later findViewById calls search
        // the same view hierarchy the binding refers to.
        binding = ActivityCheckerBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        brandView = findViewById(R.id.tv_brand);
        sdkView = findViewById(R.id.tv_sdk);
        androidView = findViewById(R.id.tv_android);
        androidLogo = findViewById(R.id.iv_android_logo);

        // Each label is a string resource, a space, and the raw value. For example, SDK level 34
        // gives the SDK label followed by " 34".
        brandView.setText(getString(2131624062) + " " + Build.BRAND);
        sdkView.setText(getString(2131624063) + " " + Build.VERSION.SDK_INT);

        String os;

        int sdkInt = Build.VERSION.SDK_INT;
        // The name defaults to "Lollipop" and is replaced only at API 23 or above, so any lower
        // level keeps it. The tests run from highest to lowest and the first match wins. SDK 33
        // fails the first two tests and gets "Tiramisu"; any level above 34 gets "Vanilla Ice
        // Cream".
        String codeName = "Lollipop";

        if (sdkInt > Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
        {
            codeName = "Vanilla Ice Cream";
        }
        else if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
        {
            codeName = "Upside Down Cake";
        }
        else if (sdkInt >= Build.VERSION_CODES.TIRAMISU)
        {
            codeName = "Tiramisu";
        }
        else if (sdkInt >= Build.VERSION_CODES.S)
        {
            codeName = "Snow Cone";
        }
        else if (sdkInt >= Build.VERSION_CODES.R)
        {
            codeName = "Red Velvet Cake";
        }
        else if (sdkInt >= Build.VERSION_CODES.Q)
        {
            codeName = "Quince Tart";
        }
        else if (sdkInt >= Build.VERSION_CODES.P)
        {
            codeName = "Pie";
        }
        else if (sdkInt >= Build.VERSION_CODES.O)
        {
            codeName = "Oreo";
        }
        else if (sdkInt >= Build.VERSION_CODES.N)
        {
            codeName = "Nougat";
        }
        else if (sdkInt >= Build.VERSION_CODES.M)
        {
            codeName = "Marshmallow";
        }

        // For example, release "14" on SDK 34 gives "Android 14 (Upside Down Cake)".
        os = "Android " + Build.VERSION.RELEASE + " (" + codeName + ")";
        androidView.setText(os);
        String buildCodename = Build.VERSION.CODENAME;
        String model = Build.MODEL;

        // Uses the same highest-first order as the name chain, picking one drawable per level.
        // Levels 31 and 32 use the same resource, and anything below 23 takes the final else.
        if (sdkInt > Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
        {
            androidLogo.setImageResource(2131099734);
        }
        else if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
        {
            androidLogo.setImageResource(2131099806);
        }
        else if (sdkInt >= Build.VERSION_CODES.TIRAMISU)
        {
            androidLogo.setImageResource(2131099785);
        }
        else if (sdkInt >= Build.VERSION_CODES.S_V2)
        {
            androidLogo.setImageResource(2131099784);
        }
        else if (sdkInt >= Build.VERSION_CODES.S)
        {
            androidLogo.setImageResource(2131099784);
        }
        else if (sdkInt >= Build.VERSION_CODES.R)
        {
            androidLogo.setImageResource(2131099781);
        }
        else if (sdkInt >= Build.VERSION_CODES.Q)
        {
            androidLogo.setImageResource(2131099778);
        }
        else if (sdkInt >= Build.VERSION_CODES.P)
        {
            androidLogo.setImageResource(2131099774);
        }
        else if (sdkInt >= Build.VERSION_CODES.O)
        {
            androidLogo.setImageResource(2131099772);
        }
        else if (sdkInt >= Build.VERSION_CODES.N)
        {
            androidLogo.setImageResource(2131099759);
        }
        else if (sdkInt >= Build.VERSION_CODES.M)
        {
            androidLogo.setImageResource(2131099758);
        }
        else
        {
            androidLogo.setImageResource(2131099755);
        }

        // Field references for the four cards. The package blocks below write to them, and later
        // the onclick handlers and the summary read their text and drawables, so they must be
        // looked up first.
        vendingIcon = findViewById(R.id.iv_gp_icon);
        vendingTitle = findViewById(R.id.tv_gp_title);
        vendingVersion = findViewById(R.id.tv_gp_version);
        vendingInstallDate = findViewById(R.id.tv_gp_install_date);
        vendingUpdateDate = findViewById(R.id.tv_gp_update_date);
        gmsIcon = findViewById(R.id.iv_gms_icon);
        gmsTitle = findViewById(R.id.tv_gms_title);
        gmsVersion = findViewById(R.id.tv_gms_version);
        gmsInstallDate = findViewById(R.id.tv_gms_install_date);
        gmsUpdateDate = findViewById(R.id.tv_gms_update_date);
        gsfIcon = findViewById(R.id.iv_gsf_icon);
        gsfTitle = findViewById(R.id.tv_gsf_title);
        gsfVersion = findViewById(R.id.tv_gsf_version);
        gsfInstallDate = findViewById(R.id.tv_gsf_install_date);
        gsfUpdateDate = findViewById(R.id.tv_gsf_update_date);
        gsfLoginIcon = findViewById(R.id.iv_gsf_login_icon);
        gsfLoginTitle = findViewById(R.id.tv_gsf_login_title);
        gsfLoginVersion = findViewById(R.id.tv_gsf_login_version);
        gsfLoginInstallDate = findViewById(R.id.tv_gsf_login_install_date);
        gsfLoginUpdateDate = findViewById(R.id.tv_gsf_login_update_date);

        // All four cards start hidden; showCheckStep makes them visible one per step.
        binding.cardGp.setVisibility(View.GONE);
        binding.cardGms.setVisibility(View.GONE);
        binding.cardGsf.setVisibility(View.GONE);
        binding.cardGsfLogin.setVisibility(View.GONE);

        // Each card's listener receives this activity and an index from 0 to 3, in the same order
        // as the steps of showCheckStep.
        binding.cardGp.setOnClickListener(new PageClickListener(this, 0));
        binding.cardGms.setOnClickListener(new PageClickListener(this, 1));
        binding.cardGsf.setOnClickListener(new PageClickListener(this, 2));
        binding.cardGsfLogin.setOnClickListener(new PageClickListener(this, 3));

        binding.cardGp.setVisibility(View.GONE);
        binding.cardGms.setVisibility(View.GONE);
        binding.cardGsf.setVisibility(View.GONE);
        binding.cardGsfLogin.setVisibility(View.GONE);

        // Initial text of the checking label, which step 3 replaces.
        binding.tvCheckingState.setText(2131624073);

        // Each package is read in its own try, so one failure cannot skip the others.
        // getPackageInfo throws NameNotFoundException for a package that is not installed. That
        // lands in the catch, which sets status 0 and shows the state label.
        try
        {
            PackageManager pm = getPackageManager();

            PackageInfo info = pm.getPackageInfo("com.android.vending", PackageManager.GET_CONFIGURATIONS);

            // If info were null, the status would keep its initial 0 and the state label would
            // stay as the layout set it.
            if (info != null)
            {
                vendingVersion.setText(getString(2131624090) + " " + info.versionName);
                vendingInstallDate.setText(getString(2131623981) + " " + NavigationHelper.formatDate(info.firstInstallTime));
                vendingUpdateDate.setText(getString(2131623985) + " " + NavigationHelper.formatDate(info.lastUpdateTime));

                // The package counts as fully present only when hasComponent finds that activity.
                // Otherwise the state label is shown, status becomes 1, and the title and icon
                // stay as the layout set them.
                if (!NavigationHelper.hasComponent(this, "com.android.vending", "com.google.android.finsky.protect.impl.PlayProtectHomeDeepLinkActivity"))
                {
                    binding.tvGpState.setText(2131624075);
                    binding.tvGpState.setVisibility(View.VISIBLE);

                    vendingStatus = 1;
                }
                else
                {
                    vendingStatus = 2;

                    // Only this path loads the title and icon from the installed package.
                    vendingTitle.setText(info.applicationInfo.loadLabel(getPackageManager()));

                    binding.tvGpState.setVisibility(View.GONE);

                    Drawable drawable = info.applicationInfo.loadIcon(getPackageManager());
                    vendingIcon.setImageDrawable(drawable);
                }
            }
        }
        catch (Exception exception)
        {
            // Any exception in the block ends here, not only a missing package. Views already
            // written above keep their new text.
            exception.printStackTrace();

            binding.tvGpState.setText(2131624082);
            binding.tvGpState.setVisibility(View.VISIBLE);

            vendingStatus = 0;
        }

        try
        {
            PackageManager pm = getPackageManager();

            PackageInfo info = pm.getPackageInfo("com.google.android.gms", PackageManager.GET_CONFIGURATIONS);

            if (info != null)
            {
                // Unlike the vending block, the icon and title load before the component test, so
                // they are replaced for status 1 as well as status 2.
                Drawable drawable = info.applicationInfo.loadIcon(getPackageManager());
                gmsIcon.setImageDrawable(drawable);
                gmsTitle.setText(info.applicationInfo.loadLabel(getPackageManager()));

                gmsVersion.setText(getString(2131624090) + " " + info.versionName);
                gmsInstallDate.setText(getString(2131623981) + " " + NavigationHelper.formatDate(info.firstInstallTime));
                gmsUpdateDate.setText(getString(2131623985) + " " + NavigationHelper.formatDate(info.lastUpdateTime));

                // Either settings component is enough for status 2; status 1 needs both to be
                // missing.
                if (NavigationHelper.hasComponent(this, "com.google.android.gms", "com.google.android.gms.app.settings.GoogleSettingsActivity") ||
                        NavigationHelper.hasComponent(this, "com.google.android.gms", "com.google.android.gms.app.settings.GoogleSettingsLink"))
                {
                    binding.tvGmsState.setVisibility(View.GONE);

                    gmsStatus = 2;
                }
                else
                {
                    binding.tvGmsState.setText(2131624075);
                    binding.tvGmsState.setVisibility(View.VISIBLE);

                    gmsStatus = 1;
                }
            }
        }
        catch (Exception exception)
        {
            exception.printStackTrace();

            binding.tvGmsState.setText(2131624082);
            binding.tvGmsState.setVisibility(View.VISIBLE);
            gmsStatus = 0;
        }

        try
        {
            PackageManager pm = getPackageManager();

            PackageInfo info = pm.getPackageInfo("com.google.android.gsf", PackageManager.GET_CONFIGURATIONS);

            // No component check is made here: returned package info alone gives status 2 and
            // hides the state label.
            if (info != null)
            {
                binding.tvGsfState.setVisibility(View.GONE);

                Drawable drawable = info.applicationInfo.loadIcon(getPackageManager());
                gsfIcon.setImageDrawable(drawable);
                gsfTitle.setText(info.applicationInfo.loadLabel(getPackageManager()));

                gsfVersion.setText(getString(2131624090) + " " + info.versionName);
                gsfInstallDate.setText(getString(2131623981) + " " + NavigationHelper.formatDate(info.firstInstallTime));
                gsfUpdateDate.setText(getString(2131623985) + " " + NavigationHelper.formatDate(info.lastUpdateTime));

                gsfStatus = 2;
            }
        }
        catch (Exception exception)
        {
            exception.printStackTrace();

            binding.tvGsfState.setText(2131624082);
            binding.tvGsfState.setVisibility(View.VISIBLE);
            gsfStatus = 0;
        }

        try
        {
            PackageManager pm = getPackageManager();

            PackageInfo info = pm.getPackageInfo("com.google.android.gsf.login", PackageManager.GET_CONFIGURATIONS);

            // Same handling as the gsf block, giving status 2 for any returned info.
            if (info != null)
            {
                binding.tvGsfLoginState.setVisibility(View.GONE);

                Drawable drawable = info.applicationInfo.loadIcon(getPackageManager());
                gsfLoginIcon.setImageDrawable(drawable);
                gsfLoginTitle.setText(info.applicationInfo.loadLabel(getPackageManager()));

                gsfLoginVersion.setText(getString(2131624090) + " " + info.versionName);
                gsfLoginInstallDate.setText(getString(2131623981) + " " + NavigationHelper.formatDate(info.firstInstallTime));
                gsfLoginUpdateDate.setText(getString(2131623985) + " " + NavigationHelper.formatDate(info.lastUpdateTime));

                gsfLoginStatus = 2;
            }
        }
        catch (Exception exception)
        {
            exception.printStackTrace();

            binding.tvGsfLoginState.setText(2131624082);
            binding.tvGsfLoginState.setVisibility(View.VISIBLE);
            gsfLoginStatus = 0;
        }

        // Runs DelayedCheckRunnable with this activity after 300 ms on the main thread's looper,
        // once every status above is stored.
        new Handler().postDelayed(new DelayedCheckRunnable(this), 300);

        // AppConfig.init runs last, after the check has been scheduled.
        AppConfig.init(this);
    }

    @Override
    public final void onDestroy()
    {
        // After the super call, this only raises the flag. Callbacks already posted still run and
        // rely on the flag check in showCheckStep.
        super.onDestroy();

        destroyed = true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        // Handles the three items of the inflated menu and returns true to mark each as consumed.
        // Any other id goes to the default handling.
        if (id == R.id.menu_app_ad)
        {
            NavigationHelper.showMoreApps(this);

            return true;
        }
        else if (id == R.id.menu_rate_us)
        {
            NavigationHelper.rateApp(this, getPackageName());

            return true;
        }
        else if (id == R.id.menu_share)
        {
            NavigationHelper.shareApp(this);

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume()
    {
        super.onResume();

        // onResume also runs on first start, so this clears the flag set by onDestroy and also
        // covers the initial state.
        destroyed = false;

        // Same call the result dialog makes when it is dismissed.
        AppConfig.refresh(this);
    }

    /**
     * Shows the vending details dialog built from the card views that onCreate filled, or a short
     * message when the package is absent.
     */
    public void onclickGp(View view)
    {
        // Installation is checked again here instead of relying on vendingStatus, so a package
        // removed after onCreate gets the message dialog.
        if (NavigationHelper.isPackageInstalled(this, "com.android.vending"))
        {
            // Any exception while building or showing the dialog is swallowed, and no dialog
            // appears in that case.
            try
            {
                String title = vendingTitle.getText().toString();

                // For status 1 the title gets one status string appended, and for any other value
                // a different one, with no space in between.
                if (vendingStatus == 1)
                {
                    title += getString(2131624070);
                }
                else
                {
                    title += getString(2131624071);
                }

                // The message is the suffixed title, a blank line, then the card's version,
                // install date and update date, each on its own line.
                String message = title + "\n\n" + vendingVersion.getText() + "\n" + vendingInstallDate.getText() + "\n" + vendingUpdateDate.getText();

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setIcon(vendingIcon.getDrawable());
                builder.setTitle(vendingTitle.getText());
                builder.setCancelable(true);
                builder.setMessage(message);

                // Status 1 offers only uninstall, as the positive button. Every other status,
                // including 0 when the package appeared after onCreate, gets a settings button
                // plus uninstall as the negative button.
                if (vendingStatus == 1)
                {
                    builder.setPositiveButton(2131623969, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            NavigationHelper.uninstallPackage(GoogleFrameworkCheckActivity.this, "com.android.vending");

                            dialog.dismiss();
                        }
                    });
                }
                else
                {
                    builder.setPositiveButton(2131623974, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            // The dialog is closed before the package's settings screen is opened.
                            dialog.dismiss();

                            NavigationHelper.openAppSettings(GoogleFrameworkCheckActivity.this, "com.android.vending");
                        }
                    });

                    builder.setNegativeButton(2131623969, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            NavigationHelper.uninstallPackage(GoogleFrameworkCheckActivity.this, "com.android.vending");

                            dialog.dismiss();
                        }
                    });
                }

                // The neutral button only dismisses, whichever branch ran above.
                builder.setNeutralButton(2131623977, new NeutralDismissListener());
                builder.show();
            }
            catch (Exception exception)
            {

            }
        }
        else
        {
            // Not-installed path: a message with one dismissing button and no package actions.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(true);
            builder.setMessage(2131624009);
            builder.setPositiveButton(2131623977, new VendingNoAppDismissListener());
            builder.show();
        }
    }

    /**
     * Same structure as onclickGp, for com.google.android.gms and keyed on gmsStatus.
     */
    public void onclickGps(View view)
    {
        if (NavigationHelper.isPackageInstalled(this, "com.google.android.gms"))
        {
            try
            {
                String title = gmsTitle.getText().toString();

                if (gmsStatus == 1)
                {
                    title += getString(2131624070);
                }
                else
                {
                    title += getString(2131624071);
                }

                String message = title + "\n\n" + gmsVersion.getText() + "\n" + gmsInstallDate.getText() + "\n" + gmsUpdateDate.getText();

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setIcon(gmsIcon.getDrawable());
                builder.setTitle(gmsTitle.getText());
                builder.setCancelable(true);
                builder.setMessage(message);

                if (gmsStatus == 1)
                {
                    builder.setPositiveButton(2131623969, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            NavigationHelper.uninstallPackage(GoogleFrameworkCheckActivity.this, "com.google.android.gms");

                            dialog.dismiss();
                        }
                    });
                }
                else
                {
                    builder.setPositiveButton(2131623974, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            dialog.dismiss();

                            // Tries GoogleSettingsActivity first; openGmsSettings falls back to
                            // GoogleSettingsLink if that launch throws.
                            GoogleFrameworkCheckActivity.this.openGmsSettings(new ComponentName("com.google.android.gms", "com.google.android.gms.app.settings.GoogleSettingsActivity"));
                        }
                    });

                    builder.setNegativeButton(2131623969, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            NavigationHelper.uninstallPackage(GoogleFrameworkCheckActivity.this, "com.google.android.gms");

                            dialog.dismiss();
                        }
                    });
                }

                builder.setNeutralButton(2131623977, new GmsNeutralDismissListener());
                builder.show();
            }
            catch (Exception exception)
            {

            }
        }
        else
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(true);
            builder.setMessage(2131624008);
            builder.setPositiveButton(2131623977, new GmsNoAppDismissListener());
            builder.show();
        }
    }

    /**
     * Same details dialog for com.google.android.gsf, but it offers only uninstall and close,
     * whatever gsfStatus holds.
     */
    public void onclickGsf(View view)
    {
        if (NavigationHelper.isPackageInstalled(this, "com.google.android.gsf"))
        {
            try
            {
                String title = gsfTitle.getText().toString();

                if (gsfStatus == 1)
                {
                    title += getString(2131624070);
                }
                else
                {
                    title += getString(2131624071);
                }

                String message = title + "\n\n" + gsfVersion.getText() + "\n" + gsfInstallDate.getText() + "\n" + gsfUpdateDate.getText();

                AlertDialog.Builder builder = new AlertDialog.Builder(GoogleFrameworkCheckActivity.this);
                builder.setIcon(gsfIcon.getDrawable());
                builder.setTitle(gsfTitle.getText());
                builder.setCancelable(true);
                builder.setMessage(message);

                builder.setPositiveButton(2131623969, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        NavigationHelper.uninstallPackage(GoogleFrameworkCheckActivity.this, "com.google.android.gsf");

                        dialog.dismiss();
                    }
                });

                builder.setNeutralButton(2131623977, new GsfNeutralDismissListener());
                builder.show();
            }
            catch (Exception exception)
            {

            }
        }
        else
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(true);
            builder.setMessage(2131624005);
            builder.setPositiveButton(2131623977, new GsfNoAppDismissListener());
            builder.show();
        }
    }

    /**
     * Same as onclickGsf, for com.google.android.gsf.login.
     */
    public void onclickGsfLogin(View view)
    {
        if (NavigationHelper.isPackageInstalled(this, "com.google.android.gsf.login"))
        {
            try
            {
                String title = gsfLoginTitle.getText().toString();

                if (gsfLoginStatus == 1)
                {
                    title += getString(2131624070);
                }
                else
                {
                    title += getString(2131624071);
                }

                String message = title + "\n\n" + gsfLoginVersion.getText() + "\n" + gsfLoginInstallDate.getText() + "\n" + gsfLoginUpdateDate.getText();

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setIcon(gsfLoginIcon.getDrawable());
                builder.setTitle(gsfLoginTitle.getText());
                builder.setCancelable(true);
                builder.setMessage(message);

                builder.setPositiveButton(2131623969, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        NavigationHelper.uninstallPackage(GoogleFrameworkCheckActivity.this, "com.google.android.gsf.login");

                        dialog.dismiss();
                    }
                });

                builder.setNeutralButton(2131623977, new GsfLoginNeutralDismissListener());
                builder.show();
            }
            catch (Exception exception)
            {

            }
        }
        else
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(true);
            builder.setMessage(2131624004);
            builder.setPositiveButton(2131623977, new GsfLoginNoAppDismissListener());
            builder.show();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(2131427329, menu);

        // Returning true lets the inflated items be displayed.
        return true;
    }

    @Override
    public final void onPause()
    {
        super.onPause();
    }

    // Opens the given Google settings screen, falling back to GoogleSettingsLink
    private void openGmsSettings(ComponentName componentName)
    {
        // Explicit component intent: startActivity throws ActivityNotFoundException when that
        // activity cannot be resolved.
        try
        {
            Intent intent = new Intent();
            intent.setComponent(componentName);

            startActivity(intent);
        }
        catch (Exception exception)
        {
            // Any exception from the first launch switches to the link component, not only a
            // missing activity.
            try
            {
                ComponentName gmsComponent = new ComponentName("com.google.android.gms",
                        "com.google.android.gms.app.settings.GoogleSettingsLink");

                Intent gmsIntent = new Intent();
                gmsIntent.setComponent(gmsComponent);

                startActivity(gmsIntent);
            }
            catch (Exception e)
            {
                // When both launches fail, the second exception's text is shown in a long toast
                // instead of being thrown on.
                Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
            }
        }
    }
}
