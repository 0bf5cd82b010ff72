/*
 * Gives typed access to the items_show_backgrounds_insta_story layout. The inflate methods build
 * its view tree and call bind, which resolves four required children by id, in order, into final
 * fields. getRoot returns the ConstraintLayout that bind received. A child that cannot be found
 * ends the search and raises an exception carrying its resource name, so callers never see a
 * binding with a null field.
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

public final class ItemsShowBackgroundsInstaStoryBinding implements ViewBinding {
  /**
   * The root that bind was given; the fields below are its descendants.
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
   * Only bind constructs this, once all four views have passed their null checks.
   */
  private ItemsShowBackgroundsInstaStoryBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemsShowBackgroundsInstaStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must place getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsShowBackgroundsInstaStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's LayoutParams without attaching it; a true flag then adds the
    // root and requires parent to be non-null.
    View root = inflater.inflate(R.layout.items_show_backgrounds_insta_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsShowBackgroundsInstaStoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    missingId: {
      // Each id is recorded before its lookup, so a break reports the correct missing view.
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

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemsShowBackgroundsInstaStoryBinding((ConstraintLayout) rootView, downloadImage,
          lockImage, logoImageView, progressBar);
    }
    // With downloadImage present but lockImage absent, the message ends in id/lockImage and the
    // last two views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
