/*
 * Looks up the exit sheet's five required views once: two ad containers, the container that wraps
 * them, and the No and Yes buttons. It keeps typed references so callers can fill the containers
 * and wire the buttons; HomeTest passes the three containers to NativeHelper.showAd. If any view
 * is missing, binding stops and reports that view's resource name.
 */
package com.garrolor.sounds.siren.prank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.NativeAdLayout;
import com.garrolor.sounds.siren.prank.R;

/**
 * Binds R.layout.bs_exit, the exit sheet: the native ad containers and the No and Yes buttons
 * under a LinearLayout root.
 */
public final class BsExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout admobNativeContainer;

  @NonNull
  public final Button buttonNo;

  @NonNull
  public final Button buttonYes;

  /**
   * Holds the Facebook native ad view; in HomeTest, showing an ad here twice still leaves exactly
   * one child.
   */
  @NonNull
  public final NativeAdLayout fbNativeContainer;

  @NonNull
  public final ConstraintLayout nativeContainer;

  private BsExitBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout admobNativeContainer,
      @NonNull Button buttonNo, @NonNull Button buttonYes,
      @NonNull NativeAdLayout fbNativeContainer, @NonNull ConstraintLayout nativeContainer) {
    this.rootView = rootView;
    this.admobNativeContainer = admobNativeContainer;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.fbNativeContainer = fbNativeContainer;
    this.nativeContainer = nativeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false, so the root takes its layout params from parent without
   * being added to it. The root is added only on request, so parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static BsExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bs_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsExitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run in this order: the AdMob container, No, Yes, the Facebook container, then the
    // wrapping container. When several views are missing, the message names the first of them in
    // that order.
    missingId: {
      id = R.id.admob_native_container;
      FrameLayout admobNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (admobNativeContainer == null) {
        break missingId;
      }

      id = R.id.buttonNo;
      Button buttonNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.buttonYes;
      Button buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.fb_native_container;
      NativeAdLayout fbNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (fbNativeContainer == null) {
        break missingId;
      }

      id = R.id.native_container;
      ConstraintLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new BsExitBinding((LinearLayout) rootView, admobNativeContainer, buttonNo, buttonYes,
          fbNativeContainer, nativeContainer);
    }
    // Reached only through a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
