/*
 * Binds the blue rotation point layout, a LinearLayout root with one plain View,
 * rotationCircleBlue. inflate builds and optionally attaches the tree, then bind finds that view
 * or throws naming its id.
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

public final class RotationPointViewBlueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View rotationCircleBlue;

  private RotationPointViewBlueBinding(@NonNull LinearLayout rootView,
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
  public static RotationPointViewBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RotationPointViewBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters here. Attaching happens below, and with a null
    // parent it throws NullPointerException.
    View root = inflater.inflate(R.layout.rotation_point_view_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RotationPointViewBlueBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // With a single lookup, id is always R.id.rotationCircleBlue when the block is left by break.
    missingId: {
      id = R.id.rotationCircleBlue;
      View rotationCircleBlue = ViewBindings.findChildViewById(rootView, id);
      if (rotationCircleBlue == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new RotationPointViewBlueBinding((LinearLayout) rootView, rotationCircleBlue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
