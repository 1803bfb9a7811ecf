/*
 * Finds the three required views of one favourites row (the heart, the sound's image and its name)
 * and keeps typed references to them for whoever fills the row. If any of them is missing, binding
 * fails with that view's resource name.
 */
package com.garrolor.sounds.siren.prank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolor.sounds.siren.prank.R;

/**
 * Binds R.layout.favourite_item: one favourites row with its image, name and heart under a
 * LinearLayout root.
 */
public final class FavouriteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The heart; in FavouritesTest, a click on it removes the row's favourite and rebuilds the list.
   */
  @NonNull
  public final AppCompatImageView itemFvrt;

  @NonNull
  public final AppCompatImageView itemImgFvrt;

  @NonNull
  public final TextView itemTextFvrt;

  private FavouriteItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView itemFvrt,
      @NonNull AppCompatImageView itemImgFvrt, @NonNull TextView itemTextFvrt) {
    this.rootView = rootView;
    this.itemFvrt = itemFvrt;
    this.itemImgFvrt = itemImgFvrt;
    this.itemTextFvrt = itemTextFvrt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavouriteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated unattached first, so parent's layout params apply to the root either way; parent must
   * be non-null when attachToParent is true.
   */
  @NonNull
  public static FavouriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.favourite_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavouriteItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if item_img_fvrt is missing, the first check passes and id becomes item_img_fvrt.
    // The break then leaves the block and that name is reported, and item_text_fvrt is never
    // looked up.
    missingId: {
      id = R.id.item_fvrt;
      AppCompatImageView itemFvrt = ViewBindings.findChildViewById(rootView, id);
      if (itemFvrt == null) {
        break missingId;
      }

      id = R.id.item_img_fvrt;
      AppCompatImageView itemImgFvrt = ViewBindings.findChildViewById(rootView, id);
      if (itemImgFvrt == null) {
        break missingId;
      }

      id = R.id.item_text_fvrt;
      TextView itemTextFvrt = ViewBindings.findChildViewById(rootView, id);
      if (itemTextFvrt == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws.
      return new FavouriteItemBinding((LinearLayout) rootView, itemFvrt, itemImgFvrt,
          itemTextFvrt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
