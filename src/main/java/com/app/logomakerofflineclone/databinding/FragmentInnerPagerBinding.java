/*
 * Binds the inner pager layout: a FrameLayout root with a TextView, a ProgressBar, a RecyclerView
 * and a Button, all required. bind looks the four up in a fixed order and builds the binding only
 * after every one is found. Otherwise it throws a NullPointerException naming the first id that
 * had no match. Fields are public and final, so callers read the views directly but cannot
 * reassign them.
 */
package com.app.logomakerofflineclone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.logomakerofflineclone.R;

/**
 * Instances come only from bind, reached directly or through either inflate overload.
 */
public final class FragmentInnerPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView noDataFound;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerInnerFragment;

  @NonNull
  public final Button refreshBtn;

  private FragmentInnerPagerBinding(@NonNull FrameLayout rootView, @NonNull TextView noDataFound,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerInnerFragment,
      @NonNull Button refreshBtn) {
    this.rootView = rootView;
    this.noDataFound = noDataFound;
    this.progressBar = progressBar;
    this.recyclerInnerFragment = recyclerInnerFragment;
    this.refreshBtn = refreshBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInnerPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_ attributes are not applied until the caller
    // adds it with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInnerPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root, which bind
    // requires.
    View root = inflater.inflate(R.layout.fragment_inner_pager, parent, false);
    // The manual addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInnerPagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error below.
    int id;
    // Example: if progressBar is the only missing child, no_data_found is found first, the block
    // breaks with id at R.id.progressBar, and the message names that id.
    missingId: {
      id = R.id.no_data_found;
      TextView noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_inner_fragment;
      // The lookup is generic; a child with this id that is not a RecyclerView throws
      // ClassCastException instead of the NullPointerException below.
      RecyclerView recyclerInnerFragment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInnerFragment == null) {
        break missingId;
      }

      id = R.id.refreshBtn;
      Button refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this unchecked cast throw ClassCastException.
      return new FragmentInnerPagerBinding((FrameLayout) rootView, noDataFound, progressBar,
          recyclerInnerFragment, refreshBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
