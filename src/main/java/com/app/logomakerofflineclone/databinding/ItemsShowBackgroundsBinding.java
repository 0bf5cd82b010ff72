/*
 * Binds the items_show_backgrounds layout: the inflate overloads build the view tree, and bind
 * pulls six required children out of it by id into final fields. A ConstraintLayout root is
 * returned by getRoot. The lookups follow a fixed order, and the first absent view ends the search
 * with an exception naming that view's id, so a returned binding always has all six fields set.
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

public final class ItemsShowBackgroundsBinding implements ViewBinding {
  /**
   * The view passed to bind; every public field is one of its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView downloadImage;

  @NonNull
  public final CardView itemCardView;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final RecyclerView nativeAdRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only bind calls this, after checking each view against null.
   */
  private ItemsShowBackgroundsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView downloadImage, @NonNull CardView itemCardView,
      @NonNull ImageView lockImage, @NonNull ImageView logoImageView,
      @NonNull RecyclerView nativeAdRecyclerView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.downloadImage = downloadImage;
    this.itemCardView = itemCardView;
    this.lockImage = lockImage;
    this.logoImageView = logoImageView;
    this.nativeAdRecyclerView = nativeAdRecyclerView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsShowBackgroundsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the caller adds getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsShowBackgroundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root LayoutParams for that parent; the
    // addView that follows is conditional. A true flag with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.items_show_backgrounds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsShowBackgroundsBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    missingId: {
      // The id is set before each search so that a break reports the failing view rather than the
      // last one found.
      id = R.id.downloadImage;
      ImageView downloadImage = ViewBindings.findChildViewById(rootView, id);
      if (downloadImage == null) {
        break missingId;
      }

      id = R.id.itemCardView;
      CardView itemCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemCardView == null) {
        break missingId;
      }

      id = R.id.lockImage;
      ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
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

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ItemsShowBackgroundsBinding((ConstraintLayout) rootView, downloadImage,
          itemCardView, lockImage, logoImageView, nativeAdRecyclerView, progressBar);
    }
    // For example, a layout lacking lockImage but holding downloadImage and itemCardView gives a
    // message ending in id/lockImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
