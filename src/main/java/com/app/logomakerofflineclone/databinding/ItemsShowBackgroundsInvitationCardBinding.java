/*
 * Binds the items_show_backgrounds_invitation_card layout to an object with four final view fields
 * under a ConstraintLayout root. Inflating the resource hands the new root to bind, which searches
 * for each required child by id, in a fixed order, and returns a binding only when all four exist.
 * The first missing child stops the search and throws with its resource name, and getRoot returns
 * the root that bind was given.
 */
package com.app.logomakerofflineclone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.logomakerofflineclone.R;

public final class ItemsShowBackgroundsInvitationCardBinding implements ViewBinding {
  /**
   * Held as bind received it and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView downloadImage;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private; bind passes it only views that are known to be non-null.
   */
  private ItemsShowBackgroundsInvitationCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView downloadImage, @NonNull ImageView lockImage,
      @NonNull ImageView logoImageView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.downloadImage = downloadImage;
    this.lockImage = lockImage;
    this.logoImageView = logoImageView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsShowBackgroundsInvitationCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsShowBackgroundsInvitationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, and the root is added before bind checks
    // its children.
    View root = inflater.inflate(R.layout.items_show_backgrounds_invitation_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsShowBackgroundsInvitationCardBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    missingId: {
      // Setting id ahead of each search lets the code after the block report the first view that
      // was not found.
      id = R.id.downloadImage;
      ImageView downloadImage = ViewBindings.findChildViewById(rootView, id);
      if (downloadImage == null) {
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemsShowBackgroundsInvitationCardBinding((ConstraintLayout) rootView,
          downloadImage, lockImage, logoImageView, progressBar);
    }
    // A layout without progressBar, the last view checked, still has its other three found first,
    // and the message then ends in id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
