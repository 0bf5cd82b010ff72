/*
 * Binds the gray rotation point layout, a LinearLayout root with one View. Like the blue binding,
 * it looks up R.id.rotationCircleBlue. inflate builds the tree and bind requires that child or
 * throws naming it.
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

public final class RotationPointViewGrayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View rotationCircleBlue;

  private RotationPointViewGrayBinding(@NonNull LinearLayout rootView,
      @NonNull View rotationCircleBlue) {
    this.rootView = rootView;
    this.rotationCircleBlue = rotationCircleBlue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RotationPointViewGrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RotationPointViewGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only. The branch below attaches, and it fails with
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.rotation_point_view_gray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RotationPointViewGrayBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Only one id is searched, so a failure always reports R.id.rotationCircleBlue through
    // getResourceName.
    missingId: {
      id = R.id.rotationCircleBlue;
      View rotationCircleBlue = ViewBindings.findChildViewById(rootView, id);
      if (rotationCircleBlue == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new RotationPointViewGrayBinding((LinearLayout) rootView, rotationCircleBlue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
