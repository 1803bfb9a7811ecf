/*
 * Binds a layout rooted in a MaterialCardView to four children: two AppCompatImageViews, a
 * TextView and a RelativeLayout. inflate produces the view tree and hands it to bind, which finds
 * each child by id and builds the binding only if all four exist. A missing child instead ends in
 * a NullPointerException naming its resource, so a returned binding never holds a null view.
 */
package com.garrolor.sounds.siren.prank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolor.sounds.siren.prank.R;
import com.google.android.material.card.MaterialCardView;

public final class MainItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView itemFvrt;

  @NonNull
  public final AppCompatImageView itemImgFvrt;

  @NonNull
  public final TextView itemTextFvrt;

  @NonNull
  public final RelativeLayout lockLayer;

  private MainItemBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatImageView itemFvrt,
      @NonNull AppCompatImageView itemImgFvrt, @NonNull TextView itemTextFvrt,
      @NonNull RelativeLayout lockLayer) {
    this.rootView = rootView;
    this.itemFvrt = itemFvrt;
    this.itemImgFvrt = itemImgFvrt;
    this.itemTextFvrt = itemTextFvrt;
    this.lockLayer = lockLayer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root rather than parent, while parent
    // still shapes its layout params; attaching is a separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so if item_fvrt and lock_layer are
      // both absent the message reports item_fvrt.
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

      id = R.id.lock_layer;
      RelativeLayout lockLayer = ViewBindings.findChildViewById(rootView, id);
      if (lockLayer == null) {
        break missingId;
      }

      // The root passed to bind must be a MaterialCardView, or this cast throws
      // ClassCastException.
      return new MainItemBinding((MaterialCardView) rootView, itemFvrt, itemImgFvrt, itemTextFvrt,
          lockLayer);
    }
    // id still holds the value whose lookup failed, and getResourceName expands it to the full
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
