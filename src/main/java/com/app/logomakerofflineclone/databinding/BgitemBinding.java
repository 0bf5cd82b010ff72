/*
 * Gives typed access to the bgitem layout, whose ConstraintLayout root holds two ImageViews, a
 * CardView, a TextView and a ProgressBar. The inflate overloads create that tree and pass it to
 * bind. bind checks all five ids in a fixed order and wraps the found views in a holder whose
 * fields are all final. A holder exists only when every view was found, so its fields can be used
 * without null checks.
 */
package com.app.logomakerofflineclone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.logomakerofflineclone.R;

public final class BgitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageGrid;

  @NonNull
  public final ImageView imageLock;

  @NonNull
  public final CardView itemCardView;

  @NonNull
  public final TextView itemTitleText;

  @NonNull
  public final ProgressBar progressBar;

  private BgitemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageGrid,
      @NonNull ImageView imageLock, @NonNull CardView itemCardView,
      @NonNull TextView itemTitleText, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.imageGrid = imageGrid;
    this.imageLock = imageLock;
    this.itemCardView = itemCardView;
    this.itemTitleText = itemTitleText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching, when requested, is done by the
    // addView call below.
    View root = inflater.inflate(R.layout.bgitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgitemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run image_grid, image_lock, itemCardView, item_title_text, progressBar. The first
    // missing one stops the block with id holding its value.
    missingId: {
      id = R.id.image_grid;
      ImageView imageGrid = ViewBindings.findChildViewById(rootView, id);
      if (imageGrid == null) {
        break missingId;
      }

      id = R.id.image_lock;
      ImageView imageLock = ViewBindings.findChildViewById(rootView, id);
      if (imageLock == null) {
        break missingId;
      }

      id = R.id.itemCardView;
      // findChildViewById returns a generic View type inferred from this declaration, so a view
      // with this id of another class fails with ClassCastException here.
      CardView itemCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemCardView == null) {
        break missingId;
      }

      id = R.id.item_title_text;
      TextView itemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new BgitemBinding((ConstraintLayout) rootView, imageGrid, imageLock, itemCardView,
          itemTitleText, progressBar);
    }
    // For instance, if only progressBar is missing, all four earlier lookups succeed and the
    // message names R.id.progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
