/*
 * Wraps the activity_viewsolution layout in typed, final fields: a RelativeLayout root plus three
 * LinearLayouts, four TextViews and a CardView. inflate turns the layout resource into views and
 * passes the root to bind, which resolves the eight children by id in a fixed order. bind either
 * returns a binding that holds every child or throws a NullPointerException naming the first id it
 * could not find, so callers need not null-check the fields after a successful bind.
 */
package com.branonix.gservices.checker.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.branonix.gservices.checker.cn.R;

public final class ActivityViewsolutionBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llGpservices;

  @NonNull
  public final TextView llGpservicesstate;

  @NonNull
  public final LinearLayout llGpstore;

  @NonNull
  public final TextView llGpstorestate;

  @NonNull
  public final LinearLayout llGsf;

  @NonNull
  public final TextView llGsfstate;

  @NonNull
  public final TextView llVivotip;

  @NonNull
  public final CardView toptip;

  private ActivityViewsolutionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llGpservices, @NonNull TextView llGpservicesstate,
      @NonNull LinearLayout llGpstore, @NonNull TextView llGpstorestate,
      @NonNull LinearLayout llGsf, @NonNull TextView llGsfstate, @NonNull TextView llVivotip,
      @NonNull CardView toptip) {
    this.rootView = rootView;
    this.llGpservices = llGpservices;
    this.llGpservicesstate = llGpservicesstate;
    this.llGpstore = llGpstore;
    this.llGpstorestate = llGpstorestate;
    this.llGsf = llGsf;
    this.llGsfstate = llGsfstate;
    this.llVivotip = llVivotip;
    this.toptip = toptip;
  }

  /**
   * Returns the same object as getRootLayout, typed as a plain View for callers that do not need
   * the layout type.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityViewsolutionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewsolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root rather than the parent, which bind needs;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_viewsolution, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewsolutionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Children are checked in this order, so when several are missing only the first is
      // reported: if ll_gpstore and toptip are both absent, the message names ll_gpstore.
      id = R.id.ll_gpservices;
      LinearLayout llGpservices = ViewBindings.findChildViewById(rootView, id);
      if (llGpservices == null) {
        break missingId;
      }

      id = R.id.ll_gpservicesstate;
      TextView llGpservicesstate = ViewBindings.findChildViewById(rootView, id);
      if (llGpservicesstate == null) {
        break missingId;
      }

      id = R.id.ll_gpstore;
      LinearLayout llGpstore = ViewBindings.findChildViewById(rootView, id);
      if (llGpstore == null) {
        break missingId;
      }

      id = R.id.ll_gpstorestate;
      TextView llGpstorestate = ViewBindings.findChildViewById(rootView, id);
      if (llGpstorestate == null) {
        break missingId;
      }

      id = R.id.ll_gsf;
      LinearLayout llGsf = ViewBindings.findChildViewById(rootView, id);
      if (llGsf == null) {
        break missingId;
      }

      id = R.id.ll_gsfstate;
      TextView llGsfstate = ViewBindings.findChildViewById(rootView, id);
      if (llGsfstate == null) {
        break missingId;
      }

      id = R.id.ll_vivotip;
      TextView llVivotip = ViewBindings.findChildViewById(rootView, id);
      if (llVivotip == null) {
        break missingId;
      }

      id = R.id.toptip;
      CardView toptip = ViewBindings.findChildViewById(rootView, id);
      if (toptip == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a root of another type throws
      // ClassCastException even after all eight lookups succeed.
      return new ActivityViewsolutionBinding((RelativeLayout) rootView, llGpservices,
          llGpservicesstate, llGpstore, llGpstorestate, llGsf, llGsfstate, llVivotip, toptip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
