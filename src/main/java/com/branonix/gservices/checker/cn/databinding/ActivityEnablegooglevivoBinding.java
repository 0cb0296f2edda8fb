/*
 * Wraps the activity_enablegooglevivo layout; the binding stores only the RelativeLayout root
 * because the layout declares no required child views. inflate produces an unattached tree, adds
 * it to the parent when asked and returns the result of bind.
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

public final class ActivityEnablegooglevivoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityEnablegooglevivoBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnablegooglevivoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnablegooglevivoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; the addView call below does that instead
    // and throws NullPointerException if the parent is null.
    View root = inflater.inflate(R.layout.activity_enablegooglevivo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnablegooglevivoBinding bind(@NonNull View rootView) {
    // A null argument stops here with the message "rootView"; any other view must be a
    // RelativeLayout or the cast throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityEnablegooglevivoBinding((RelativeLayout) rootView);
  }
}
