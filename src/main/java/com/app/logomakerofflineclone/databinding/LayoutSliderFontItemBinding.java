/*
 * Binds the single text view of the layout_slider_font_item layout; the inflate methods create the
 * root, and bind checks that tv_item exists under it before building the object.
 */
package com.app.logomakerofflineclone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.logomakerofflineclone.R;

public final class LayoutSliderFontItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItem;

  private LayoutSliderFontItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSliderFontItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSliderFontItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_slider_font_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSliderFontItemBinding bind(@NonNull View rootView) {
    // With only one required view, a plain null check does the work; id is kept in a variable so
    // the message can name it.
    int id = R.id.tv_item;
    TextView tvItem = ViewBindings.findChildViewById(rootView, id);
    if (tvItem == null) {
      // getResourceName turns the id into its full resource name, so the exception text shows a
      // name rather than a number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a ConstraintLayout; any other type throws ClassCastException here.
    return new LayoutSliderFontItemBinding((ConstraintLayout) rootView, tvItem);
  }
}
