/*
 * Holds the views of the fragment_googlesettings layout that GoogleSettingsFragment looks up: the
 * Google settings card, the Play Protect card, the system settings item and the Google system
 * update card, with their clickable rows.
 */
package com.talbedor.tools.gservices.checker.cn.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class FragmentGooglesettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /** The Google settings card. */
  @NonNull
  public final CardView firstCard;

  @NonNull
  public final LinearLayout googlesettingsLl;

  /** The Play Protect card and its row. */
  @NonNull
  public final CardView secondCard;

  @NonNull
  public final LinearLayout secondLayout;

  /** The system settings row. */
  @NonNull
  public final LinearLayout firstLayout;

  /** The Google system update card and its row. */
  @NonNull
  public final CardView thirdCard;

  @NonNull
  public final LinearLayout thirdLayout;

  public FragmentGooglesettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView firstCard, @NonNull LinearLayout googlesettingsLl,
      @NonNull CardView secondCard, @NonNull LinearLayout secondLayout,
      @NonNull LinearLayout firstLayout, @NonNull CardView thirdCard,
      @NonNull LinearLayout thirdLayout) {
    this.rootView = rootView;
    this.firstCard = firstCard;
    this.googlesettingsLl = googlesettingsLl;
    this.secondCard = secondCard;
    this.secondLayout = secondLayout;
    this.firstLayout = firstLayout;
    this.thirdCard = thirdCard;
    this.thirdLayout = thirdLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
