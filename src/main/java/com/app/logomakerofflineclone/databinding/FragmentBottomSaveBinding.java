/*
 * Gives typed access to the save sheet layout: a LinearLayout root with eight SegmentedTab views,
 * three SegmentedGroup views, a save Button and two CheckBoxes. Either inflate overload inflates
 * the tree unattached and passes it to bind. bind checks all fourteen children in a fixed order,
 * stopping at the first one absent. It then hands them to the private constructor, so every public
 * field is non-null once a binding exists.
 */
package com.app.logomakerofflineclone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.logomakerofflineclone.R;
import com.app.logomakerofflineclone.segmentedtab.SegmentedGroup;
import com.app.logomakerofflineclone.segmentedtab.SegmentedTab;

public final class FragmentBottomSaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SegmentedTab elementDrawing;

  @NonNull
  public final SegmentedTab elementHeigh;

  @NonNull
  public final SegmentedTab elementJpg;

  @NonNull
  public final SegmentedTab elementLow;

  @NonNull
  public final SegmentedTab elementMedium;

  @NonNull
  public final SegmentedTab elementNonDrawing;

  @NonNull
  public final SegmentedTab elementPng;

  @NonNull
  public final SegmentedTab elementTrasparent;

  @NonNull
  public final SegmentedGroup groupDrawing;

  @NonNull
  public final SegmentedGroup groupFormat;

  @NonNull
  public final SegmentedGroup groupQuality;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final CheckBox saveDrawingCheckBox;

  @NonNull
  public final CheckBox saveGalleryCheckBox;

  /**
   * Eight parameters share the SegmentedTab type and three share SegmentedGroup, so only argument
   * order ties each view to its field; reordering here or in bind's call still compiles but
   * silently swaps views.
   */
  private FragmentBottomSaveBinding(@NonNull LinearLayout rootView,
      @NonNull SegmentedTab elementDrawing, @NonNull SegmentedTab elementHeigh,
      @NonNull SegmentedTab elementJpg, @NonNull SegmentedTab elementLow,
      @NonNull SegmentedTab elementMedium, @NonNull SegmentedTab elementNonDrawing,
      @NonNull SegmentedTab elementPng, @NonNull SegmentedTab elementTrasparent,
      @NonNull SegmentedGroup groupDrawing, @NonNull SegmentedGroup groupFormat,
      @NonNull SegmentedGroup groupQuality, @NonNull Button saveBtn,
      @NonNull CheckBox saveDrawingCheckBox, @NonNull CheckBox saveGalleryCheckBox) {
    this.rootView = rootView;
    this.elementDrawing = elementDrawing;
    this.elementHeigh = elementHeigh;
    this.elementJpg = elementJpg;
    this.elementLow = elementLow;
    this.elementMedium = elementMedium;
    this.elementNonDrawing = elementNonDrawing;
    this.elementPng = elementPng;
    this.elementTrasparent = elementTrasparent;
    this.groupDrawing = groupDrawing;
    this.groupFormat = groupFormat;
    this.groupQuality = groupQuality;
    this.saveBtn = saveBtn;
    this.saveDrawingCheckBox = saveDrawingCheckBox;
    this.saveGalleryCheckBox = saveGalleryCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the returned view, so bind gets the LinearLayout
    // and not the parent.
    View root = inflater.inflate(R.layout.fragment_bottom_save, parent, false);
    // addView is called on parent directly, so attachToParent true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSaveBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error below.
    int id;
    // Example: if element_low, the fourth lookup, is missing, the first three succeed, id stays
    // R.id.element_low at the break, and the message ends in id/element_low even if later views
    // are missing too.
    missingId: {
      id = R.id.element_drawing;
      SegmentedTab elementDrawing = ViewBindings.findChildViewById(rootView, id);
      if (elementDrawing == null) {
        break missingId;
      }

      id = R.id.element_heigh;
      SegmentedTab elementHeigh = ViewBindings.findChildViewById(rootView, id);
      if (elementHeigh == null) {
        break missingId;
      }

      id = R.id.element_jpg;
      SegmentedTab elementJpg = ViewBindings.findChildViewById(rootView, id);
      if (elementJpg == null) {
        break missingId;
      }

      id = R.id.element_low;
      SegmentedTab elementLow = ViewBindings.findChildViewById(rootView, id);
      if (elementLow == null) {
        break missingId;
      }

      id = R.id.element_medium;
      SegmentedTab elementMedium = ViewBindings.findChildViewById(rootView, id);
      if (elementMedium == null) {
        break missingId;
      }

      id = R.id.element_non_drawing;
      SegmentedTab elementNonDrawing = ViewBindings.findChildViewById(rootView, id);
      if (elementNonDrawing == null) {
        break missingId;
      }

      id = R.id.element_png;
      SegmentedTab elementPng = ViewBindings.findChildViewById(rootView, id);
      if (elementPng == null) {
        break missingId;
      }

      id = R.id.element_trasparent;
      SegmentedTab elementTrasparent = ViewBindings.findChildViewById(rootView, id);
      if (elementTrasparent == null) {
        break missingId;
      }

      // The three group lookups come after all eight tabs, so a missing tab is reported before any
      // missing group.
      id = R.id.group_drawing;
      SegmentedGroup groupDrawing = ViewBindings.findChildViewById(rootView, id);
      if (groupDrawing == null) {
        break missingId;
      }

      id = R.id.group_format;
      SegmentedGroup groupFormat = ViewBindings.findChildViewById(rootView, id);
      if (groupFormat == null) {
        break missingId;
      }

      id = R.id.group_quality;
      SegmentedGroup groupQuality = ViewBindings.findChildViewById(rootView, id);
      if (groupQuality == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // Both checkboxes are CheckBox, so exchanging their ids here would compile and bind each
      // field to the other view.
      id = R.id.saveDrawingCheckBox;
      CheckBox saveDrawingCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (saveDrawingCheckBox == null) {
        break missingId;
      }

      id = R.id.saveGalleryCheckBox;
      CheckBox saveGalleryCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (saveGalleryCheckBox == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; same-typed neighbours
      // give no compile error if misplaced.
      return new FragmentBottomSaveBinding((LinearLayout) rootView, elementDrawing, elementHeigh,
          elementJpg, elementLow, elementMedium, elementNonDrawing, elementPng, elementTrasparent,
          groupDrawing, groupFormat, groupQuality, saveBtn, saveDrawingCheckBox,
          saveGalleryCheckBox);
    }
    // getResourceName returns the id in package:type/entry form, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
