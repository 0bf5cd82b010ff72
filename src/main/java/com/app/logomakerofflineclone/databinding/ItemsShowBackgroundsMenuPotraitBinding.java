/*
 * Binds the items_show_backgrounds_menu_potrait layout to typed fields. Whether the root comes
 * from inflate or from the caller, bind resolves the download, lock and logo images and the
 * progress bar under it. It checks each for null in that order, and only a full set produces an
 * instance; otherwise a NullPointerException reports the first id not found.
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

public final class ItemsShowBackgroundsMenuPotraitBinding implements ViewBinding {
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

  private ItemsShowBackgroundsMenuPotraitBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemsShowBackgroundsMenuPotraitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsShowBackgroundsMenuPotraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes the inflater return the new root instead of the parent. A null parent with
    // attachToParent true fails at the addView below with a NullPointerException.
    View root = inflater.inflate(R.layout.items_show_backgrounds_menu_potrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsShowBackgroundsMenuPotraitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null check breaks out to the code after this block, where id is still the id of the
    // view just looked up.
    missingId: {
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

      return new ItemsShowBackgroundsMenuPotraitBinding((ConstraintLayout) rootView, downloadImage,
          lockImage, logoImageView, progressBar);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
