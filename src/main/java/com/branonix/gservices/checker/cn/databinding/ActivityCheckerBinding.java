/*
 * Binds the activity_checker layout: the four package cards, their check marks and state texts, and the checking state and result texts.
 */
package com.branonix.gservices.checker.cn.databinding;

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
 * Holds the layout root and fourteen child views, each found in bind, so every public field refers
 * to a view that exists.
 */
public final class ActivityCheckerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four package cards, in the order gp, gms, gsf, gsf login. The check images and state texts
   * below follow the same order.
   */
  @NonNull
  public final CardView cardGp;

  @NonNull
  public final CardView cardGms;

  @NonNull
  public final CardView cardGsf;

  @NonNull
  public final CardView cardGsfLogin;

  @NonNull
  public final ImageView ivGpCheck;

  @NonNull
  public final ImageView ivGmsCheck;

  @NonNull
  public final ImageView ivGsfCheck;

  @NonNull
  public final ImageView ivGsfLoginCheck;

  /**
   * The text shown while checks run, and the overall result text.
   */
  @NonNull
  public final TextView tvCheckingState;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvGpState;

  @NonNull
  public final TextView tvGmsState;

  @NonNull
  public final TextView tvGsfState;

  @NonNull
  public final TextView tvGsfLoginState;

  private ActivityCheckerBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardGp,
      @NonNull CardView cardGms,
      @NonNull CardView cardGsf,
      @NonNull CardView cardGsfLogin,
      @NonNull ImageView ivGpCheck,
      @NonNull ImageView ivGmsCheck,
      @NonNull ImageView ivGsfCheck,
      @NonNull ImageView ivGsfLoginCheck,
      @NonNull TextView tvCheckingState,
      @NonNull TextView tvResult,
      @NonNull TextView tvGpState,
      @NonNull TextView tvGmsState,
      @NonNull TextView tvGsfState,
      @NonNull TextView tvGsfLoginState) {
    this.rootView = rootView;
    this.cardGp = cardGp;
    this.cardGms = cardGms;
    this.cardGsf = cardGsf;
    this.cardGsfLogin = cardGsfLogin;
    this.ivGpCheck = ivGpCheck;
    this.ivGmsCheck = ivGmsCheck;
    this.ivGsfCheck = ivGsfCheck;
    this.ivGsfLoginCheck = ivGsfLoginCheck;
    this.tvCheckingState = tvCheckingState;
    this.tvResult = tvResult;
    this.tvGpState = tvGpState;
    this.tvGmsState = tvGmsState;
    this.tvGsfState = tvGsfState;
    this.tvGsfLoginState = tvGsfLoginState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The layout root, which bind requires to be a RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityCheckerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no view is attached and the root's layout_ attributes are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the view is added by hand afterwards instead. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_checker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before it searches, so at a break id holds the absent view's resource
    // id. For example, if card_gms is missing, the search stops right after card_gp and the error
    // names card_gms.
    missingId: {
      id = R.id.card_gp;
      CardView cardGp = ViewBindings.findChildViewById(rootView, id);
      if (cardGp == null) {
        break missingId;
      }

      id = R.id.card_gms;
      CardView cardGms = ViewBindings.findChildViewById(rootView, id);
      if (cardGms == null) {
        break missingId;
      }

      id = R.id.card_gsf;
      CardView cardGsf = ViewBindings.findChildViewById(rootView, id);
      if (cardGsf == null) {
        break missingId;
      }

      id = R.id.card_gsf_login;
      CardView cardGsfLogin = ViewBindings.findChildViewById(rootView, id);
      if (cardGsfLogin == null) {
        break missingId;
      }

      id = R.id.iv_gp_check;
      ImageView ivGpCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivGpCheck == null) {
        break missingId;
      }

      id = R.id.iv_gms_check;
      ImageView ivGmsCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivGmsCheck == null) {
        break missingId;
      }

      id = R.id.iv_gsf_check;
      ImageView ivGsfCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivGsfCheck == null) {
        break missingId;
      }

      id = R.id.iv_gsf_login_check;
      ImageView ivGsfLoginCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivGsfLoginCheck == null) {
        break missingId;
      }

      id = R.id.tv_checking_state;
      TextView tvCheckingState = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckingState == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_gp_state;
      TextView tvGpState = ViewBindings.findChildViewById(rootView, id);
      if (tvGpState == null) {
        break missingId;
      }

      id = R.id.tv_gms_state;
      TextView tvGmsState = ViewBindings.findChildViewById(rootView, id);
      if (tvGmsState == null) {
        break missingId;
      }

      id = R.id.tv_gsf_state;
      TextView tvGsfState = ViewBindings.findChildViewById(rootView, id);
      if (tvGsfState == null) {
        break missingId;
      }

      id = R.id.tv_gsf_login_state;
      TextView tvGsfLoginState = ViewBindings.findChildViewById(rootView, id);
      if (tvGsfLoginState == null) {
        break missingId;
      }

      // Reached only when all fourteen views were found. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityCheckerBinding((RelativeLayout) rootView, cardGp, cardGms, cardGsf, cardGsfLogin, ivGpCheck, ivGmsCheck, ivGsfCheck, ivGsfLoginCheck, tvCheckingState, tvResult, tvGpState, tvGmsState, tvGsfState, tvGsfLoginState);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in something
    // like id/tv_result and points at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
