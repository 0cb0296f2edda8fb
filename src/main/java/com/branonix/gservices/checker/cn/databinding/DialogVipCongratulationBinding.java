/*
 * Binds the dialog_vip_congratulation layout, a ScrollView root containing a Button and a TextView
 * held in final fields. inflate creates the views and hands the root to bind, which looks up
 * btnBuyVip and then userserviveagreementtip by id and throws a NullPointerException with the
 * resource name of the first one not found.
 */
package com.branonix.gservices.checker.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.branonix.gservices.checker.cn.R;

public final class DialogVipCongratulationBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnBuyVip;

  @NonNull
  public final TextView userserviveagreementtip;

  private DialogVipCongratulationBinding(@NonNull ScrollView rootView, @NonNull Button btnBuyVip,
      @NonNull TextView userserviveagreementtip) {
    this.rootView = rootView;
    this.btnBuyVip = btnBuyVip;
    this.userserviveagreementtip = userserviveagreementtip;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ScrollView getRootLayout() {
    return rootView;
  }

  @NonNull
  public static DialogVipCongratulationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipCongratulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root instead of the parent, which is the view bind
    // must receive; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_vip_congratulation, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipCongratulationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnBuyVip;
      Button btnBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyVip == null) {
        break missingId;
      }

      id = R.id.userserviveagreementtip;
      TextView userserviveagreementtip = ViewBindings.findChildViewById(rootView, id);
      if (userserviveagreementtip == null) {
        break missingId;
      }

      return new DialogVipCongratulationBinding((ScrollView) rootView, btnBuyVip,
          userserviveagreementtip);
    }
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // id/btnBuyVip after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
