/*
 * Binds a RelativeLayout dialog fragment layout holding a dismiss ImageView, a TextView, a
 * material TabLayout, an appcompat Toolbar and a ViewPager. bind resolves these five children in a
 * fixed order and only then builds the binding, so callers can use every field without null
 * checks. A missing child stops binding with a NullPointerException that carries that child's
 * resource name.
 */
package com.app.logomakerofflineclone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.logomakerofflineclone.R;
import com.google.android.material.tabs.TabLayout;

public final class DialogfragmentlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dismissBtn;

  @NonNull
  public final TextView downloadFullPack;

  @NonNull
  public final TabLayout tabLayoutDialogFragment;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpagerDialogfragment;

  /**
   * Private, so bind is the only path to an instance and its lookups guard every argument.
   */
  private DialogfragmentlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dismissBtn, @NonNull TextView downloadFullPack,
      @NonNull TabLayout tabLayoutDialogFragment, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewpagerDialogfragment) {
    this.rootView = rootView;
    this.dismissBtn = dismissBtn;
    this.downloadFullPack = downloadFullPack;
    this.tabLayoutDialogFragment = tabLayoutDialogFragment;
    this.toolbar = toolbar;
    this.viewpagerDialogfragment = viewpagerDialogfragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogfragmentlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogfragmentlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout root rather than the parent; the manual
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.dialogfragmentlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogfragmentlayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error below.
    int id;
    // findChildViewById is generic, so a view that has the right id but the wrong class throws
    // ClassCastException at the assignment, not the NullPointerException below.
    missingId: {
      id = R.id.dismissBtn;
      ImageView dismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dismissBtn == null) {
        break missingId;
      }

      id = R.id.downloadFullPack;
      TextView downloadFullPack = ViewBindings.findChildViewById(rootView, id);
      if (downloadFullPack == null) {
        break missingId;
      }

      // The field name is spelled differently from the id; this lookup goes by
      // R.id.tab_layout_dialog_fragment.
      id = R.id.tab_layout_dialog_fragment;
      TabLayout tabLayoutDialogFragment = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutDialogFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager_dialogfragment;
      ViewPager viewpagerDialogfragment = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerDialogfragment == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a RelativeLayout throws ClassCastException.
      return new DialogfragmentlayoutBinding((RelativeLayout) rootView, dismissBtn, downloadFullPack,
          tabLayoutDialogFragment, toolbar, viewpagerDialogfragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
