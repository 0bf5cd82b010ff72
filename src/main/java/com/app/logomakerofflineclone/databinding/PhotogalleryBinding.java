/*
 * Wraps the views inflated from the photogallery layout so callers reach the grid image and the
 * delete, edit, share and layerbottom rows through typed fields instead of repeated id lookups.
 * Both inflate overloads build the view tree and pass it to bind. bind looks up each required
 * child in a fixed order and either builds the holder or throws, naming the first id it could not
 * find. The private constructor sets every field once, so an instance always holds all five
 * children.
 */
package com.app.logomakerofflineclone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.logomakerofflineclone.R;

public final class PhotogalleryBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to FrameLayout, so a root of any other type fails
   * with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout deleteDesign;

  @NonNull
  public final LinearLayout editDesign;

  @NonNull
  public final ImageView imageGrid;

  @NonNull
  public final LinearLayout layerbottom;

  @NonNull
  public final LinearLayout shareDesign;

  private PhotogalleryBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout deleteDesign,
      @NonNull LinearLayout editDesign,
      @NonNull ImageView imageGrid,
      @NonNull LinearLayout layerbottom,
      @NonNull LinearLayout shareDesign) {
    this.rootView = rootView;
    this.deleteDesign = deleteDesign;
    this.editDesign = editDesign;
    this.imageGrid = imageGrid;
    this.layerbottom = layerbottom;
    this.shareDesign = shareDesign;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotogalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotogalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater read layout parameters from parent without
    // attaching the view, and the next step does the attaching. If attachToParent is true and
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.photogallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotogalleryBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each lookup sets id before searching, so breaking out of this labeled block leaves id on the
    // missing view. For example, if editDesign is absent, deleteDesign has already been found and
    // the message names editDesign.
    missingId: {
      id = R.id.deleteDesign;
      LinearLayout deleteDesign = ViewBindings.findChildViewById(rootView, id);
      if (deleteDesign == null) {
        break missingId;
      }

      id = R.id.editDesign;
      LinearLayout editDesign = ViewBindings.findChildViewById(rootView, id);
      if (editDesign == null) {
        break missingId;
      }

      id = R.id.image_grid;
      ImageView imageGrid = ViewBindings.findChildViewById(rootView, id);
      if (imageGrid == null) {
        break missingId;
      }

      id = R.id.layerbottom;
      LinearLayout layerbottom = ViewBindings.findChildViewById(rootView, id);
      if (layerbottom == null) {
        break missingId;
      }

      id = R.id.shareDesign;
      LinearLayout shareDesign = ViewBindings.findChildViewById(rootView, id);
      if (shareDesign == null) {
        break missingId;
      }

      return new PhotogalleryBinding((FrameLayout) rootView, deleteDesign, editDesign, imageGrid,
          layerbottom, shareDesign);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
