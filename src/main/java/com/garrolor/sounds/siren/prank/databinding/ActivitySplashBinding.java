/*
 * Finds the splash layout's two required views once and keeps typed references to them. If either
 * view is absent, binding fails at once and reports that view's resource name.
 */
package com.garrolor.sounds.siren.prank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garrolor.sounds.siren.prank.R;

/**
 * Binds R.layout.activity_splash: the coins animation and the start button under a
 * ConstraintLayout root.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonStart;

  @NonNull
  public final LottieAnimationView coinsLotti;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonStart,
      @NonNull LottieAnimationView coinsLotti) {
    this.rootView = rootView;
    this.buttonStart = buttonStart;
    this.coinsLotti = coinsLotti;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and added to the parent afterwards, so parent must be
   * non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView by id in field order. It casts rootView itself to
   * ConstraintLayout, so the layout's root must be of that type.
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.buttonStart;
      Button buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      id = R.id.coins_lotti;
      LottieAnimationView coinsLotti = ViewBindings.findChildViewById(rootView, id);
      if (coinsLotti == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, buttonStart, coinsLotti);
    }
    // id still holds the id that failed. For example, if the button is found but the animation is
    // not, id is R.id.coins_lotti, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
