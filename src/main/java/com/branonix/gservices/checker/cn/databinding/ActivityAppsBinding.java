/*
 * Binds the activity_apps layout to typed fields. inflate builds the view tree without attaching
 * it, adds it to a parent when asked, and hands it to bind. bind looks up a list view and then two
 * text views in a fixed order, and either returns a binding holding all three or throws an
 * exception naming the first id it could not find. Because of this, every public field is non-null
 * once an instance exists.
 */
package com.branonix.gservices.checker.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.branonix.gservices.checker.cn.R;

public final class ActivityAppsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView txNoapp;

  @NonNull
  public final TextView txTips;

  private ActivityAppsBinding(@NonNull RelativeLayout rootView, @NonNull ListView listView,
      @NonNull TextView txNoapp, @NonNull TextView txTips) {
    this.rootView = rootView;
    this.listView = listView;
    this.txNoapp = txNoapp;
    this.txTips = txTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false and attachment happens afterwards through addView; with
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.list_view;
      // The code treats a null result from ViewBindings.findChildViewById as the view being absent.
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tx_noapp;
      TextView txNoapp = ViewBindings.findChildViewById(rootView, id);
      if (txNoapp == null) {
        break missingId;
      }

      id = R.id.tx_tips;
      TextView txTips = ViewBindings.findChildViewById(rootView, id);
      if (txTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a RelativeLayout.
      return new ActivityAppsBinding((RelativeLayout) rootView, listView, txNoapp, txTips);
    }
    // Example: if list_view is found but tx_noapp is not, id still holds R.id.tx_noapp here, so
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
