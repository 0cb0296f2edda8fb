/*
 * Binds the fragment_checker layout: the three package cards, their marks and state texts, and the checking state and result texts.
 */
package com.talbedor.tools.gservices.checker.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branonix.gservices.checker.cn.R;

/**
 * Holds the layout root and eleven child views, each found in bind, so every public field refers
 * to a view that exists.
 */
public final class FragmentCheckerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three package cards, in the order gp, gps, gsf; the state images and enable-state texts
   * below follow the same order.
   */
  @NonNull
  public final CardView cdvGp;

  @NonNull
  public final CardView cdvGps;

  @NonNull
  public final CardView cdvGsf;

  /**
   * Images showing the check outcome for each of the three cards.
   */
  @NonNull
  public final ImageView stateGoogleplay;

  @NonNull
  public final ImageView statePlayservices;

  @NonNull
  public final ImageView stateFrameworkservices;

  /**
   * Texts giving the enable state of each of the three packages.
   */
  @NonNull
  public final TextView txGoogleplayenablestate;

  @NonNull
  public final TextView txPlayservicesenablestate;

  @NonNull
  public final TextView txServicesframworkenablestate;

  /**
   * The text shown while checks run, and the overall result text.
   */
  @NonNull
  public final TextView txtCheckstate;

  @NonNull
  public final TextView txtCheckresult;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentCheckerBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cdvGp,
      @NonNull CardView cdvGps,
      @NonNull CardView cdvGsf,
      @NonNull ImageView stateGoogleplay,
      @NonNull ImageView statePlayservices,
      @NonNull ImageView stateFrameworkservices,
      @NonNull TextView txGoogleplayenablestate,
      @NonNull TextView txPlayservicesenablestate,
      @NonNull TextView txServicesframworkenablestate,
      @NonNull TextView txtCheckstate,
      @NonNull TextView txtCheckresult) {
    this.rootView = rootView;
    this.cdvGp = cdvGp;
    this.cdvGps = cdvGps;
    this.cdvGsf = cdvGsf;
    this.stateGoogleplay = stateGoogleplay;
    this.statePlayservices = statePlayservices;
    this.stateFrameworkservices = stateFrameworkservices;
    this.txGoogleplayenablestate = txGoogleplayenablestate;
    this.txPlayservicesenablestate = txPlayservicesenablestate;
    this.txServicesframworkenablestate = txServicesframworkenablestate;
    this.txtCheckstate = txtCheckstate;
    this.txtCheckresult = txtCheckresult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The layout root, which bind requires to be a RelativeLayout.
    return rootView;
  }

  @NonNull
  public static FragmentCheckerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no view is attached and the root's layout_ attributes are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the view is added by hand afterwards. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_checker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so at a break it names the absent view. For example, a missing
    // state_playservices stops the search after state_googleplay and is the id that gets reported.
    missingId: {
      id = R.id.cdv_gp;
      CardView cdvGp = ViewBindings.findChildViewById(rootView, id);
      if (cdvGp == null) {
        break missingId;
      }

      id = R.id.cdv_gps;
      CardView cdvGps = ViewBindings.findChildViewById(rootView, id);
      if (cdvGps == null) {
        break missingId;
      }

      id = R.id.cdv_gsf;
      CardView cdvGsf = ViewBindings.findChildViewById(rootView, id);
      if (cdvGsf == null) {
        break missingId;
      }

      id = R.id.state_googleplay;
      ImageView stateGoogleplay = ViewBindings.findChildViewById(rootView, id);
      if (stateGoogleplay == null) {
        break missingId;
      }

      id = R.id.state_playservices;
      ImageView statePlayservices = ViewBindings.findChildViewById(rootView, id);
      if (statePlayservices == null) {
        break missingId;
      }

      id = R.id.state_frameworkservices;
      ImageView stateFrameworkservices = ViewBindings.findChildViewById(rootView, id);
      if (stateFrameworkservices == null) {
        break missingId;
      }

      id = R.id.tx_googleplayenablestate;
      TextView txGoogleplayenablestate = ViewBindings.findChildViewById(rootView, id);
      if (txGoogleplayenablestate == null) {
        break missingId;
      }

      id = R.id.tx_playservicesenablestate;
      TextView txPlayservicesenablestate = ViewBindings.findChildViewById(rootView, id);
      if (txPlayservicesenablestate == null) {
        break missingId;
      }

      id = R.id.tx_servicesframworkenablestate;
      TextView txServicesframworkenablestate = ViewBindings.findChildViewById(rootView, id);
      if (txServicesframworkenablestate == null) {
        break missingId;
      }

      id = R.id.txt_checkstate;
      TextView txtCheckstate = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckstate == null) {
        break missingId;
      }

      id = R.id.txt_checkresult;
      TextView txtCheckresult = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckresult == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentCheckerBinding((RelativeLayout) rootView, cdvGp, cdvGps, cdvGsf, stateGoogleplay, statePlayservices, stateFrameworkservices, txGoogleplayenablestate, txPlayservicesenablestate, txServicesframworkenablestate, txtCheckstate, txtCheckresult);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the exception
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
