/*
 * Binds a layout rooted in a CardView to six children: two TextViews, three AppCompatImageViews
 * and a RelativeLayout. The single-argument inflate delegates with no parent and no attaching; the
 * three-argument form inflates and passes the result to bind. bind looks the children up by id in
 * a fixed order, returning a binding only when all six are present and otherwise throwing with the
 * missing resource's name. Fields are final and set once in the private constructor.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolor.sounds.siren.prank.R;

public final class MoreCoinsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView closeAd;

  @NonNull
  public final AppCompatImageView dilougeCrossIc;

  @NonNull
  public final AppCompatImageView dilougeGiftIc;

  @NonNull
  public final TextView loseReward;

  @NonNull
  public final RelativeLayout showAd;

  @NonNull
  public final AppCompatImageView videoIc;

  private MoreCoinsBinding(@NonNull CardView rootView, @NonNull TextView closeAd,
      @NonNull AppCompatImageView dilougeCrossIc, @NonNull AppCompatImageView dilougeGiftIc,
      @NonNull TextView loseReward, @NonNull RelativeLayout showAd,
      @NonNull AppCompatImageView videoIc) {
    this.rootView = rootView;
    this.closeAd = closeAd;
    this.dilougeCrossIc = dilougeCrossIc;
    this.dilougeGiftIc = dilougeGiftIc;
    this.loseReward = loseReward;
    this.showAd = showAd;
    this.videoIc = videoIc;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params from the layout file are not applied; use the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning this layout's root rather than parent; the optional
    // attach below needs parent to be non-null.
    View root = inflater.inflate(R.layout.more_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreCoinsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The first failed lookup ends the block, so if close_ad and video_ic are both missing only
      // close_ad is reported.
      id = R.id.close_ad;
      TextView closeAd = ViewBindings.findChildViewById(rootView, id);
      if (closeAd == null) {
        break missingId;
      }

      id = R.id.dilouge_cross_ic;
      AppCompatImageView dilougeCrossIc = ViewBindings.findChildViewById(rootView, id);
      if (dilougeCrossIc == null) {
        break missingId;
      }

      id = R.id.dilouge_gift_ic;
      AppCompatImageView dilougeGiftIc = ViewBindings.findChildViewById(rootView, id);
      if (dilougeGiftIc == null) {
        break missingId;
      }

      id = R.id.lose_reward;
      TextView loseReward = ViewBindings.findChildViewById(rootView, id);
      if (loseReward == null) {
        break missingId;
      }

      id = R.id.showAd;
      RelativeLayout showAd = ViewBindings.findChildViewById(rootView, id);
      if (showAd == null) {
        break missingId;
      }

      id = R.id.video_ic;
      AppCompatImageView videoIc = ViewBindings.findChildViewById(rootView, id);
      if (videoIc == null) {
        break missingId;
      }

      // ClassCastException follows if the bound root is not a CardView, even after every child was
      // found.
      return new MoreCoinsBinding((CardView) rootView, closeAd, dilougeCrossIc, dilougeGiftIc,
          loseReward, showAd, videoIc);
    }
    // Only the break paths reach here, with id holding the failed lookup's id, turned into a full
    // resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
