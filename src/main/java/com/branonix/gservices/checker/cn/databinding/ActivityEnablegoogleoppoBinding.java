/*
 * Wraps the activity_enablegoogleoppo layout, keeping only its RelativeLayout root because no
 * child views are looked up. inflate builds the view unattached, attaches it to the parent on
 * request and then hands it to bind to build the instance.
 */
package com.branonix.gservices.checker.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branonix.gservices.checker.cn.R;

public final class ActivityEnablegoogleoppoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityEnablegoogleoppoBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnablegoogleoppoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnablegoogleoppoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_enablegoogleoppo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnablegoogleoppoBinding bind(@NonNull View rootView) {
    // A null view is rejected here with a NullPointerException carrying the message "rootView";
    // otherwise the cast requires the view to be a RelativeLayout, or it throws
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityEnablegoogleoppoBinding((RelativeLayout) rootView);
  }
}
