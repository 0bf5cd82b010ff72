/*
 * Holds the views of the cancel_click_dialog_layout resource: three TextViews, btnNeverAskAgain,
 * btnNoThanks and btnOkSure, under a RelativeLayout root. The inflate overloads inflate the layout
 * and call bind. bind finds each required id, and the holder is built only once all three resolve.
 */
package com.app.logomakerofflineclone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.logomakerofflineclone.R;

public final class CancelClickDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNeverAskAgain;

  @NonNull
  public final TextView btnNoThanks;

  @NonNull
  public final TextView btnOkSure;

  private CancelClickDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnNeverAskAgain, @NonNull TextView btnNoThanks,
      @NonNull TextView btnOkSure) {
    this.rootView = rootView;
    this.btnNeverAskAgain = btnNeverAskAgain;
    this.btnNoThanks = btnNoThanks;
    this.btnOkSure = btnOkSure;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, the class the root was cast to in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelClickDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelClickDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that attaching is decided by attachToParent alone, with
    // parent used only for layout params.
    View root = inflater.inflate(R.layout.cancel_click_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelClickDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run btnNeverAskAgain, btnNoThanks, btnOkSure. If the first is present but btnNoThanks
    // is not, id equals R.id.btnNoThanks when the break happens.
    missingId: {
      id = R.id.btnNeverAskAgain;
      TextView btnNeverAskAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnNeverAskAgain == null) {
        break missingId;
      }

      id = R.id.btnNoThanks;
      TextView btnNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (btnNoThanks == null) {
        break missingId;
      }

      id = R.id.btnOkSure;
      TextView btnOkSure = ViewBindings.findChildViewById(rootView, id);
      if (btnOkSure == null) {
        break missingId;
      }

      return new CancelClickDialogLayoutBinding((RelativeLayout) rootView, btnNeverAskAgain,
          btnNoThanks, btnOkSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries the full resource name, so the missing view can be
    // found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
