/*
 * Binds the ruler view layout and exposes its decrement and increment images, the parent_ruler
 * RelativeLayout, a RecyclerView and the sizePercentage text. Both inflate overloads build the
 * tree and pass it to bind. bind looks up all five children in a fixed order and stops at the
 * first one missing, throwing with that id's resource name. Instances come only from bind through
 * the private constructor, so every field is non-null once built.
 */
package com.app.logomakerofflineclone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.logomakerofflineclone.R;

public final class RulerViewLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView decrement;

  @NonNull
  public final ImageView increment;

  @NonNull
  public final RelativeLayout parentRuler;

  @NonNull
  public final RecyclerView rulerViewRecyclerView;

  @NonNull
  public final TextView sizePercentage;

  private RulerViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView decrement,
      @NonNull ImageView increment, @NonNull RelativeLayout parentRuler,
      @NonNull RecyclerView rulerViewRecyclerView, @NonNull TextView sizePercentage) {
    this.rootView = rootView;
    this.decrement = decrement;
    this.increment = increment;
    this.parentRuler = parentRuler;
    this.rulerViewRecyclerView = rulerViewRecyclerView;
    this.sizePercentage = sizePercentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RulerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RulerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off while still passing parent gives the root the parent's layout
    // parameters. The next branch attaches, and it throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.ruler_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RulerViewLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Lookups run in this order: decrement, increment, parent_ruler, rulerViewRecyclerView,
    // sizePercentage. If only sizePercentage is absent, the first four succeed and the message
    // names sizePercentage.
    missingId: {
      id = R.id.decrement;
      ImageView decrement = ViewBindings.findChildViewById(rootView, id);
      if (decrement == null) {
        break missingId;
      }

      id = R.id.increment;
      ImageView increment = ViewBindings.findChildViewById(rootView, id);
      if (increment == null) {
        break missingId;
      }

      id = R.id.parent_ruler;
      // The generic result is cast to the assigned type. If a view with this id exists but is not
      // a RelativeLayout, a ClassCastException is thrown here instead of taking the missing-id
      // path.
      RelativeLayout parentRuler = ViewBindings.findChildViewById(rootView, id);
      if (parentRuler == null) {
        break missingId;
      }

      id = R.id.rulerViewRecyclerView;
      RecyclerView rulerViewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rulerViewRecyclerView == null) {
        break missingId;
      }

      id = R.id.sizePercentage;
      TextView sizePercentage = ViewBindings.findChildViewById(rootView, id);
      if (sizePercentage == null) {
        break missingId;
      }

      return new RulerViewLayoutBinding((LinearLayout) rootView, decrement, increment, parentRuler,
          rulerViewRecyclerView, sizePercentage);
    }
    // getResourceName converts the id left by the failed lookup into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
