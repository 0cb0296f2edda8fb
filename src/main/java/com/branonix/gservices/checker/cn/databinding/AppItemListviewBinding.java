/*
 * Binds the app_item_listview layout: a RelativeLayout root holding two ImageViews and three
 * TextViews, exposed as final public fields. inflate creates the views from the resource,
 * optionally adds the root to a parent, and hands it to bind; bind can also wrap a root that was
 * inflated elsewhere. Each child is looked up by id, and the first one not found ends the lookup
 * with a NullPointerException carrying its resource name.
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

import androidx.viewbinding.ViewBindings;

import com.branonix.gservices.checker.cn.R;

public final class AppItemListviewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appImageView;

  @NonNull
  public final TextView appNameTextView;

  @NonNull
  public final TextView appPkgNameTextView;

  @NonNull
  public final TextView appVersionTextView;

  @NonNull
  public final ImageView imgmore;

  private AppItemListviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appImageView,
      @NonNull TextView appNameTextView, @NonNull TextView appPkgNameTextView,
      @NonNull TextView appVersionTextView, @NonNull ImageView imgmore) {
    this.rootView = rootView;
    this.appImageView = appImageView;
    this.appNameTextView = appNameTextView;
    this.appPkgNameTextView = appPkgNameTextView;
    this.appVersionTextView = appVersionTextView;
    this.imgmore = imgmore;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static AppItemListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root instead of the parent, which is the view bind
    // must receive; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.app_item_listview, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemListviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The five lookups run top to bottom and id always holds the current one, so a failure at
      // appVersionTextView reports that id even though the three before it were found.
      id = R.id.appImageView;
      ImageView appImageView = ViewBindings.findChildViewById(rootView, id);
      if (appImageView == null) {
        break missingId;
      }

      id = R.id.appNameTextView;
      TextView appNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (appNameTextView == null) {
        break missingId;
      }

      id = R.id.appPkgNameTextView;
      TextView appPkgNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (appPkgNameTextView == null) {
        break missingId;
      }

      id = R.id.appVersionTextView;
      TextView appVersionTextView = ViewBindings.findChildViewById(rootView, id);
      if (appVersionTextView == null) {
        break missingId;
      }

      id = R.id.imgmore;
      ImageView imgmore = ViewBindings.findChildViewById(rootView, id);
      if (imgmore == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type throws ClassCastException.
      return new AppItemListviewBinding((RelativeLayout) rootView, appImageView, appNameTextView,
          appPkgNameTextView, appVersionTextView, imgmore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
