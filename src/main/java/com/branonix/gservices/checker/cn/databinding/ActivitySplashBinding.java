/*
 * Binds the activity_splash layout to a LinearLayout and a FrameLayout found under its
 * RelativeLayout root. inflate creates the tree unattached, adds it to a parent on request, and
 * passes it to bind, which checks splash_appinfo and then splash_container. The binding is
 * returned only when both views are found; otherwise bind throws a NullPointerException naming the
 * first id that failed.
 */
package com.branonix.gservices.checker.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.branonix.gservices.checker.cn.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout splashAppinfo;

  @NonNull
  public final FrameLayout splashContainer;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout splashAppinfo, @NonNull FrameLayout splashContainer) {
    this.rootView = rootView;
    this.splashAppinfo = splashAppinfo;
    this.splashContainer = splashContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; the addView call below does that, and it throws
    // NullPointerException if the parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.splash_appinfo;
      LinearLayout splashAppinfo = ViewBindings.findChildViewById(rootView, id);
      if (splashAppinfo == null) {
        break missingId;
      }

      // This lookup runs only after splash_appinfo has been found, so if both views are missing
      // the error names splash_appinfo.
      id = R.id.splash_container;
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ActivitySplashBinding((RelativeLayout) rootView, splashAppinfo, splashContainer);
    }
    // Example: if splash_appinfo resolves but splash_container does not, id holds
    // R.id.splash_container, and that resource's full name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
