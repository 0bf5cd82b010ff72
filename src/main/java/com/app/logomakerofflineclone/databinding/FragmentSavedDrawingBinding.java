/*
 * Gives typed access to the views of the fragment_saved_drawing layout. The inflate overloads
 * build the view tree from that resource and pass its root to bind. Bind looks up eight required
 * children by id, in a fixed order, and stores them in final fields. getRoot returns the same
 * FrameLayout that bind received, so callers attach that view and reach its children through the
 * public fields. A missing child stops the lookups and throws, so no partly filled binding is ever
 * returned.
 */
package com.app.logomakerofflineclone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.logomakerofflineclone.R;

public final class FragmentSavedDrawingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardViewPerview;

  @NonNull
  public final TextView drawinddatanotfound;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerviewsaveddrawing;

  @NonNull
  public final ImageView saveImagePreviewCancel;

  @NonNull
  public final LinearLayout savedImageActionsLayout;

  @NonNull
  public final ImageView savedImagePreview;

  @NonNull
  public final Button shareImage;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private FragmentSavedDrawingBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardViewPerview, @NonNull TextView drawinddatanotfound,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerviewsaveddrawing,
      @NonNull ImageView saveImagePreviewCancel, @NonNull LinearLayout savedImageActionsLayout,
      @NonNull ImageView savedImagePreview, @NonNull Button shareImage) {
    this.rootView = rootView;
    this.cardViewPerview = cardViewPerview;
    this.drawinddatanotfound = drawinddatanotfound;
    this.progressBar = progressBar;
    this.recyclerviewsaveddrawing = recyclerviewsaveddrawing;
    this.saveImagePreviewCancel = saveImagePreviewCancel;
    this.savedImageActionsLayout = savedImageActionsLayout;
    this.savedImagePreview = savedImagePreview;
    this.shareImage = shareImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedDrawingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from the root's
    // layout attributes, so the root carries none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still sizes the root for that parent; the add
    // happens below only when asked. attachToParent true with a null parent makes addView throw
    // NullPointerException, and because the add comes before bind, a bind failure leaves the view
    // attached.
    View root = inflater.inflate(R.layout.fragment_saved_drawing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedDrawingBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    missingId: {
      // id is set before each lookup so that a break reports the view that failed; views after the
      // first missing one are not searched for.
      id = R.id.cardViewPerview;
      CardView cardViewPerview = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPerview == null) {
        break missingId;
      }

      id = R.id.drawinddatanotfound;
      TextView drawinddatanotfound = ViewBindings.findChildViewById(rootView, id);
      if (drawinddatanotfound == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerviewsaveddrawing;
      RecyclerView recyclerviewsaveddrawing = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewsaveddrawing == null) {
        break missingId;
      }

      id = R.id.saveImagePreviewCancel;
      ImageView saveImagePreviewCancel = ViewBindings.findChildViewById(rootView, id);
      if (saveImagePreviewCancel == null) {
        break missingId;
      }

      id = R.id.savedImageActionsLayout;
      LinearLayout savedImageActionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (savedImageActionsLayout == null) {
        break missingId;
      }

      id = R.id.savedImagePreview;
      ImageView savedImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (savedImagePreview == null) {
        break missingId;
      }

      id = R.id.shareImage;
      Button shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout, even when all eight
      // children were found.
      return new FragmentSavedDrawingBinding((FrameLayout) rootView, cardViewPerview,
          drawinddatanotfound, progressBar, recyclerviewsaveddrawing, saveImagePreviewCancel,
          savedImageActionsLayout, savedImagePreview, shareImage);
    }
    // getResourceName returns the package:type/entry form, so a layout lacking only progressBar
    // yields a message ending in id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
