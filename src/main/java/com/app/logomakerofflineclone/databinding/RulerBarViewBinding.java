/*
 * Binds the ruler bar layout, a LinearLayout root with a single View, rulerLine. inflate builds
 * and optionally attaches the tree, then bind finds rulerLine or throws naming it.
 */
package com.app.logomakerofflineclone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.logomakerofflineclone.R;

public final class RulerBarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View rulerLine;

  private RulerBarViewBinding(@NonNull LinearLayout rootView, @NonNull View rulerLine) {
    this.rootView = rootView;
    this.rulerLine = rulerLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RulerBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RulerBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. Attaching is done by the branch below, which
    // throws NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.ruler_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RulerBarViewBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // One lookup only, so a missing-view error always names rulerLine.
    missingId: {
      id = R.id.rulerLine;
      View rulerLine = ViewBindings.findChildViewById(rootView, id);
      if (rulerLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new RulerBarViewBinding((LinearLayout) rootView, rulerLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
