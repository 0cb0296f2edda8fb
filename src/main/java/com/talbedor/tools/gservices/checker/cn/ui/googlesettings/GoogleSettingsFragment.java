/*
 * Inflates the settings screen, checks that each required child view is present one at a time, and
 * wraps the found views in a view binding stored in a field. Four row layouts each get an
 * ItemClickListener built from an index from 0 to 3 and this fragment. Three cards are shown or
 * hidden from NavigationHelper checks on named packages and components. The binding exists only
 * between onCreateView and onDestroyView, and every other lifecycle override just calls its
 * superclass.
 */
package com.talbedor.tools.gservices.checker.cn.ui.googlesettings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.talbedor.tools.gservices.checker.cn.databinding.FragmentGooglesettingsBinding;
import com.branonix.gservices.checker.cn.R;

import g.NavigationHelper;
import m.ItemClickListener;

/**
 * GoogleSettings页面
 *
 */
public class GoogleSettingsFragment extends Fragment {
    
    /**
     * Base index for the row listeners. The rows receive DEFAULT_INDEX through DEFAULT_INDEX + 3,
     * so changing this value shifts all four indexes together.
     */
    public static final int DEFAULT_INDEX = 0;
    
    /**
     * Assigned only after every lookup in onCreateView succeeds, and set back to null in
     * onDestroyView. Code that reads it outside that window gets null.
     */
    public FragmentGooglesettingsBinding binding;
    
    /**
     * These final lifecycle overrides only delegate to Fragment, and subclasses cannot replace
     * them.
     */
    @Override
    public final void onAttach(@NonNull final Context context) {
        super.onAttach(context);
    }
    
    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public final View onCreateView(@NonNull final LayoutInflater inflater,
            final ViewGroup container, final Bundle savedInstanceState) {
        //关联XML控件
        final View view = inflater.inflate(R.layout.fragment_googlesettings, container, false);
        // ID of the view currently looked up, reported if it is missing
        int missingId = R.id.express_container;
        // Before each lookup, missingId is set to the ID about to be searched, so the first lookup
        // that returns null leaves that ID behind for the error message. For example, if
        // googlesettings_ll is absent, missingId already holds googlesettings_ll when its check
        // fails. express_container and syssettings_CardView are only checked for presence and are
        // not passed to the binding.
        if (ViewBindings.findChildViewById(view, R.id.express_container) != null) {
            missingId = R.id.googlesettings_CardView;
            final CardView googlesettingsCard = ViewBindings.findChildViewById(view,
                    R.id.googlesettings_CardView);
            if (googlesettingsCard != null) {
                missingId = R.id.googlesettings_ll;
                final LinearLayout googlesettingsLl = ViewBindings.findChildViewById(view,
                        R.id.googlesettings_ll);
                if (googlesettingsLl != null) {
                    missingId = R.id.playprotectsettings_CardView;
                    final CardView playprotectCard = ViewBindings.findChildViewById(view,
                            R.id.playprotectsettings_CardView);
                    if (playprotectCard != null) {
                        missingId = R.id.playprotectsettings_ll;
                        final LinearLayout playprotectLl = ViewBindings.findChildViewById(view,
                                R.id.playprotectsettings_ll);
                        if (playprotectLl != null) {
                            missingId = R.id.syssettings_CardView;
                            if (ViewBindings.findChildViewById(view, R.id.syssettings_CardView) != null) {
                                missingId = R.id.syssettings_ll;
                                final LinearLayout syssettingsLl = ViewBindings.findChildViewById(view,
                                        R.id.syssettings_ll);
                                if (syssettingsLl != null) {
                                    missingId = R.id.systemupdate_CardView;
                                    final CardView systemupdateCard = ViewBindings.findChildViewById(view,
                                            R.id.systemupdate_CardView);
                                    if (systemupdateCard != null) {
                                        missingId = R.id.systemupdate_ll;
                                        final LinearLayout systemupdateLl = ViewBindings
                                                .findChildViewById(view, R.id.systemupdate_ll);
                                        if (systemupdateLl != null) {
                                            // Assumes the inflated layout's root is a
                                            // RelativeLayout. Any other root type makes this cast
                                            // throw ClassCastException.
                                            final RelativeLayout root = (RelativeLayout) view;
                                            // The arguments go in the constructor's positional
                                            // order. The constructor decides which argument
                                            // becomes firstLayout, secondCard and the other
                                            // binding fields used below.
                                            binding = new FragmentGooglesettingsBinding(root, googlesettingsCard,
                                                    googlesettingsLl, playprotectCard, playprotectLl, syssettingsLl,
                                                    systemupdateCard, systemupdateLl);
                                            
                                            // Index 0 is attached straight to the local
                                            // googlesettingsLl, while indexes 1, 2 and 3 go
                                            // through binding fields. The index a row gets
                                            // therefore depends on how the constructor maps its
                                            // arguments.
                                            googlesettingsLl.setOnClickListener(new ItemClickListener(DEFAULT_INDEX, this));
                                            binding.firstLayout.setOnClickListener(new ItemClickListener(DEFAULT_INDEX + 1, this));
                                            binding.thirdLayout.setOnClickListener(new ItemClickListener(DEFAULT_INDEX + 2, this));
                                        
                                        
                                            binding.secondLayout.setOnClickListener(new ItemClickListener(DEFAULT_INDEX + 3, this));
                                            
                                            // The first and third cards become visible only when
                                            // the package check passes and at least one of the two
                                            // component names is found. Every other outcome hides
                                            // both cards, and both else branches set the
                                            // visibility explicitly.
                                            if (NavigationHelper.isPackageInstalled(getContext(), "com.google.android.gms")) {
                                                if (NavigationHelper.hasComponent(getContext(), "com.google.android.gms",
                                                        "com.google.android.gms.app.settings.GoogleSettingsActivity")
                                                        || NavigationHelper.hasComponent(getContext(), "com.google.android.gms",
                                                        "com.google.android.gms.app.settings.GoogleSettingsLink")) {
                                                    binding.firstCard.setVisibility(View.VISIBLE);
                                                    binding.thirdCard.setVisibility(View.VISIBLE);
                                                } else {
                                                    binding.firstCard.setVisibility(View.GONE);
                                                    binding.thirdCard.setVisibility(View.GONE);
                                                }
                                                
                                            } else {
                                                binding.firstCard.setVisibility(View.GONE);
                                                binding.thirdCard.setVisibility(View.GONE);
                                            }
                                            
                                            // The second card follows the same rule, using this
                                            // package and a single component name. It is hidden
                                            // whenever either check fails.
                                            if (NavigationHelper.isPackageInstalled(getContext(), "com.android.vending")) {
                                                if (NavigationHelper.hasComponent(getContext(),
                                                        "com.android.vending",
                                                        "com.google.android.finsky.protect.impl.PlayProtectHomeDeepLinkActivity")) {
                                                    binding.secondCard.setVisibility(View.VISIBLE);
                                                } else {
                                                    binding.secondCard.setVisibility(View.GONE);
                                                }
                                            } else {
                                                binding.secondCard.setVisibility(View.GONE);
                                            }
                                            
                                            // Only this path returns normally. Any failed lookup
                                            // falls through to the exception below.
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID left in missingId into its resource name, so the
        // message names the view the layout lacked.
        final String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
    
    @Override
    public final void onStart() {
        super.onStart();
    }
    
    @Override
    public final void onResume() {
        super.onResume();
    }
    
    @Override
    public final void onPause() {
        super.onPause();
    }
    
    @Override
    public final void onStop() {
        super.onStop();
    }
    
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the reference when the view is torn down. The fragment can outlive its view, and
        // this keeps the inflated hierarchy from staying reachable through the fragment.
        binding = null; // 销毁ViewBinding，防止内存泄露
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
    
    @Override
    public final void onDetach() {
        super.onDetach();
    }
    
}
