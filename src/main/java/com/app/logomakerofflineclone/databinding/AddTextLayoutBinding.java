/*
 * Gives typed access to the views in the add_text_layout resource. The inflate overloads build the
 * view tree from that layout and pass its root to bind. bind looks up the five required children
 * by id and wraps them, with the RelativeLayout root, in a holder whose fields are all final.
 * Callers read widgets from the public fields and display getRoot(). A missing child fails at bind
 * time with an exception naming its id.
 */
package com.app.logomakerofflineclone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.logomakerofflineclone.R;

public final class AddTextLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addTextBtn;

  @NonNull
  public final LinearLayout btns;

  @NonNull
  public final TextView cancelTextBtn;

  @NonNull
  public final EditText edText;

  @NonNull
  public final LinearLayout titlee;

  private AddTextLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView addTextBtn,
      @NonNull LinearLayout btns, @NonNull TextView cancelTextBtn, @NonNull EditText edText,
      @NonNull LinearLayout titlee) {
    this.rootView = rootView;
    this.addTextBtn = addTextBtn;
    this.btns = btns;
    this.cancelTextBtn = cancelTextBtn;
    this.edText = edText;
    this.titlee = titlee;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater take layout params from
    // parent without adding the root. The add happens below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.add_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTextLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the search, so a break leaves id set to the first missing
    // view. The all-found path returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.add_text_btn;
      TextView addTextBtn = ViewBindings.findChildViewById(rootView, id);
      if (addTextBtn == null) {
        break missingId;
      }

      id = R.id.btns;
      LinearLayout btns = ViewBindings.findChildViewById(rootView, id);
      if (btns == null) {
        break missingId;
      }

      id = R.id.cancel_text_btn;
      TextView cancelTextBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextBtn == null) {
        break missingId;
      }

      id = R.id.ed_text;
      EditText edText = ViewBindings.findChildViewById(rootView, id);
      if (edText == null) {
        break missingId;
      }

      id = R.id.titlee;
      LinearLayout titlee = ViewBindings.findChildViewById(rootView, id);
      if (titlee == null) {
        break missingId;
      }

      return new AddTextLayoutBinding((RelativeLayout) rootView, addTextBtn, btns, cancelTextBtn,
          edText, titlee);
    }
    // If edText were absent, id is R.id.ed_text and the message ends with its package:id/ed_text
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
