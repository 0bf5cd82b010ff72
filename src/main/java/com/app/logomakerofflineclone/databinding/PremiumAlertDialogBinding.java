/*
 * Binds the premium alert dialog layout and exposes its cancel image and purchase image as fields.
 * inflate builds the tree, optionally attaches it, then calls bind. bind requires both children
 * and throws as soon as one is missing.
 */
package com.app.logomakerofflineclone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.logomakerofflineclone.R;

public final class PremiumAlertDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView premiumDialogCancel;

  @NonNull
  public final ImageView purchaseTextButton;

  private PremiumAlertDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView premiumDialogCancel, @NonNull ImageView purchaseTextButton) {
    this.rootView = rootView;
    this.premiumDialogCancel = premiumDialogCancel;
    this.purchaseTextButton = purchaseTextButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters and is attached manually below. Requesting
    // attachment with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.premium_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumAlertDialogBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // premiumDialogCancel is checked first, so if both views are absent the error names
    // premiumDialogCancel.
    missingId: {
      id = R.id.premiumDialogCancel;
      ImageView premiumDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (premiumDialogCancel == null) {
        break missingId;
      }

      id = R.id.purchaseTextButton;
      ImageView purchaseTextButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTextButton == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new PremiumAlertDialogBinding((RelativeLayout) rootView, premiumDialogCancel,
          purchaseTextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
