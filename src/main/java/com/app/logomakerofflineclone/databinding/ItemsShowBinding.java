/*
 * Gives typed access to the items_show layout: a download image, a card, a lock image, a logo
 * image and a RecyclerView under a ConstraintLayout root. Both inflate methods finish in bind,
 * which looks up those five children by id in that order and builds the object only once all are
 * found, so every public field is non-null. The first missing child raises a NullPointerException
 * naming its id.
 */
package com.app.logomakerofflineclone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.logomakerofflineclone.R;

public final class ItemsShowBinding implements ViewBinding {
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

  /**
   * Private; bind is the only caller and passes it views that have each passed a null check.
   */
  private ItemsShowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView downloadImage,
      @NonNull CardView itemCardView, @NonNull ImageView lockImage,
      @NonNull ImageView logoImageView, @NonNull RecyclerView nativeAdRecyclerView) {
    this.rootView = rootView;
    this.downloadImage = downloadImage;
    this.itemCardView = itemCardView;
    this.lockImage = lockImage;
    this.logoImageView = logoImageView;
    this.nativeAdRecyclerView = nativeAdRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the items_show root; when attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.items_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With two children absent, only the first in check order is reported. If itemCardView and
    // nativeAdRecyclerView are both missing, the break at itemCardView leaves id naming
    // itemCardView.
    missingId: {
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

      // Runs only when all five lookups succeeded; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new ItemsShowBinding((ConstraintLayout) rootView, downloadImage, itemCardView,
          lockImage, logoImageView, nativeAdRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
