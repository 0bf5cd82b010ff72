/*
 * Binds the bgitem_landscape layout to a holder with a ConstraintLayout root, two ImageViews, a
 * CardView and a ProgressBar. inflate builds the view tree from that layout and hands it to bind.
 * bind resolves the four required ids in order and returns a holder only when all are present.
 * Otherwise it throws an exception naming the first missing id.
 */
package com.app.logomakerofflineclone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.logomakerofflineclone.R;

public final class BgitemLandscapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageGrid;

  @NonNull
  public final ImageView imageLock;

  @NonNull
  public final CardView itemCardView;

  @NonNull
  public final ProgressBar progressBar;

  private BgitemLandscapeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageGrid,
      @NonNull ImageView imageLock, @NonNull CardView itemCardView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.imageGrid = imageGrid;
    this.imageLock = imageLock;
    this.itemCardView = itemCardView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgitemLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgitemLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params from parent.
    // When attachToParent is true the root is added just after, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.bgitem_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgitemLandscapeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four lookups run in order: image_grid, image_lock, itemCardView, progressBar. Each sets id
    // first, so a break reports the right name.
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
      CardView itemCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemCardView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Casting assumes the root of the bound tree is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new BgitemLandscapeBinding((ConstraintLayout) rootView, imageGrid, imageLock,
          itemCardView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
