/*
 * View binding for activity_main. bind looks up the three button layouts under a RelativeLayout
 * root and wraps them together with that root, and the inflate overloads inflate the layout and
 * pass the result to bind.
 */
package com.app.logomakerofflineclone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.logomakerofflineclone.R;

/**
 * Binds activity_main: the home screen's create, saved and template buttons.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout createBtn;

  @NonNull
  public final LinearLayout savedBtn;

  @NonNull
  public final LinearLayout templateBtn;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout createBtn, @NonNull LinearLayout savedBtn, @NonNull LinearLayout templateBtn) {
    this.rootView = rootView;
    this.createBtn = createBtn;
    this.savedBtn = savedBtn;
    this.templateBtn = templateBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so root is the layout's own view and
    // not parent. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view not
    // found. The views are checked in this order.
    missingId: {
      id = R.id.createBtn;
      LinearLayout createBtn = ViewBindings.findChildViewById(rootView, id);
      if (createBtn == null) {
        break missingId;
      }

      id = R.id.savedBtn;
      LinearLayout savedBtn = ViewBindings.findChildViewById(rootView, id);
      if (savedBtn == null) {
        break missingId;
      }

      id = R.id.templateBtn;
      LinearLayout templateBtn = ViewBindings.findChildViewById(rootView, id);
      if (templateBtn == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a root of any other type fails this cast with
      // ClassCastException.
      return new ActivityMainBinding((RelativeLayout) rootView, createBtn, savedBtn, templateBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view stops binding here, so no @NonNull field is ever left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
