/*
 * Binds the dialog_not_support_tip layout, a ScrollView root with a Button and a TextView. inflate
 * builds the views and passes the root to bind, which finds btnSolve and then contenttp by id and
 * throws a NullPointerException naming whichever is missing first.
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

public final class DialogNotSupportTipBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSolve;

  @NonNull
  public final TextView contenttp;

  private DialogNotSupportTipBinding(@NonNull ScrollView rootView, @NonNull Button btnSolve,
      @NonNull TextView contenttp) {
    this.rootView = rootView;
    this.btnSolve = btnSolve;
    this.contenttp = contenttp;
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
  public static DialogNotSupportTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotSupportTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root instead of the parent, which is the view bind
    // must receive.
    View root = inflater.inflate(R.layout.dialog_not_support_tip, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotSupportTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSolve;
      Button btnSolve = ViewBindings.findChildViewById(rootView, id);
      if (btnSolve == null) {
        break missingId;
      }

      id = R.id.contenttp;
      TextView contenttp = ViewBindings.findChildViewById(rootView, id);
      if (contenttp == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so binding a root of another type throws
      // ClassCastException.
      return new DialogNotSupportTipBinding((ScrollView) rootView, btnSolve, contenttp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
