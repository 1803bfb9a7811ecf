/*
 * Binds a ConstraintLayout-rooted layout to its RecyclerView and TextView, each found by id under
 * the given root. Both inflate overloads route through bind, which returns a binding only when
 * both views exist and otherwise throws naming the missing id; the private constructor leaves bind
 * as the only way in.
 */
package com.garrolor.sounds.siren.prank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolor.sounds.siren.prank.R;

public final class FragmentFavouriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mianRv;

  @NonNull
  public final TextView textViewNoFavs;

  private FragmentFavouriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mianRv, @NonNull TextView textViewNoFavs) {
    this.rootView = rootView;
    this.mianRv = mianRv;
    this.textViewNoFavs = textViewNoFavs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return the layout root instead of parent; attaching
    // happens next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouriteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so if both views are missing the message names mianRv.
      id = R.id.mianRv;
      RecyclerView mianRv = ViewBindings.findChildViewById(rootView, id);
      if (mianRv == null) {
        break missingId;
      }

      id = R.id.textViewNoFavs;
      TextView textViewNoFavs = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoFavs == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new FragmentFavouriteBinding((ConstraintLayout) rootView, mianRv, textViewNoFavs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
