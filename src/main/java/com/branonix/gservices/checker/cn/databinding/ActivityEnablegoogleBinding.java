/*
 * Wraps the activity_enablegoogle layout, which has no required child views, so the binding holds
 * only its RelativeLayout root. inflate creates the tree unattached, adds it to the parent when
 * asked and then passes it to bind.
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

public final class ActivityEnablegoogleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityEnablegoogleBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnablegoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnablegoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_enablegoogle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnablegoogleBinding bind(@NonNull View rootView) {
    // A null view fails at once with a NullPointerException whose message is the parameter name; a
    // view that is not a RelativeLayout fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityEnablegoogleBinding((RelativeLayout) rootView);
  }
}
