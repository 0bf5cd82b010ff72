/*
 * Gives typed access to the two required children of the circular ruler layout: a
 * CircleRecyclerView and a TextView under a LinearLayout root. Both inflate overloads end in bind,
 * which looks up each child by id and either returns a filled binding or throws, so no binding is
 * ever left half built.
 */
package com.app.logomakerofflineclone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.logomakerofflineclone.R;
import com.app.logomakerofflineclone.circle_recycler.CircleRecyclerView;

public final class CircularRulerViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleRecyclerView circleRv;

  @NonNull
  public final TextView sizeDegree;

  /**
   * Only bind calls this, and only after both lookups succeed, so the NonNull fields hold real
   * views for the life of the binding.
   */
  private CircularRulerViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleRecyclerView circleRv, @NonNull TextView sizeDegree) {
    this.rootView = rootView;
    this.circleRv = circleRv;
    this.sizeDegree = sizeDegree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircularRulerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout params, so
    // whoever adds this root later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircularRulerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so that inflate returns the layout root itself, which bind needs,
    // and not the parent it would return when attaching.
    View root = inflater.inflate(R.layout.circular_ruler_view_layout, parent, false);
    // Asking to attach with a null parent fails on addView, so attaching needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircularRulerViewLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error below.
    int id;
    missingId: {
      id = R.id.circle_rv;
      CircleRecyclerView circleRv = ViewBindings.findChildViewById(rootView, id);
      if (circleRv == null) {
        break missingId;
      }

      id = R.id.sizeDegree;
      TextView sizeDegree = ViewBindings.findChildViewById(rootView, id);
      if (sizeDegree == null) {
        break missingId;
      }

      // The cast is unchecked, so a layout whose top element is not a LinearLayout throws
      // ClassCastException here.
      return new CircularRulerViewLayoutBinding((LinearLayout) rootView, circleRv, sizeDegree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
