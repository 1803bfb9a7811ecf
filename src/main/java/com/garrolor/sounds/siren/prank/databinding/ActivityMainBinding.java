/*
 * Gives typed access to ten child views of the activity_main layout: a Lottie animation view, a
 * RecyclerView, two TextViews, four image views, a frame and a nested ConstraintLayout. Either
 * inflate overload parses the layout and hands the tree to bind, which finds each child by id in a
 * fixed order. bind returns an instance only if none is missing; the first missing id ends the
 * search and is named in a NullPointerException. Fields are final and assigned once in the private
 * constructor, so callers can read them without null checks.
 */
package com.garrolor.sounds.siren.prank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garrolor.sounds.siren.prank.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Top view of the tree, kept private and reached through getRoot; every child view below is
   * found somewhere under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView coinsLotti;

  @NonNull
  public final FrameLayout frameLayoutBanner;

  @NonNull
  public final RecyclerView mianRv;

  @NonNull
  public final TextView showCoins;

  @NonNull
  public final ConstraintLayout topConstraint;

  @NonNull
  public final TextView topText;

  @NonNull
  public final AppCompatImageView uiDesign;

  @NonNull
  public final AppCompatImageView uiFavrioutBtn;

  @NonNull
  public final AppCompatImageView uiHornIcon;

  @NonNull
  public final AppCompatImageView uiSettingsBtn;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView coinsLotti, @NonNull FrameLayout frameLayoutBanner,
      @NonNull RecyclerView mianRv, @NonNull TextView showCoins,
      @NonNull ConstraintLayout topConstraint, @NonNull TextView topText,
      @NonNull AppCompatImageView uiDesign, @NonNull AppCompatImageView uiFavrioutBtn,
      @NonNull AppCompatImageView uiHornIcon, @NonNull AppCompatImageView uiSettingsBtn) {
    this.rootView = rootView;
    this.coinsLotti = coinsLotti;
    this.frameLayoutBanner = frameLayoutBanner;
    this.mianRv = mianRv;
    this.showCoins = showCoins;
    this.topConstraint = topConstraint;
    this.topText = topText;
    this.uiDesign = uiDesign;
    this.uiFavrioutBtn = uiFavrioutBtn;
    this.uiHornIcon = uiHornIcon;
    this.uiSettingsBtn = uiSettingsBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached binding: no parent, so no layout params come from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only lends layout params, and attaching
    // is left to the check below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // If the layout lacks coins_lotti, the block exits right here with id = R.id.coins_lotti,
      // and none of the nine later ids are looked up.
      id = R.id.coins_lotti;
      LottieAnimationView coinsLotti = ViewBindings.findChildViewById(rootView, id);
      if (coinsLotti == null) {
        break missingId;
      }

      id = R.id.frameLayoutBanner;
      FrameLayout frameLayoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutBanner == null) {
        break missingId;
      }

      id = R.id.mian_rv;
      RecyclerView mianRv = ViewBindings.findChildViewById(rootView, id);
      if (mianRv == null) {
        break missingId;
      }

      id = R.id.showCoins;
      TextView showCoins = ViewBindings.findChildViewById(rootView, id);
      if (showCoins == null) {
        break missingId;
      }

      id = R.id.top_constraint;
      ConstraintLayout topConstraint = ViewBindings.findChildViewById(rootView, id);
      if (topConstraint == null) {
        break missingId;
      }

      id = R.id.top_text;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.ui_design;
      AppCompatImageView uiDesign = ViewBindings.findChildViewById(rootView, id);
      if (uiDesign == null) {
        break missingId;
      }

      id = R.id.ui_favriout_btn;
      AppCompatImageView uiFavrioutBtn = ViewBindings.findChildViewById(rootView, id);
      if (uiFavrioutBtn == null) {
        break missingId;
      }

      id = R.id.ui_horn_icon;
      AppCompatImageView uiHornIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiHornIcon == null) {
        break missingId;
      }

      id = R.id.ui_settings_btn;
      AppCompatImageView uiSettingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (uiSettingsBtn == null) {
        break missingId;
      }

      // Arguments match the constructor's parameter order by position. Adding a view means adding
      // a lookup, a field, a parameter and an argument, all kept in that order.
      return new ActivityMainBinding((ConstraintLayout) rootView, coinsLotti, frameLayoutBanner,
          mianRv, showCoins, topConstraint, topText, uiDesign, uiFavrioutBtn, uiHornIcon,
          uiSettingsBtn);
    }
    // getResourceName yields the full name, e.g. package:id/mian_rv when the RecyclerView is
    // absent, so the message names the id as it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
