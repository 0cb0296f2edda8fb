/*
 * Holds typed references to the views of the dialog_depthdetection layout, whose root is a
 * ScrollView containing a Button, seven LinearLayouts and two TextViews. inflate turns the
 * resource into views and passes the root to bind; bind can also be called on a root inflated by
 * other code. bind resolves the ten children by id one after another and stops at the first
 * missing one, throwing a NullPointerException with that id's resource name, so a returned binding
 * has every field set.
 */
package com.branonix.gservices.checker.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.branonix.gservices.checker.cn.R;

public final class DialogDepthdetectionBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnGotit;

  @NonNull
  public final LinearLayout llGmsdetect;

  @NonNull
  public final LinearLayout llGmsdetectend;

  @NonNull
  public final LinearLayout llGmsdetectenderror;

  /**
   * A TextView, unlike the LinearLayout fields that share its prefix; bind casts the found view to
   * TextView.
   */
  @NonNull
  public final TextView llGmsdetectenderrormsg;

  @NonNull
  public final LinearLayout llNetworkdetect;

  @NonNull
  public final LinearLayout llNetworkdetectend;

  @NonNull
  public final LinearLayout llNetworkdetectenderror;

  @NonNull
  public final TextView tvFreeTimeTip;

  @NonNull
  public final LinearLayout txtUpdatePlayStore;

  private DialogDepthdetectionBinding(@NonNull ScrollView rootView, @NonNull Button btnGotit,
      @NonNull LinearLayout llGmsdetect, @NonNull LinearLayout llGmsdetectend,
      @NonNull LinearLayout llGmsdetectenderror, @NonNull TextView llGmsdetectenderrormsg,
      @NonNull LinearLayout llNetworkdetect, @NonNull LinearLayout llNetworkdetectend,
      @NonNull LinearLayout llNetworkdetectenderror, @NonNull TextView tvFreeTimeTip,
      @NonNull LinearLayout txtUpdatePlayStore) {
    this.rootView = rootView;
    this.btnGotit = btnGotit;
    this.llGmsdetect = llGmsdetect;
    this.llGmsdetectend = llGmsdetectend;
    this.llGmsdetectenderror = llGmsdetectenderror;
    this.llGmsdetectenderrormsg = llGmsdetectenderrormsg;
    this.llNetworkdetect = llNetworkdetect;
    this.llNetworkdetectend = llNetworkdetectend;
    this.llNetworkdetectenderror = llNetworkdetectenderror;
    this.tvFreeTimeTip = tvFreeTimeTip;
    this.txtUpdatePlayStore = txtUpdatePlayStore;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Returns the root with its ScrollView type for callers that need scroll-specific methods;
   * getRoot returns the same object as a View.
   */
  @NonNull
  public ScrollView getRootLayout() {
    return rootView;
  }

  @NonNull
  public static DialogDepthdetectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDepthdetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root rather than the parent, which bind needs;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_depthdetection, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDepthdetectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both btn_gotit and tvFreeTimeTip are
      // missing, the lookups stop at btn_gotit and the message names it.
      id = R.id.btn_gotit;
      Button btnGotit = ViewBindings.findChildViewById(rootView, id);
      if (btnGotit == null) {
        break missingId;
      }

      id = R.id.ll_gmsdetect;
      LinearLayout llGmsdetect = ViewBindings.findChildViewById(rootView, id);
      if (llGmsdetect == null) {
        break missingId;
      }

      id = R.id.ll_gmsdetectend;
      LinearLayout llGmsdetectend = ViewBindings.findChildViewById(rootView, id);
      if (llGmsdetectend == null) {
        break missingId;
      }

      id = R.id.ll_gmsdetectenderror;
      LinearLayout llGmsdetectenderror =
          ViewBindings.findChildViewById(rootView, id);
      if (llGmsdetectenderror == null) {
        break missingId;
      }

      id = R.id.ll_gmsdetectenderrormsg;
      TextView llGmsdetectenderrormsg = ViewBindings.findChildViewById(rootView, id);
      if (llGmsdetectenderrormsg == null) {
        break missingId;
      }

      id = R.id.ll_networkdetect;
      LinearLayout llNetworkdetect = ViewBindings.findChildViewById(rootView, id);
      if (llNetworkdetect == null) {
        break missingId;
      }

      id = R.id.ll_networkdetectend;
      LinearLayout llNetworkdetectend =
          ViewBindings.findChildViewById(rootView, id);
      if (llNetworkdetectend == null) {
        break missingId;
      }

      id = R.id.ll_networkdetectenderror;
      LinearLayout llNetworkdetectenderror =
          ViewBindings.findChildViewById(rootView, id);
      if (llNetworkdetectenderror == null) {
        break missingId;
      }

      id = R.id.tvFreeTimeTip;
      TextView tvFreeTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTimeTip == null) {
        break missingId;
      }

      id = R.id.txt_updatePlayStore;
      LinearLayout txtUpdatePlayStore =
          ViewBindings.findChildViewById(rootView, id);
      if (txtUpdatePlayStore == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so a root of any other type throws ClassCastException
      // here, after all ten lookups have succeeded.
      return new DialogDepthdetectionBinding((ScrollView) rootView, btnGotit, llGmsdetect,
          llGmsdetectend, llGmsdetectenderror, llGmsdetectenderrormsg, llNetworkdetect,
          llNetworkdetectend, llNetworkdetectenderror, tvFreeTimeTip, txtUpdatePlayStore);
    }
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // id/ll_networkdetect after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
