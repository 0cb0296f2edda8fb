/*
 * Wraps the activity_enablegooglehonor layout in a binding that holds only its RelativeLayout
 * root, because the layout has no required child views. inflate creates the tree detached,
 * optionally adds it to a parent and then defers to bind.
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

public final class ActivityEnablegooglehonorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityEnablegooglehonorBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnablegooglehonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnablegooglehonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added manually afterwards; asking to attach with a null
    // parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_enablegooglehonor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnablegooglehonorBinding bind(@NonNull View rootView) {
    // This explicit check rejects a null argument with the message "rootView" before the cast
    // runs; a non-RelativeLayout argument throws ClassCastException on the next statement.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityEnablegooglehonorBinding((RelativeLayout) rootView);
  }
}
