/*
 * Maps the griditem layout onto a binding object whose final fields point at six required child
 * views under a ConstraintLayout root. Inflation reads the resource and then calls bind, which
 * finds each child by id in a set order and builds the instance only when all six are present.
 * Otherwise it throws with the resource name of the first one missing. getRoot returns the root
 * that bind was given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.logomakerofflineclone.R;

public final class GriditemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageGrid;

  @NonNull
  public final ImageView imageGridLogo;

  @NonNull
  public final ImageView imageLock;

  @NonNull
  public final CardView itemCardView;

  @NonNull
  public final RecyclerView nativeAdRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private; bind supplies arguments that have already passed their null checks.
   */
  private GriditemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageGrid,
      @NonNull ImageView imageGridLogo, @NonNull ImageView imageLock,
      @NonNull CardView itemCardView, @NonNull RecyclerView nativeAdRecyclerView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.imageGrid = imageGrid;
    this.imageGridLogo = imageGridLogo;
    this.imageLock = imageLock;
    this.itemCardView = itemCardView;
    this.nativeAdRecyclerView = nativeAdRecyclerView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GriditemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from its XML attributes at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GriditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching; when attachToParent is true, parent must not be
    // null, since addView is then called on it.
    View root = inflater.inflate(R.layout.griditem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GriditemBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    missingId: {
      // Layout ids use underscores while field names are camel case, so image_grid is stored in
      // imageGrid and image_grid_logo in imageGridLogo.
      id = R.id.image_grid;
      ImageView imageGrid = ViewBindings.findChildViewById(rootView, id);
      if (imageGrid == null) {
        break missingId;
      }

      id = R.id.image_grid_logo;
      ImageView imageGridLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageGridLogo == null) {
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

      id = R.id.nativeAdRecyclerView;
      RecyclerView nativeAdRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new GriditemBinding((ConstraintLayout) rootView, imageGrid, imageGridLogo, imageLock,
          itemCardView, nativeAdRecyclerView, progressBar);
    }
    // If image_lock is the first absent view, its name is reported and itemCardView and the views
    // after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
