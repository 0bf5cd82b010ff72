/*
 * Binds the views of the fragment_saved_logos layout to typed fields. Inflating reads that
 * resource and hands the root to bind, which searches for seven required children by id and keeps
 * them in final fields alongside the FrameLayout root that getRoot returns. The lookups run in a
 * fixed order and stop at the first absent view, which turns into an exception carrying that
 * view's resource name.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.logomakerofflineclone.R;

public final class FragmentSavedLogosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardViewPerview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerviewsavedlogos;

  @NonNull
  public final ImageView saveImagePreviewCancel;

  @NonNull
  public final LinearLayout savedImageActionsLayout;

  @NonNull
  public final ImageView savedImagePreview;

  @NonNull
  public final Button shareImage;

  /**
   * Reached only through bind, which has already rejected any null child.
   */
  private FragmentSavedLogosBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardViewPerview, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerviewsavedlogos, @NonNull ImageView saveImagePreviewCancel,
      @NonNull LinearLayout savedImageActionsLayout, @NonNull ImageView savedImagePreview,
      @NonNull Button shareImage) {
    this.rootView = rootView;
    this.cardViewPerview = cardViewPerview;
    this.progressBar = progressBar;
    this.recyclerviewsavedlogos = recyclerviewsavedlogos;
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
  public static FragmentSavedLogosBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedLogosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams here; attaching is done by the
    // explicit addView so that bind always receives the inflated root itself. A true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_saved_logos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedLogosBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    missingId: {
      // Every lookup first records its id, so leaving the block early leaves the failing id behind
      // for the message.
      id = R.id.cardViewPerview;
      CardView cardViewPerview = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPerview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerviewsavedlogos;
      RecyclerView recyclerviewsavedlogos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewsavedlogos == null) {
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

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSavedLogosBinding((FrameLayout) rootView, cardViewPerview, progressBar,
          recyclerviewsavedlogos, saveImagePreviewCancel, savedImageActionsLayout, savedImagePreview,
          shareImage);
    }
    // For example, if recyclerviewsavedlogos is absent, the loop never checks
    // saveImagePreviewCancel or later views, and the message names the id/recyclerviewsavedlogos
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
