/*
 * Gives typed access to the views of the activity_favourite layout. Either inflate overload parses
 * the layout and passes the new tree to bind. bind looks up five required children by id and
 * builds an instance only when every one is found; otherwise it throws with the name of the first
 * id it could not find. The private constructor sets each final field once, so a returned binding
 * never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolor.sounds.siren.prank.R;

public final class ActivityFavouriteBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast to ConstraintLayout in bind and handed out by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout Container;

  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final FrameLayout frameLayoutBanner;

  @NonNull
  public final TextView settingTextLogo;

  private ActivityFavouriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout Container, @NonNull AppCompatImageView backArrow,
      @NonNull ConstraintLayout constraint1, @NonNull FrameLayout frameLayoutBanner,
      @NonNull TextView settingTextLogo) {
    this.rootView = rootView;
    this.Container = Container;
    this.backArrow = backArrow;
    this.constraint1 = constraint1;
    this.frameLayoutBanner = frameLayoutBanner;
    this.settingTextLogo = settingTextLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is built without parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching; a given parent only supplies layout params for the
    // root. Because addView is called on parent just below, parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavouriteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.Container;
      FrameLayout Container = ViewBindings.findChildViewById(rootView, id);
      if (Container == null) {
        break missingId;
      }

      id = R.id.back_arrow;
      AppCompatImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.constraint1;
      ConstraintLayout constraint1 = ViewBindings.findChildViewById(rootView, id);
      if (constraint1 == null) {
        break missingId;
      }

      id = R.id.frameLayoutBanner;
      FrameLayout frameLayoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutBanner == null) {
        break missingId;
      }

      id = R.id.setting_text_logo;
      TextView settingTextLogo = ViewBindings.findChildViewById(rootView, id);
      if (settingTextLogo == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new ActivityFavouriteBinding((ConstraintLayout) rootView, Container, backArrow,
          constraint1, frameLayoutBanner, settingTextLogo);
    }
    // Example: with back_arrow absent, id still holds R.id.back_arrow and the message ends with
    // its full resource name, of the form package:id/back_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
