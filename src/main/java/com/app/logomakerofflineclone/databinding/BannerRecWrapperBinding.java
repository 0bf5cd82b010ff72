/*
 * Provides typed fields for the banner_rec_wrapper layout: a FrameLayout named recFrame and a
 * LinearLayout named recLayout under a RelativeLayout root. The inflate overloads produce the tree
 * and bind fills the holder. bind refuses to build it unless both ids resolve.
 */
package com.app.logomakerofflineclone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.logomakerofflineclone.R;

public final class BannerRecWrapperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout recFrame;

  @NonNull
  public final LinearLayout recLayout;

  private BannerRecWrapperBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout recFrame, @NonNull LinearLayout recLayout) {
    // The constructor is private, so instances come only from bind, which has already checked that
    // every argument was found.
    this.rootView = rootView;
    this.recFrame = recFrame;
    this.recLayout = recLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerRecWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerRecWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_rec_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerRecWrapperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // recFrame is looked up first; when it and recLayout are both absent, only recFrame is named
      // in the exception.
      id = R.id.recFrame;
      FrameLayout recFrame = ViewBindings.findChildViewById(rootView, id);
      if (recFrame == null) {
        break missingId;
      }

      id = R.id.recLayout;
      LinearLayout recLayout = ViewBindings.findChildViewById(rootView, id);
      if (recLayout == null) {
        break missingId;
      }

      // A root view that is not a RelativeLayout fails this cast with ClassCastException after
      // both lookups succeed.
      return new BannerRecWrapperBinding((RelativeLayout) rootView, recFrame, recLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
