/*
 * Binds a layout rooted in a RelativeLayout to eight children: six TextViews and two
 * AppCompatImageViews. Both inflate overloads end in bind, which finds each child by id under the
 * root and builds the binding through the private constructor only when all eight exist. Otherwise
 * it throws a NullPointerException naming the first missing id in check order, so callers holding
 * an instance can use every field without null checks.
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

public final class UnlockBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which returns it typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buyCoin;

  @NonNull
  public final TextView coins;

  @NonNull
  public final AppCompatImageView dollerCoin;

  @NonNull
  public final TextView getCoin;

  @NonNull
  public final AppCompatImageView itemImg;

  @NonNull
  public final TextView reqCoin;

  @NonNull
  public final TextView textinputError;

  @NonNull
  public final TextView yCoinsLable;

  private UnlockBinding(@NonNull RelativeLayout rootView, @NonNull TextView buyCoin,
      @NonNull TextView coins, @NonNull AppCompatImageView dollerCoin, @NonNull TextView getCoin,
      @NonNull AppCompatImageView itemImg, @NonNull TextView reqCoin,
      @NonNull TextView textinputError, @NonNull TextView yCoinsLable) {
    this.rootView = rootView;
    this.buyCoin = buyCoin;
    this.coins = coins;
    this.dollerCoin = dollerCoin;
    this.getCoin = getCoin;
    this.itemImg = itemImg;
    this.reqCoin = reqCoin;
    this.textinputError = textinputError;
    this.yCoinsLable = yCoinsLable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no parent-based layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attaching keeps the return value as the layout root instead of parent; attaching follows
    // only on request.
    View root = inflater.inflate(R.layout.unlock, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow this order and stop at the first miss: with get_coin and y_coins_lable both
      // absent, the message reports get_coin.
      id = R.id.buy_coin;
      TextView buyCoin = ViewBindings.findChildViewById(rootView, id);
      if (buyCoin == null) {
        break missingId;
      }

      id = R.id.coins;
      TextView coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.doller_coin;
      AppCompatImageView dollerCoin = ViewBindings.findChildViewById(rootView, id);
      if (dollerCoin == null) {
        break missingId;
      }

      id = R.id.get_coin;
      TextView getCoin = ViewBindings.findChildViewById(rootView, id);
      if (getCoin == null) {
        break missingId;
      }

      id = R.id.item_img;
      AppCompatImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.req_coin;
      TextView reqCoin = ViewBindings.findChildViewById(rootView, id);
      if (reqCoin == null) {
        break missingId;
      }

      id = R.id.textinput_error;
      TextView textinputError = ViewBindings.findChildViewById(rootView, id);
      if (textinputError == null) {
        break missingId;
      }

      id = R.id.y_coins_lable;
      TextView yCoinsLable = ViewBindings.findChildViewById(rootView, id);
      if (yCoinsLable == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new UnlockBinding((RelativeLayout) rootView, buyCoin, coins, dollerCoin, getCoin,
          itemImg, reqCoin, textinputError, yCoinsLable);
    }
    // id holds the id whose lookup returned null, and getResourceName gives its full resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
