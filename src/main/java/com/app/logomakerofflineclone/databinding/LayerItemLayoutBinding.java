/*
 * Binds the layer_item_layout layout, whose root is a FrameLayout, to ten typed child fields:
 * image views, two relative layouts, a linear layout, a text view and a check box. The inflate
 * methods create the root and hand it to bind, which looks up each child by id in a fixed order.
 * It builds the object only when all ten are found, so no public field is null. The first absent
 * child stops the lookups and raises a NullPointerException that names its id.
 */
package com.app.logomakerofflineclone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.logomakerofflineclone.R;

public final class LayerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView groupItem;

  @NonNull
  public final ImageView hideItem;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layerIconsLayoutout;

  @NonNull
  public final RelativeLayout layerItemFoundLayout;

  @NonNull
  public final RelativeLayout layerItemNotFoundLayout;

  @NonNull
  public final ImageView lockItem;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView swipeItem;

  @NonNull
  public final CheckBox visibleCheckbox;

  /**
   * Private, so every instance comes from bind after all ten views passed their null checks; the
   * arguments arrive in the same order as the lookups.
   */
  private LayerItemLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView groupItem,
      @NonNull ImageView hideItem, @NonNull ImageView imageView,
      @NonNull LinearLayout layerIconsLayoutout, @NonNull RelativeLayout layerItemFoundLayout,
      @NonNull RelativeLayout layerItemNotFoundLayout, @NonNull ImageView lockItem,
      @NonNull TextView nameText, @NonNull ImageView swipeItem, @NonNull CheckBox visibleCheckbox) {
    this.rootView = rootView;
    this.groupItem = groupItem;
    this.hideItem = hideItem;
    this.imageView = imageView;
    this.layerIconsLayoutout = layerIconsLayoutout;
    this.layerItemFoundLayout = layerItemFoundLayout;
    this.layerItemNotFoundLayout = layerItemNotFoundLayout;
    this.lockItem = lockItem;
    this.nameText = nameText;
    this.swipeItem = swipeItem;
    this.visibleCheckbox = visibleCheckbox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the FrameLayout root instead of the parent. addView does the
    // attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layer_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the view not found. If only
    // name_text is absent, seven views are found, the break comes at the eighth check and the
    // message names name_text; swipe_item and visible_checkbox are never searched.
    missingId: {
      // Resource ids here mix snake_case and camelCase while the fields use camelCase, so
      // group_item is read into groupItem.
      id = R.id.group_item;
      ImageView groupItem = ViewBindings.findChildViewById(rootView, id);
      if (groupItem == null) {
        break missingId;
      }

      id = R.id.hide_item;
      ImageView hideItem = ViewBindings.findChildViewById(rootView, id);
      if (hideItem == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layerIconsLayoutout;
      LinearLayout layerIconsLayoutout = ViewBindings.findChildViewById(rootView, id);
      if (layerIconsLayoutout == null) {
        break missingId;
      }

      id = R.id.layerItemFoundLayout;
      RelativeLayout layerItemFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (layerItemFoundLayout == null) {
        break missingId;
      }

      id = R.id.layerItemNotFoundLayout;
      RelativeLayout layerItemNotFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (layerItemNotFoundLayout == null) {
        break missingId;
      }

      id = R.id.lock_item;
      ImageView lockItem = ViewBindings.findChildViewById(rootView, id);
      if (lockItem == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.swipe_item;
      ImageView swipeItem = ViewBindings.findChildViewById(rootView, id);
      if (swipeItem == null) {
        break missingId;
      }

      id = R.id.visible_checkbox;
      CheckBox visibleCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (visibleCheckbox == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all ten lookups succeed, and throws
      // ClassCastException for any other root type.
      return new LayerItemLayoutBinding((FrameLayout) rootView, groupItem, hideItem, imageView,
          layerIconsLayoutout, layerItemFoundLayout, layerItemNotFoundLayout, lockItem, nameText,
          swipeItem, visibleCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
