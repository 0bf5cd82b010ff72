/*
 * Maps the banner_wrapper_large layout onto a holder with a RelativeLayout root plus adContainerf
 * and adContainerl fields. Inflation goes through the two inflate overloads into bind. bind
 * searches for each required id and either returns the holder or throws for the first id it
 * misses.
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

public final class BannerWrapperLargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainerf;

  @NonNull
  public final LinearLayout adContainerl;

  private BannerWrapperLargeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainerf, @NonNull LinearLayout adContainerl) {
    this.rootView = rootView;
    this.adContainerf = adContainerf;
    this.adContainerl = adContainerl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root each call, the view that contains every bound field.
    return rootView;
  }

  @NonNull
  public static BannerWrapperLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerWrapperLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_wrapper_large, parent, false);
    // The inflated root is added only when attachToParent is true; parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerWrapperLargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.adContainerf;
      FrameLayout adContainerf = ViewBindings.findChildViewById(rootView, id);
      if (adContainerf == null) {
        break missingId;
      }

      id = R.id.adContainerl;
      LinearLayout adContainerl = ViewBindings.findChildViewById(rootView, id);
      if (adContainerl == null) {
        break missingId;
      }

      return new BannerWrapperLargeBinding((RelativeLayout) rootView, adContainerf, adContainerl);
    }
    // Example: if adContainerl is absent, id still holds R.id.adContainerl from the last
    // assignment, and the exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
