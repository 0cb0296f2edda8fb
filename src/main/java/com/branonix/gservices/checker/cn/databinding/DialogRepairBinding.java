/*
 * Gives typed access to the dialog_repair layout: a ScrollView root holding one Button, seven
 * LinearLayouts and two TextViews, all kept in final fields. inflate builds the view tree from the
 * resource and passes its root to bind, which can also be called directly on a tree inflated
 * elsewhere. bind fetches the ten children by id in a fixed order; a missing child stops the
 * sequence and raises a NullPointerException naming its id, otherwise the private constructor
 * receives all ten. Each call to bind returns a new binding object.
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

public final class DialogRepairBinding {
  /**
   * The ScrollView passed to bind, returned unchanged by getRoot and getRootLayout.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnRepairComplete;

  @NonNull
  public final LinearLayout menuInstallplayservice;

  @NonNull
  public final LinearLayout menuInstallplayserviceframework;

  @NonNull
  public final LinearLayout menuInstallplaystore;

  @NonNull
  public final LinearLayout menuUpdateplayservice1;

  @NonNull
  public final LinearLayout menuUpdateplayserviceframework1;

  @NonNull
  public final TextView tvFreeTimeTip;

  /**
   * Despite the txt prefix this is a LinearLayout, as is txtUpdatePlayStore; only txtInstalltips
   * is a TextView.
   */
  @NonNull
  public final LinearLayout txtEnablegoogleservice;

  @NonNull
  public final TextView txtInstalltips;

  @NonNull
  public final LinearLayout txtUpdatePlayStore;

  private DialogRepairBinding(@NonNull ScrollView rootView, @NonNull Button btnRepairComplete,
      @NonNull LinearLayout menuInstallplayservice,
      @NonNull LinearLayout menuInstallplayserviceframework,
      @NonNull LinearLayout menuInstallplaystore,
      @NonNull LinearLayout menuUpdateplayservice1,
      @NonNull LinearLayout menuUpdateplayserviceframework1, @NonNull TextView tvFreeTimeTip,
      @NonNull LinearLayout txtEnablegoogleservice, @NonNull TextView txtInstalltips,
      @NonNull LinearLayout txtUpdatePlayStore) {
    this.rootView = rootView;
    this.btnRepairComplete = btnRepairComplete;
    this.menuInstallplayservice = menuInstallplayservice;
    this.menuInstallplayserviceframework = menuInstallplayserviceframework;
    this.menuInstallplaystore = menuInstallplaystore;
    this.menuUpdateplayservice1 = menuUpdateplayservice1;
    this.menuUpdateplayserviceframework1 = menuUpdateplayserviceframework1;
    this.tvFreeTimeTip = tvFreeTimeTip;
    this.txtEnablegoogleservice = txtEnablegoogleservice;
    this.txtInstalltips = txtInstalltips;
    this.txtUpdatePlayStore = txtUpdatePlayStore;
  }

  /**
   * Returns the same object as getRootLayout, typed as a plain View for callers that do not need
   * the ScrollView type.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ScrollView getRootLayout() {
    return rootView;
  }

  @NonNull
  public static DialogRepairBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root rather than the parent, which bind needs;
    // the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_repair, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRepairBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so if both btnRepairComplete and txt_installtips are missing, only
      // btnRepairComplete is reported because the sequence stops here.
      id = R.id.btnRepairComplete;
      Button btnRepairComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnRepairComplete == null) {
        break missingId;
      }

      id = R.id.menu_installplayservice;
      LinearLayout menuInstallplayservice =
          ViewBindings.findChildViewById(rootView, id);
      if (menuInstallplayservice == null) {
        break missingId;
      }

      id = R.id.menu_installplayserviceframework;
      LinearLayout menuInstallplayserviceframework =
          ViewBindings.findChildViewById(rootView, id);
      if (menuInstallplayserviceframework == null) {
        break missingId;
      }

      id = R.id.menu_installplaystore;
      LinearLayout menuInstallplaystore =
          ViewBindings.findChildViewById(rootView, id);
      if (menuInstallplaystore == null) {
        break missingId;
      }

      id = R.id.menu_updateplayservice1;
      LinearLayout menuUpdateplayservice1 =
          ViewBindings.findChildViewById(rootView, id);
      if (menuUpdateplayservice1 == null) {
        break missingId;
      }

      id = R.id.menu_updateplayserviceframework1;
      LinearLayout menuUpdateplayserviceframework1 =
          ViewBindings.findChildViewById(rootView, id);
      if (menuUpdateplayserviceframework1 == null) {
        break missingId;
      }

      id = R.id.tvFreeTimeTip;
      TextView tvFreeTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTimeTip == null) {
        break missingId;
      }

      id = R.id.txt_enablegoogleservice;
      LinearLayout txtEnablegoogleservice =
          ViewBindings.findChildViewById(rootView, id);
      if (txtEnablegoogleservice == null) {
        break missingId;
      }

      id = R.id.txt_installtips;
      TextView txtInstalltips = ViewBindings.findChildViewById(rootView, id);
      if (txtInstalltips == null) {
        break missingId;
      }

      id = R.id.txt_updatePlayStore;
      LinearLayout txtUpdatePlayStore =
          ViewBindings.findChildViewById(rootView, id);
      if (txtUpdatePlayStore == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so binding a root of another type throws
      // ClassCastException.
      return new DialogRepairBinding((ScrollView) rootView, btnRepairComplete,
          menuInstallplayservice, menuInstallplayserviceframework, menuInstallplaystore,
          menuUpdateplayservice1, menuUpdateplayserviceframework1, tvFreeTimeTip,
          txtEnablegoogleservice, txtInstalltips, txtUpdatePlayStore);
    }
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // id/menu_installplaystore after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
