/*
 * Shows device build information and the install and enable state of three packages
 * (com.android.vending, com.google.android.gms, com.google.android.gsf), revealing them one at a
 * time. onCreateView fills the build rows and hides the three cards. It then either shows a
 * one-time tip dialog, whose dismiss listener is given this fragment, or calls
 * refreshPackageStates directly. refreshPackageStates fills each card, records a check state per
 * package in gpCheckstate, gpsCheckstate and gsfCheckstate, and posts checkStep(0) on stepHandler.
 * checkStep reveals one card per step and finally turns the three states into a summary for
 * showResultDialog; onDestroyView clears the binding and pending steps, and viewDestroyed stops
 * any later step.
 */
package com.talbedor.tools.gservices.checker.cn.ui.checker;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.talbedor.tools.gservices.checker.cn.databinding.FragmentCheckerBinding;
import com.branonix.gservices.checker.cn.R;

import g.AppConfig;
import g.NavigationHelper;

import listener.WarmTipDismissListener;

import com.branonix.gservices.checker.cn.MyUtils;
import com.branonix.gservices.checker.cn.PreferenceUtils;

/** A simple {@link Fragment} subclass. */
public class CheckerFragment extends Fragment {
    /**
     * Set in onCreateView and set to null in onDestroyView; refreshPackageStates dereferences it
     * without a check, so it may only be called while a view exists.
     */
    public FragmentCheckerBinding binding;
    /**
     * Reset to false by every onCreateView and set true by onDestroyView; checkStep returns at
     * once while it is true.
     */
    public boolean viewDestroyed = false;
    /** Runs the step chain; onDestroyView drops its pending steps so a new view starts alone. */
    private final Handler stepHandler = new Handler(Looper.getMainLooper());
    /**
     * State 0 holds before any check and again whenever a package lookup throws.
     * refreshPackageStates uses 1 when a package is found but its activity check fails, and 2 when
     * the check passes or, for the gsf package, when it is merely found.
     */
    public static final int INITIAL_STATE = 0;

    /** System information views */
    public TextView prodView = null;
    public TextView sdkView = null;
    public TextView releaseView = null;
    public ImageView iconView = null;

    /** Google Play Store views */
    public ImageView gpIcon = null;
    public TextView gpName = null;
    public TextView gpVersion = null;
    public TextView gpFirstInsttime = null;
    public TextView gpLastUpdatetime = null;
    public int gpCheckstate = INITIAL_STATE;

    /** Google Play services views */
    public ImageView gpsIcon = null;
    public TextView gpsName = null;
    public TextView gpsVersion = null;
    public TextView gpsFirstInsttime = null;
    public TextView gpsLastUpdatetime = null;

    /**
     * The three states survive between refreshes and are read only by the final checkStep call,
     * where all three equal to 2 selects the success message.
     */
    public int gpsCheckstate = INITIAL_STATE;
    /** GoogleServiceFramework */
    public ImageView gsfIcon = null;
    public TextView gsfName = null;
    public TextView gsfVersion = null;
    public TextView gsfFirstInsttime = null;
    public TextView gsfLastUpdatetime = null;
    public int gsfCheckstate = INITIAL_STATE;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cleared here so that a view recreated after an earlier onDestroyView lets checkStep run
        // again.
        viewDestroyed = false;
        // Inflated with attachToParent false because the fragment manager attaches the returned
        // root itself.
        binding = FragmentCheckerBinding.inflate(inflater, container, false);

        View root = binding.getRoot();

        /** System Information */
        prodView = root.findViewById(R.id.tx_system_product);
        sdkView = root.findViewById(R.id.tx_system_sdk_int);
        releaseView = root.findViewById(R.id.tx_system_version);
        iconView = root.findViewById(R.id.imagebig);

        prodView.setText(getString(R.string.tv_system_product) + " " + Build.BRAND);
        sdkView.setText(getString(R.string.tv_system_sdk_version) + " " + Build.VERSION.SDK_INT);
        // AndroidRelease adds the dessert name in parentheses; for example, SDK_INT 33 appends "
        // (Tiramisu)" after the RELEASE string.
        releaseView.setText("Android " + Build.VERSION.RELEASE + " (" + AndroidRelease(Build.VERSION.SDK_INT) + ")");
        final String codename = Build.VERSION.CODENAME;
        final String model = Build.MODEL;
        // Uses the same thresholds as AndroidRelease, and the first bound the level meets wins.
        // Level 35 or higher gets the first logo, 27 falls to the >= 26 branch, 25 to the >= 24
        // branch, and anything below 23 gets the last logo.
        if (Build.VERSION.SDK_INT > 34) {
            iconView.setImageResource(R.drawable.android_15_platlogo);
        } else if (Build.VERSION.SDK_INT >= 34) {
            iconView.setImageResource(R.drawable.u_platlogo);
        } else if (Build.VERSION.SDK_INT >= 33) {
            iconView.setImageResource(R.drawable.t_platlogo);
        } else if (Build.VERSION.SDK_INT >= 32) {
            iconView.setImageResource(R.drawable.s_icon);
        } else if (Build.VERSION.SDK_INT >= 31) {
            iconView.setImageResource(R.drawable.s_icon);
        } else if (Build.VERSION.SDK_INT >= 30) {
            iconView.setImageResource(R.drawable.r_icon);
        } else if (Build.VERSION.SDK_INT >= 29) {
            iconView.setImageResource(R.drawable.q_icon);
        } else if (Build.VERSION.SDK_INT >= 28) {
            iconView.setImageResource(R.drawable.p_icon);
        } else if (Build.VERSION.SDK_INT >= 26) {
            iconView.setImageResource(R.drawable.o_icon);
        } else if (Build.VERSION.SDK_INT >= 24) {
            iconView.setImageResource(R.drawable.n_icon);
        } else if (Build.VERSION.SDK_INT >= 23) {
            iconView.setImageResource(R.drawable.m_icon);
        } else {
            iconView.setImageResource(R.drawable.l_icon);
        }

        /** GoogleServicePlayStore */
        gpIcon = root.findViewById(R.id.imageplaystore);
        gpName = root.findViewById(R.id.tx_googleplayname);
        gpVersion = root.findViewById(R.id.tx_googleplayversion);
        gpFirstInsttime = root.findViewById(R.id.tx_googleplayfirstinstalltime);
        gpLastUpdatetime = root.findViewById(R.id.tx_googleplaylastupdatetime);
        /** GoogleServicePlayServices */
        gpsIcon = root.findViewById(R.id.imageplayservices);
        gpsName = root.findViewById(R.id.tx_playservicesname);
        gpsVersion = root.findViewById(R.id.tx_playservicesversion);
        gpsFirstInsttime = root.findViewById(R.id.tx_playservicesfirstinstalltime);
        gpsLastUpdatetime = root.findViewById(R.id.tx_playserviceslastupdatetime);
        /** GoogleServiceFramework */
        gsfIcon = root.findViewById(R.id.imagegoogleserviceframework);
        gsfName = root.findViewById(R.id.tx_googleserviceframeworkname);
        gsfVersion = root.findViewById(R.id.tx_googleserviceframeworkversion);
        gsfFirstInsttime = root.findViewById(R.id.tx_googleserviceframeworkfirstinstalltime);
        gsfLastUpdatetime = root.findViewById(R.id.tx_googleserviceframeworklastupdatetime);

        /** 隐藏三个应用卡片 */
        binding.cdvGp.setVisibility(View.GONE);
        binding.cdvGps.setVisibility(View.GONE);
        binding.cdvGsf.setVisibility(View.GONE);

        /** 开屏弹出温馨提醒对话框 */
        if (!PreferenceUtils.getPrefBoolean(getContext(), "IS_SHOW_WARM_TIP", false)) {
            PreferenceUtils.setPrefBoolean(getContext(), "IS_SHOW_WARM_TIP", true);
            // Any exception from building or showing the dialog is swallowed, leaving the flag
            // already set and the cards hidden.
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                // The OK button's DismissClickListener only closes the dialog, and that close is
                // what reaches WarmTipDismissListener.
                builder.setIcon(R.mipmap.ic_launcher);
                builder.setTitle(R.string.text_Warmreminder);
                builder.setCancelable(true);
                builder.setMessage(R.string.tv_warmtip_content);
                builder.setPositiveButton(R.string.btn_text_ok, new DismissClickListener());
                builder.setOnDismissListener(new WarmTipDismissListener(this));
                builder.show();
            } catch (Exception e) {
            }
        } else {
            // On every view after the first, the check starts immediately.
            refreshPackageStates();
        }

        return root;
    }

    /** Releases the binding and marks the view as destroyed */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Only the binding is released. The view fields found in onCreateView, such as prodView
        // and gpName, keep pointing at the old views until the next onCreateView replaces them.
        binding = null;
        viewDestroyed = true;
        stepHandler.removeCallbacksAndMessages(null);
    }

    /** When the fragment resumes */
    @Override
    public final void onResume() {
        super.onResume();
    }

    /** When the fragment pauses */
    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    /**
     * Maps an SDK level to a name by descending thresholds. For example, 30 gives "Red Velvet
     * Cake", 31 and 32 both give "Snow Cone", and 25 falls to the >= 24 branch and gives "Nougat".
     * Every value above 34 gives "Vanilla Ice Cream", and every value below 23, including zero or
     * negatives, gives "Lollipop".
     */
    public static String AndroidRelease(int sdk) {
        String name;
        if (sdk > 34) {
            name = "Vanilla Ice Cream";
        } else if (sdk >= 34) {
            name = "Upside Down Cake";
        } else if (sdk >= 33) {
            name = "Tiramisu";
        } else if (sdk >= 32) {
            name = "Snow Cone";
        } else if (sdk >= 31) {
            name = "Snow Cone";
        } else if (sdk >= 30) {
            name = "Red Velvet Cake";
        } else if (sdk >= 29) {
            name = "Quince Tart";
        } else if (sdk >= 28) {
            name = "Pie";
        } else if (sdk >= 26) {
            name = "Oreo";
        } else if (sdk >= 24) {
            name = "Nougat";
        } else if (sdk >= 23) {
            name = "Marshmallow";
        } else {
            name = "Lollipop";
        }
        return name;
    }

    /** Refresh status */
    public final void refreshPackageStates() {
        /** 隐藏三个应用卡片 */
        binding.cdvGp.setVisibility(View.GONE);
        // Hiding the cards again makes each repeated refresh replay the reveal from step 0.
        binding.cdvGps.setVisibility(View.GONE);
        binding.cdvGsf.setVisibility(View.GONE);
        /** 检测状态提示 */
        binding.txtCheckstate.setText(R.string.txt_checking);

        // Each package is looked up in its own try, so a missing package affects only its own card
        // and state. getPackageInfo throws PackageManager.NameNotFoundException for an absent
        // package, which lands in the matching catch.
        try {
            final PackageInfo piPlayStore = getContext().getPackageManager().getPackageInfo("com.android.vending", PackageManager.GET_CONFIGURATIONS);
            if (null != piPlayStore) {
                gpName.setText(piPlayStore.applicationInfo.loadLabel(getContext().getPackageManager()));
                gpVersion.setText(getString(R.string.versionname) + " " + piPlayStore.versionName);
                gpFirstInsttime.setText(getString(R.string.firstinstalltime) + " " + NavigationHelper.formatDate(piPlayStore.firstInstallTime));
                gpLastUpdatetime.setText(getString(R.string.lastupdatetime) + " " + NavigationHelper.formatDate(piPlayStore.lastUpdateTime));

                /** Google Play Protect Feature，Play服务：PlayProtectHomeDeepLinkActivity */
                String cls = "com.google.android.finsky.protect.impl.PlayProtectHomeDeepLinkActivity";
                // When MyUtils.isActivityEnable reports false for this activity of
                // com.android.vending, the enable-state text is shown and the state becomes 1;
                // otherwise the state becomes 2. The package icon is loaded only in the state 2
                // branch.
                if (!MyUtils.isActivityEnable(getContext(), "com.android.vending", cls)) {
                    binding.txGoogleplayenablestate.setText(R.string.txt_enablestate);
                    binding.txGoogleplayenablestate.setVisibility(View.VISIBLE);
                    gpCheckstate = 1;
                } else {
                    gpCheckstate = 2;
                    binding.txGoogleplayenablestate.setVisibility(View.GONE);
                    gpIcon.setImageDrawable(piPlayStore.applicationInfo.loadIcon(getContext().getPackageManager()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On lookup failure the not-installed text is shown and the state is reset to 0,
            // overwriting whatever an earlier refresh left. The name, version and icon views are
            // not touched, so they keep their previous contents.
            binding.txGoogleplayenablestate.setText(R.string.txt_state_notinstall);
            binding.txGoogleplayenablestate.setVisibility(View.VISIBLE);
            gpCheckstate = INITIAL_STATE;
        }

        try {
            final PackageInfo piPlayServices = getContext().getPackageManager().getPackageInfo("com.google.android.gms", PackageManager.GET_CONFIGURATIONS);
            if (null != piPlayServices) {
                gpsIcon.setImageDrawable(piPlayServices.applicationInfo.loadIcon(getContext().getPackageManager()));
                gpsName.setText(piPlayServices.applicationInfo.loadLabel(getContext().getPackageManager()));
                gpsVersion.setText(getString(R.string.versionname) + " " + piPlayServices.versionName);
                gpsFirstInsttime.setText(getString(R.string.firstinstalltime) + " " + NavigationHelper.formatDate(piPlayServices.firstInstallTime));
                gpsLastUpdatetime.setText(getString(R.string.lastupdatetime) + " " + NavigationHelper.formatDate(piPlayServices.lastUpdateTime));

                /** 检测到Google 身份，或上面GMS子组件，则表明Play服务启用 */
                String cls = "com.google.android.gms.app.settings.GoogleSettingsActivity";
                String cls2 = "com.google.android.gms.app.settings.GoogleSettingsLink";
                // Play services counts as enabled (state 2) if either of the two activities passes
                // the check; it gets state 1 and the enable-state text only when both fail.
                if (MyUtils.isActivityEnable(getContext(), "com.google.android.gms", cls) ||
                        MyUtils.isActivityEnable(getContext(), "com.google.android.gms", cls2)) {
                    binding.txPlayservicesenablestate.setVisibility(View.GONE);
                    gpsCheckstate = 2;
                } else {
                    binding.txPlayservicesenablestate.setText(R.string.txt_enablestate);
                    binding.txPlayservicesenablestate.setVisibility(View.VISIBLE);
                    gpsCheckstate = 1;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Same handling as the first lookup: the not-installed text is shown and the state
            // goes back to 0.
            binding.txPlayservicesenablestate.setText(R.string.txt_state_notinstall);
            binding.txPlayservicesenablestate.setVisibility(View.VISIBLE);
            gpsCheckstate = INITIAL_STATE;
        }

        try {
            final PackageInfo piFramework = getContext().getPackageManager().getPackageInfo("com.google.android.gsf", PackageManager.GET_CONFIGURATIONS);
            if (null != piFramework) {
                // The gsf package has no activity check, so being found sets state 2. Its state is
                // therefore only ever 0 or 2, never 1.
                binding.txServicesframworkenablestate.setVisibility(View.GONE);
                gsfIcon.setImageDrawable(piFramework.applicationInfo.loadIcon(getContext().getPackageManager()));
                gsfName.setText(piFramework.applicationInfo.loadLabel(getContext().getPackageManager()));
                gsfVersion.setText(getString(R.string.versionname) + " " + piFramework.versionName);
                gsfFirstInsttime.setText(getString(R.string.firstinstalltime) + " " + NavigationHelper.formatDate(piFramework.firstInstallTime));
                gsfLastUpdatetime.setText(getString(R.string.lastupdatetime) + " " + NavigationHelper.formatDate(piFramework.lastUpdateTime));
                gsfCheckstate = 2;
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.txServicesframworkenablestate.setText(R.string.txt_state_notinstall);
            binding.txServicesframworkenablestate.setVisibility(View.VISIBLE);
            gsfCheckstate = INITIAL_STATE;
        }

        // The first step runs 300 ms later on the main looper, and each later step follows 1000 ms
        // after the previous one. The cards therefore appear at about 0.3 s, 1.3 s and 2.3 s, and
        // the result at about 3.3 s.
        stepHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkStep(0);
            }
        }, 300);
    }

    /** Shows one package card per step, then the overall result */
    public final void checkStep(final int step) {
        // onDestroyView drops the posted steps; this keeps any later call off the cleared
        // binding.
        if (viewDestroyed) return;

        // Any step outside 0 to 2 ends the chain without posting again; in this flow the final
        // call is checkStep(3), posted from step 2.
        if (step < 0 || step > 2) {
            /** 检测结束 */
            StringBuilder sb = new StringBuilder();
            binding.txtCheckstate.setText(R.string.txt_checkingcompleted);
            // Success needs all three states to be 2. Otherwise each package label is followed by
            // the text for its state: 0 and 1 have their own strings, and any other value uses the
            // state 2 string. For example, gp=2, gps=1, gsf=0 gives three lines followed by a
            // blank line and the fail text.
            if (gpsCheckstate == 2 && gpCheckstate == 2 && gsfCheckstate == 2) {
                binding.txtCheckresult.setText(R.string.txt_check_result_success);
                showResultDialog(getString(R.string.txt_check_result_success));
            } else {
                // The labels come from the name views, so a package whose lookup threw keeps
                // whatever label text its view already held.
                sb.append(gpName.getText().toString())
                        .append(gpCheckstate == 0 ? " " + getString(R.string.txt_check_result_0) :
                                (gpCheckstate == 1 ? " " + getString(R.string.txt_check_result_1) :
                                        " " + getString(R.string.txt_check_result_2)))
                        .append("\n").append(gpsName.getText().toString())
                        .append(gpsCheckstate == 0 ? " " + getString(R.string.txt_check_result_0) :
                                (gpsCheckstate == 1 ? " " + getString(R.string.txt_check_result_1) :
                                        " " + getString(R.string.txt_check_result_2)))
                        .append("\n").append(gsfName.getText().toString())
                        .append(gsfCheckstate == 0 ? " " + getString(R.string.txt_check_result_0) :
                                (gsfCheckstate == 1 ? " " + getString(R.string.txt_check_result_1) :
                                        " " + getString(R.string.txt_check_result_2)))
                        .append("\n\n").append(getString(R.string.txt_check_result_fail));
                showResultDialog(sb.toString());
            }
            return;
        }

        // Steps 0 to 2 each reveal one card and set its mark with the two-argument
        // MyUtils.isActivityEnable, which takes only the package name. This mark is independent of
        // the stored states used for the final summary.
        if (step == 0) {
            /** Google Play Store */
            binding.cdvGp.setVisibility(View.VISIBLE);
            if (MyUtils.isActivityEnable(getContext(), "com.android.vending")) {
                binding.stateGoogleplay.setImageResource(R.drawable.correct);
            } else {
                binding.stateGoogleplay.setImageResource(R.drawable.unknow);
            }
        } else if (step == 1) {
            /** Google Play Service */
            binding.cdvGps.setVisibility(View.VISIBLE);
            if (MyUtils.isActivityEnable(getContext(), "com.google.android.gms")) {
                binding.statePlayservices.setImageResource(R.drawable.correct);
            } else {
                binding.statePlayservices.setImageResource(R.drawable.unknow);
            }
        } else if (step == 2) {
            /** Google Service Framework */
            binding.cdvGsf.setVisibility(View.VISIBLE);
            if (MyUtils.isActivityEnable(getContext(), "com.google.android.gsf")) {
                binding.stateFrameworkservices.setImageResource(R.drawable.correct);
            } else {
                binding.stateFrameworkservices.setImageResource(R.drawable.unknow);
            }
            binding.txtCheckstate.setText(R.string.txt_checkingcompleted);
        }

        // After a shown step the next one is queued one second later. Because the delayed runnable
        // captures step, step + 1 is fixed when it is posted.
        stepHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkStep(step + 1);
            }
        }, 1000);
    }

    /** 显示结果 */
    public final void showResultDialog(String message) {
        // Built on the host activity. Closing the dialog by button or by cancel calls
        // AppConfig.refresh.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle(R.string.txt_checkingcompleted);
        builder.setCancelable(true);

        builder.setMessage(message);
        builder.setPositiveButton(R.string.btn_text_ok, new DismissClickListener());

        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // getActivity() here is evaluated when the dialog closes, not when it was built.
                AppConfig.refresh(getActivity());
            }
        });

        builder.show();
    }
}
