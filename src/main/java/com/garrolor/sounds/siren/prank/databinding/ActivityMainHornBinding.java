/*
 * Gives typed access to the views of the activity_main_horn layout, among them a Lottie view, two
 * SwitchCompat toggles, a seek bar, seven image views and thirteen TextViews. Either inflate
 * overload parses the layout and passes the tree to bind. bind looks up thirty-one children by id,
 * one after another, and builds the instance only when all are found; the first absent id stops
 * the search and is named in a NullPointerException. The root is exposed twice, as rootView and
 * constraintLayoutParent, and every field is final and set once by the private constructor.
 */
package com.garrolor.sounds.siren.prank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garrolor.sounds.siren.prank.R;

public final class ActivityMainHornBinding implements ViewBinding {
  /**
   * The same object as constraintLayoutParent; both come from casting the inflated root in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field from here on, except constraintLayoutParent, is a child found by its own id in bind
   * and is never null once the constructor has run.
   */
  @NonNull
  public final LottieAnimationView coins;

  /**
   * Not looked up by id: bind assigns the root itself here, so this equals getRoot() and has no
   * missing-view check of its own.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutParent;

  @NonNull
  public final ConstraintLayout endconstraint;

  @NonNull
  public final TextView fifteenSec;

  @NonNull
  public final TextView fiveMint;

  @NonNull
  public final TextView fourtyFiveSec;

  @NonNull
  public final FrameLayout frameLayoutBanner;

  @NonNull
  public final AppCompatImageView icSound;

  @NonNull
  public final AppCompatImageView icTimer;

  @NonNull
  public final LinearLayout linearLayoutTo;

  @NonNull
  public final SwitchCompat loopSwitch;

  @NonNull
  public final TextView loopText;

  @NonNull
  public final AppCompatImageView mainImg;

  @NonNull
  public final TextView oneMint;

  @NonNull
  public final TextView playAfter;

  @NonNull
  public final SwitchCompat playSwitch;

  @NonNull
  public final TextView showCoins;

  @NonNull
  public final TextView thirtySec;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView timer;

  /**
   * timerConstraint and timerconstraint are two distinct ids that differ only in letter case; each
   * has its own lookup, and both must exist in the layout.
   */
  @NonNull
  public final ConstraintLayout timerConstraint;

  @NonNull
  public final ConstraintLayout timerconstraint;

  @NonNull
  public final ConstraintLayout topConstraint;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView twoMint;

  @NonNull
  public final AppCompatImageView uiDesign;

  @NonNull
  public final AppCompatImageView uiFavrioutBtn;

  @NonNull
  public final AppCompatImageView uiHornIcon;

  @NonNull
  public final AppCompatImageView uiSettingsBtn;

  @NonNull
  public final ConstraintLayout volumeConstraint;

  @NonNull
  public final AppCompatSeekBar volumeSeekbar;

  @NonNull
  public final TextView volumeText;

  /**
   * Thirty-three parameters, many of the same type, are passed by position. Swapping two TextViews
   * in the call in bind would still compile but bind the wrong views, so this order and that call
   * must change together.
   */
  private ActivityMainHornBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView coins, @NonNull ConstraintLayout constraintLayoutParent,
      @NonNull ConstraintLayout endconstraint, @NonNull TextView fifteenSec,
      @NonNull TextView fiveMint, @NonNull TextView fourtyFiveSec,
      @NonNull FrameLayout frameLayoutBanner, @NonNull AppCompatImageView icSound,
      @NonNull AppCompatImageView icTimer, @NonNull LinearLayout linearLayoutTo,
      @NonNull SwitchCompat loopSwitch, @NonNull TextView loopText,
      @NonNull AppCompatImageView mainImg, @NonNull TextView oneMint, @NonNull TextView playAfter,
      @NonNull SwitchCompat playSwitch, @NonNull TextView showCoins, @NonNull TextView thirtySec,
      @NonNull TextView timeText, @NonNull TextView timer,
      @NonNull ConstraintLayout timerConstraint, @NonNull ConstraintLayout timerconstraint,
      @NonNull ConstraintLayout topConstraint, @NonNull TextView topText,
      @NonNull TextView twoMint, @NonNull AppCompatImageView uiDesign,
      @NonNull AppCompatImageView uiFavrioutBtn, @NonNull AppCompatImageView uiHornIcon,
      @NonNull AppCompatImageView uiSettingsBtn, @NonNull ConstraintLayout volumeConstraint,
      @NonNull AppCompatSeekBar volumeSeekbar, @NonNull TextView volumeText) {
    // Plain assignments with no checks; the only caller is bind, which has already rejected every
    // null view.
    this.rootView = rootView;
    this.coins = coins;
    this.constraintLayoutParent = constraintLayoutParent;
    this.endconstraint = endconstraint;
    this.fifteenSec = fifteenSec;
    this.fiveMint = fiveMint;
    this.fourtyFiveSec = fourtyFiveSec;
    this.frameLayoutBanner = frameLayoutBanner;
    this.icSound = icSound;
    this.icTimer = icTimer;
    this.linearLayoutTo = linearLayoutTo;
    this.loopSwitch = loopSwitch;
    this.loopText = loopText;
    this.mainImg = mainImg;
    this.oneMint = oneMint;
    this.playAfter = playAfter;
    this.playSwitch = playSwitch;
    this.showCoins = showCoins;
    this.thirtySec = thirtySec;
    this.timeText = timeText;
    this.timer = timer;
    this.timerConstraint = timerConstraint;
    this.timerconstraint = timerconstraint;
    this.topConstraint = topConstraint;
    this.topText = topText;
    this.twoMint = twoMint;
    this.uiDesign = uiDesign;
    this.uiFavrioutBtn = uiFavrioutBtn;
    this.uiHornIcon = uiHornIcon;
    this.uiSettingsBtn = uiSettingsBtn;
    this.volumeConstraint = volumeConstraint;
    this.volumeSeekbar = volumeSeekbar;
    this.volumeText = volumeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as constraintLayoutParent.
    return rootView;
  }

  @NonNull
  public static ActivityMainHornBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached binding: no parent, hence no parent layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainHornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; a non-null parent only supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.activity_main_horn, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view whose tree holds all thirty-one ids, not only on one from
   * inflate. It returns a fully filled binding or throws, never a partial one.
   */
  @NonNull
  public static ActivityMainHornBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // A layout without coins exits the block here with id = R.id.coins, before the root cast
      // below and before any of the thirty later lookups.
      id = R.id.coins;
      LottieAnimationView coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      // The root is cast, not found by id, so no break guards it; a root that is not a
      // ConstraintLayout throws ClassCastException here rather than reporting a missing id.
      ConstraintLayout constraintLayoutParent = (ConstraintLayout) rootView;

      id = R.id.endconstraint;
      ConstraintLayout endconstraint = ViewBindings.findChildViewById(rootView, id);
      if (endconstraint == null) {
        break missingId;
      }

      id = R.id.fifteenSec;
      TextView fifteenSec = ViewBindings.findChildViewById(rootView, id);
      if (fifteenSec == null) {
        break missingId;
      }

      id = R.id.fiveMint;
      TextView fiveMint = ViewBindings.findChildViewById(rootView, id);
      if (fiveMint == null) {
        break missingId;
      }

      id = R.id.fourtyFiveSec;
      TextView fourtyFiveSec = ViewBindings.findChildViewById(rootView, id);
      if (fourtyFiveSec == null) {
        break missingId;
      }

      // The other two bindings look up this same R.id constant in their own trees; sharing an id
      // is fine because each search stays under one root.
      id = R.id.frameLayoutBanner;
      FrameLayout frameLayoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutBanner == null) {
        break missingId;
      }

      id = R.id.ic_sound;
      AppCompatImageView icSound = ViewBindings.findChildViewById(rootView, id);
      if (icSound == null) {
        break missingId;
      }

      id = R.id.ic_timer;
      AppCompatImageView icTimer = ViewBindings.findChildViewById(rootView, id);
      if (icTimer == null) {
        break missingId;
      }

      id = R.id.linearLayoutTo;
      LinearLayout linearLayoutTo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTo == null) {
        break missingId;
      }

      id = R.id.loop_switch;
      SwitchCompat loopSwitch = ViewBindings.findChildViewById(rootView, id);
      if (loopSwitch == null) {
        break missingId;
      }

      id = R.id.loop_text;
      TextView loopText = ViewBindings.findChildViewById(rootView, id);
      if (loopText == null) {
        break missingId;
      }

      id = R.id.mainImg;
      AppCompatImageView mainImg = ViewBindings.findChildViewById(rootView, id);
      if (mainImg == null) {
        break missingId;
      }

      id = R.id.oneMint;
      TextView oneMint = ViewBindings.findChildViewById(rootView, id);
      if (oneMint == null) {
        break missingId;
      }

      id = R.id.play_after;
      TextView playAfter = ViewBindings.findChildViewById(rootView, id);
      if (playAfter == null) {
        break missingId;
      }

      id = R.id.play_switch;
      SwitchCompat playSwitch = ViewBindings.findChildViewById(rootView, id);
      if (playSwitch == null) {
        break missingId;
      }

      id = R.id.showCoins;
      TextView showCoins = ViewBindings.findChildViewById(rootView, id);
      if (showCoins == null) {
        break missingId;
      }

      id = R.id.thirtySec;
      TextView thirtySec = ViewBindings.findChildViewById(rootView, id);
      if (thirtySec == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // Checked before its lower-case twin, so a layout holding only timerconstraint fails here,
      // with the message naming timerConstraint.
      id = R.id.timerConstraint;
      ConstraintLayout timerConstraint = ViewBindings.findChildViewById(rootView, id);
      if (timerConstraint == null) {
        break missingId;
      }

      // Passes only if the layout also has this separate lower-case id; a layout with
      // timerConstraint alone fails here.
      id = R.id.timerconstraint;
      ConstraintLayout timerconstraint = ViewBindings.findChildViewById(rootView, id);
      if (timerconstraint == null) {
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

      id = R.id.twoMint;
      TextView twoMint = ViewBindings.findChildViewById(rootView, id);
      if (twoMint == null) {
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

      id = R.id.volumeConstraint;
      ConstraintLayout volumeConstraint = ViewBindings.findChildViewById(rootView, id);
      if (volumeConstraint == null) {
        break missingId;
      }

      id = R.id.volumeSeekbar;
      AppCompatSeekBar volumeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekbar == null) {
        break missingId;
      }

      id = R.id.volumeText;
      TextView volumeText = ViewBindings.findChildViewById(rootView, id);
      if (volumeText == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside constraintLayoutParent, so both fields hold
      // one object; the remaining arguments follow the constructor's parameter order.
      return new ActivityMainHornBinding((ConstraintLayout) rootView, coins, constraintLayoutParent,
          endconstraint, fifteenSec, fiveMint, fourtyFiveSec, frameLayoutBanner, icSound, icTimer,
          linearLayoutTo, loopSwitch, loopText, mainImg, oneMint, playAfter, playSwitch, showCoins,
          thirtySec, timeText, timer, timerConstraint, timerconstraint, topConstraint, topText,
          twoMint, uiDesign, uiFavrioutBtn, uiHornIcon, uiSettingsBtn, volumeConstraint,
          volumeSeekbar, volumeText);
    }
    // Example: a layout lacking only volumeText passes thirty lookups, reaches the last check with
    // id = R.id.volumeText, and throws with a message ending in package:id/volumeText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
