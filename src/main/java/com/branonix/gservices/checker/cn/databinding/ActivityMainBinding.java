/*
 * Binds the activity_main layout. inflate creates the tree unattached, optionally adds it to a
 * parent, and bind resolves seven views in a fixed order: an icon, a button, a card view and four
 * text views. The instance is constructed only after every lookup succeeds, so each public field
 * is non-null; otherwise bind throws a NullPointerException naming the first id it could not find.
 * The constructor is private, so within this class bind is the only place an instance is created.
 */
package com.branonix.gservices.checker.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.branonix.gservices.checker.cn.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appicon;

  @NonNull
  public final Button btnUpdaterecommended;

  @NonNull
  public final CardView cardviewStoreinfo;

  @NonNull
  public final TextView kefudianhua;

  @NonNull
  public final TextView tvAboutgooglesystemupdate;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvUpdateuninstall;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appicon,
      @NonNull Button btnUpdaterecommended, @NonNull CardView cardviewStoreinfo,
      @NonNull TextView kefudianhua, @NonNull TextView tvAboutgooglesystemupdate,
      @NonNull TextView tvHelp, @NonNull TextView tvUpdateuninstall) {
    this.rootView = rootView;
    this.appicon = appicon;
    this.btnUpdaterecommended = btnUpdaterecommended;
    this.cardviewStoreinfo = cardviewStoreinfo;
    this.kefudianhua = kefudianhua;
    this.tvAboutgooglesystemupdate = tvAboutgooglesystemupdate;
    this.tvHelp = tvHelp;
    this.tvUpdateuninstall = tvUpdateuninstall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and attached afterwards; a null parent together with
    // attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each assignment to id must come before its find call; if it were moved after the call, the
      // error would name the previously checked view instead of the missing one.
      id = R.id.appicon;
      // The code treats a null result from ViewBindings.findChildViewById as the view being missing from the
      // inflated tree.
      ImageView appicon = ViewBindings.findChildViewById(rootView, id);
      if (appicon == null) {
        break missingId;
      }

      id = R.id.btn_updaterecommended;
      Button btnUpdaterecommended = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdaterecommended == null) {
        break missingId;
      }

      id = R.id.cardview_storeinfo;
      CardView cardviewStoreinfo = ViewBindings.findChildViewById(rootView, id);
      if (cardviewStoreinfo == null) {
        break missingId;
      }

      id = R.id.kefudianhua;
      TextView kefudianhua = ViewBindings.findChildViewById(rootView, id);
      if (kefudianhua == null) {
        break missingId;
      }

      id = R.id.tv_aboutgooglesystemupdate;
      TextView tvAboutgooglesystemupdate = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutgooglesystemupdate == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_updateuninstall;
      TextView tvUpdateuninstall = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateuninstall == null) {
        break missingId;
      }

      // This point is reached only when all seven lookups returned non-null; the cast also
      // requires the layout root to be a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, appicon, btnUpdaterecommended,
          cardviewStoreinfo, kefudianhua, tvAboutgooglesystemupdate, tvHelp, tvUpdateuninstall);
    }
    // Example: if appicon and btn_updaterecommended resolve but cardview_storeinfo does not, id
    // equals R.id.cardview_storeinfo and the message ends with that resource's full name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
