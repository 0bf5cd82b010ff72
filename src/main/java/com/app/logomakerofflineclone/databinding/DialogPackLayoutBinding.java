/*
 * Binds the pack dialog layout: a FrameLayout root with a title TextView, a detail TextView and
 * two TextView buttons. inflate builds the tree and bind checks the four children one by one,
 * returning a binding only when all are found and otherwise throwing a NullPointerException that
 * names the first missing id.
 */
package com.app.logomakerofflineclone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.logomakerofflineclone.R;

public final class DialogPackLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView textdetail;

  @NonNull
  public final TextView texttitle;

  private DialogPackLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView btn1,
      @NonNull TextView btn2, @NonNull TextView textdetail, @NonNull TextView texttitle) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.textdetail = textdetail;
    this.texttitle = texttitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied until it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout root as the value handed to bind; addView below needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pack_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPackLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error below.
    int id;
    // Lookups run btn1, btn2, textdetail, texttitle; if textdetail and texttitle are both absent,
    // the break happens at textdetail and only its name is reported.
    missingId: {
      id = R.id.btn1;
      TextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.textdetail;
      TextView textdetail = ViewBindings.findChildViewById(rootView, id);
      if (textdetail == null) {
        break missingId;
      }

      id = R.id.texttitle;
      TextView texttitle = ViewBindings.findChildViewById(rootView, id);
      if (texttitle == null) {
        break missingId;
      }

      // All four children share the type TextView, so swapping two arguments compiles but points
      // the fields at the wrong views.
      return new DialogPackLayoutBinding((FrameLayout) rootView, btn1, btn2, textdetail, texttitle);
    }
    // getResourceName gives the full package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
