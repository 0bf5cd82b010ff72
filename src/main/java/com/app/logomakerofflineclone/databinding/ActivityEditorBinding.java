/*
 * Collects typed references to a fixed set of views in the activity_editor layout, so callers can
 * reach them without repeated ID lookups. Callers get an instance from inflate, which builds the
 * layout and passes its root to bind, or from bind directly when the view tree already exists.
 * bind looks up each required ID under the root in a fixed order. It stops at the first ID it
 * cannot find and throws; otherwise it passes every view it found to the private constructor,
 * which stores them in public final fields. The root is kept privately and returned by getRoot.
 */
package com.app.logomakerofflineclone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.logomakerofflineclone.R;
import com.app.logomakerofflineclone.lib.cidrawing.view.CiDrawingView;
import com.app.logomakerofflineclone.rulerview.CircularRulerView;
import com.app.logomakerofflineclone.rulerview.RulerView;
import com.app.logomakerofflineclone.utils.GradientView;
import com.app.logomakerofflineclone.utils.StartPointSeekBar;

/**
 * An instance only ever exists fully bound. The constructor is private and is reached only after
 * bind has found every view, so none of the public fields is null. The class is final and meets
 * the ViewBinding contract through getRoot.
 */
public final class ActivityEditorBinding implements ViewBinding {
  /**
   * The top of the bound view tree. bind casts the view it receives to RelativeLayout. If the
   * layout's outermost element is another class, that cast fails with ClassCastException, even
   * when every child ID is present.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Button bound from R.id.add_button. The ID's underscores become camelCase in the field name, so
   * search the layout XML for add_button, not addButton.
   */
  @NonNull
  public final Button addButton;

  /**
   * RelativeLayout bound from R.id.adsMainLayout. This ID is already camelCase, so the field and
   * ID spell the same.
   */
  @NonNull
  public final RelativeLayout adsMainLayout;

  /**
   * Declared as ImageView, so the layout element with ID backarrowBtn must be an ImageView or a
   * subclass. Any other view class with that ID makes bind throw ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final ImageView backarrowBtn;

  /**
   * RelativeLayout bound from R.id.backgroundBlurLayout. Like every field here, it is assigned
   * once in the constructor and keeps pointing at the same view object for the life of this
   * binding.
   */
  @NonNull
  public final RelativeLayout backgroundBlurLayout;

  @NonNull
  public final LinearLayout backgroundClearBtn;

  @NonNull
  public final LinearLayout backgroundColorBtn;

  /**
   * androidx RecyclerView bound from R.id.backgroundColorsList. The layout must declare the
   * androidx class or a subclass of it for the typed lookup to succeed.
   */
  @NonNull
  public final RecyclerView backgroundColorsList;

  @NonNull
  public final ImageView backgroundEffectImage;

  @NonNull
  public final LinearLayout backgroundEffectsBtn;

  @NonNull
  public final RelativeLayout backgroundEffectsView;

  @NonNull
  public final RelativeLayout backgroundFilterView;

  @NonNull
  public final LinearLayout backgroundGalleryBtn;

  @NonNull
  public final LinearLayout backgroundGradientBtn;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final LinearLayout backgroundOpacityBtn;

  @NonNull
  public final RelativeLayout backgroundOpacityView;

  @NonNull
  public final RelativeLayout backgroundTextureView;

  /**
   * The ID backgroundfilterlist is all lower case with no underscores, so the field copies it
   * exactly. backgroundgradientlist below follows the same rule.
   */
  @NonNull
  public final RecyclerView backgroundfilterlist;

  @NonNull
  public final RecyclerView backgroundgradientlist;

  @NonNull
  public final LinearLayout backgroundsBtn;

  @NonNull
  public final RelativeLayout backgroundsColorsView;

  @NonNull
  public final RelativeLayout backgroundsDataView;

  @NonNull
  public final LinearLayout backgroundsFilterBtn;

  @NonNull
  public final ConstraintLayout backgroundsGradientView;

  /**
   * ProgressBar bound from R.id.backgroundsLoading. Like the other fields, it is required: a
   * layout without it cannot be bound at all.
   */
  @NonNull
  public final ProgressBar backgroundsLoading;

  @NonNull
  public final RecyclerView backgroundsRecyclerView;

  /**
   * GradientView from the app's utils package, bound from R.id.bottom. The XML element must be
   * that class or a subclass. The same holds for gradientBottom, gradientTop and top.
   */
  @NonNull
  public final GradientView bottom;

  /**
   * LinearLayout bound from R.id.bottom_btn_layers. Each underscore-separated word is capitalised
   * in the field name.
   */
  @NonNull
  public final LinearLayout bottomBtnLayers;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final FrameLayout bottomSlideLayout;

  @NonNull
  public final RelativeLayout bottomTools;

  @NonNull
  public final ImageView bottomToolsCloseBtn;

  @NonNull
  public final LinearLayout bringForwardBottomTools;

  @NonNull
  public final LinearLayout bringToFrontBottomTools;

  /**
   * The field spelling follows the ID center_horizantal exactly. A search of the layout for the
   * conventional spelling of the word will not find it.
   */
  @NonNull
  public final ImageView centerHorizantal;

  @NonNull
  public final ImageView centerVertical;

  @NonNull
  public final RelativeLayout colorPickerBtnsLayout;

  /**
   * TextView bound from R.id.colorPickerColorCode. gradientPickerColorCode is a separate TextView
   * with its own ID, and both must exist.
   */
  @NonNull
  public final TextView colorPickerColorCode;

  @NonNull
  public final TextView colorPickerDone;

  @NonNull
  public final RelativeLayout colorPickerLayout;

  @NonNull
  public final ImageView colorPickerLayoutClose;

  @NonNull
  public final RelativeLayout customGradientBackground;

  @NonNull
  public final RelativeLayout customGradientLogo;

  @NonNull
  public final RelativeLayout customGradientText;

  @NonNull
  public final LinearLayout deleteBottomTools;

  /**
   * deleteImageView and deleteImageViewText come from two distinct IDs. The same pairing applies
   * to the four move…ImageView fields and their …Text twins, and every one of them is required.
   */
  @NonNull
  public final ImageView deleteImageView;

  @NonNull
  public final ImageView deleteImageViewText;

  @NonNull
  public final LinearLayout drawingOptions;

  @NonNull
  public final RelativeLayout drawingParent;

  @NonNull
  public final RelativeLayout drawingTop;

  /**
   * CiDrawingView from the app's lib.cidrawing.view package, bound from R.id.drawing_view. It is
   * declared with that exact type, so the XML must name this class or a subclass.
   */
  @NonNull
  public final CiDrawingView drawingView;

  @NonNull
  public final LinearLayout duplicateBottomTools;

  @NonNull
  public final ImageView duplicateImageView;

  @NonNull
  public final ImageView duplicateTextBtn;

  @NonNull
  public final LinearLayout editTextBottomTools;

  @NonNull
  public final SeekBar effectOpacitySeekBar;

  @NonNull
  public final RecyclerView effectsRecyclerView;

  @NonNull
  public final ImageView flipHorizontalButton;

  /**
   * Bound from R.id.flip_horizontal_button_Text. The ID's capital T survives the conversion,
   * giving flipHorizontalButtonText; flipVerticalButtonText is built the same way.
   */
  @NonNull
  public final ImageView flipHorizontalButtonText;

  @NonNull
  public final ImageView flipVerticalButton;

  @NonNull
  public final ImageView flipVerticalButtonText;

  @NonNull
  public final LinearLayout fontlayout;

  @NonNull
  public final GradientView gradientBottom;

  @NonNull
  public final RelativeLayout gradientColor1View;

  @NonNull
  public final RelativeLayout gradientColor2View;

  @NonNull
  public final LinearLayout gradientColorsLayout;

  /**
   * RadioButton bound from R.id.gradientLinearButton. gradientRadialButton and radioGroup are
   * looked up independently by their own IDs; this class does not link them.
   */
  @NonNull
  public final RadioButton gradientLinearButton;

  @NonNull
  public final RelativeLayout gradientPickerBtnsLayout;

  @NonNull
  public final TextView gradientPickerColorCode;

  @NonNull
  public final TextView gradientPickerDone;

  @NonNull
  public final RelativeLayout gradientPickerLayout;

  @NonNull
  public final ImageView gradientPickerLayoutClose;

  @NonNull
  public final RadioButton gradientRadialButton;

  @NonNull
  public final GradientView gradientTop;

  @NonNull
  public final RelativeLayout graphicsBtn;

  @NonNull
  public final LinearLayout graphicsControlsLayout;

  /**
   * ConstraintLayout from androidx.constraintlayout, bound from
   * R.id.graphicsControlsLayoutSelector. The textControls and toolsControls selectors use the same
   * type.
   */
  @NonNull
  public final ConstraintLayout graphicsControlsLayoutSelector;

  @NonNull
  public final RecyclerView graphicsControlsListSelector;

  @NonNull
  public final FrameLayout graphicsView;

  @NonNull
  public final ImageView gridlines;

  @NonNull
  public final ImageView icTextArcseekbar;

  @NonNull
  public final ImageView icTextArcseekbar1;

  /**
   * Unlike the other fields, this holds a BannerWrapperSmallBinding, not a View. bind finds the
   * view with ID id_ad_include and wraps it, so the included layout's children are reached through
   * this object.
   */
  @NonNull
  public final BannerWrapperSmallBinding idAdInclude;

  /**
   * ImageView bound from R.id.image_five. image_one through image_five, and the matching text_one
   * through text_five TextViews, are ten separate required IDs.
   */
  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTextcontrols;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwo;

  /**
   * RecyclerView bound from R.id.layer_view_list. A multi-word snake_case ID gives the camelCase
   * field layerViewList.
   */
  @NonNull
  public final RecyclerView layerViewList;

  @NonNull
  public final ImageView layersBtn;

  @NonNull
  public final RelativeLayout layersView;

  @NonNull
  public final LinearLayout lockBottomTools;

  @NonNull
  public final LinearLayout logoResizeBtn;

  @NonNull
  public final LinearLayout logoRotateBtn;

  @NonNull
  public final RelativeLayout logosBtn;

  @NonNull
  public final RelativeLayout logosColorLayout;

  @NonNull
  public final ConstraintLayout logosColorSolidLayout;

  @NonNull
  public final RecyclerView logosColorsList;

  @NonNull
  public final RecyclerView logosColorsSolidList;

  @NonNull
  public final ConstraintLayout logosMaskingLayout;

  @NonNull
  public final RecyclerView logosMaskingList;

  @NonNull
  public final RelativeLayout logosOpacityLayout;

  @NonNull
  public final RelativeLayout logosResizeLayout;

  @NonNull
  public final RelativeLayout logosRotateLayout;

  @NonNull
  public final ImageView moveDownImageView;

  @NonNull
  public final ImageView moveDownImageViewText;

  @NonNull
  public final ImageView moveLeftImageView;

  @NonNull
  public final ImageView moveLeftImageViewText;

  @NonNull
  public final ImageView moveRightImageView;

  @NonNull
  public final ImageView moveRightImageViewText;

  @NonNull
  public final ImageView moveUpImageView;

  @NonNull
  public final ImageView moveUpImageViewText;

  @NonNull
  public final RelativeLayout pickColorBackground;

  @NonNull
  public final RelativeLayout pickColorLogoSolid;

  @NonNull
  public final RelativeLayout pickColorText;

  @NonNull
  public final RelativeLayout pickColorTextShadow;

  /**
   * RadioGroup bound from R.id.radioGroup. Its field name matches the ID because the ID is already
   * camelCase.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ImageView redoBtn;

  /**
   * Button bound from R.id.remove_button. It is one of only two Button fields, together with
   * addButton.
   */
  @NonNull
  public final Button removeButton;

  @NonNull
  public final ImageView resetTextArcseekbar;

  @NonNull
  public final ImageView resetTextArcseekbar1;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final SeekBar seekbarBackBlur;

  @NonNull
  public final SeekBar seekbarBackgroundOpacity;

  @NonNull
  public final SeekBar seekbarLogoOpacity;

  /**
   * Despite its name, this is a RulerView, not a SeekBar, so SeekBar methods are not available
   * through this field. seekbarTextResize has the same type.
   */
  @NonNull
  public final RulerView seekbarLogoResize;

  /**
   * CircularRulerView bound from R.id.seekbarLogoRotate. seekbarTextRotate uses the same type, and
   * both differ from the SeekBar-typed opacity and texture fields.
   */
  @NonNull
  public final CircularRulerView seekbarLogoRotate;

  @NonNull
  public final SeekBar seekbarShadowRadius;

  /**
   * Declared as StartPointSeekBar from the app's utils package, not as SeekBar. seekbarShadowY and
   * the three textArcseekbar fields share this type.
   */
  @NonNull
  public final StartPointSeekBar seekbarShadowX;

  @NonNull
  public final StartPointSeekBar seekbarShadowY;

  @NonNull
  public final RulerView seekbarTextResize;

  @NonNull
  public final CircularRulerView seekbarTextRotate;

  @NonNull
  public final SeekBar seekbarTexture;

  @NonNull
  public final LinearLayout selectMultipleBottomTools;

  @NonNull
  public final LinearLayout sendBackwardBottomTools;

  @NonNull
  public final LinearLayout sendToBackBottomTools;

  @NonNull
  public final RecyclerView shadowColorsList;

  @NonNull
  public final RelativeLayout shapesBtn;

  /**
   * Bound from R.id.skew_xBAr. The underscore turns x into X while the capitals B and A stay,
   * giving skewXBAr. skewYBAr, textSkewXBAr and textSkewYBAr follow the same rule.
   */
  @NonNull
  public final SeekBar skewXBAr;

  @NonNull
  public final SeekBar skewYBAr;

  /**
   * ScrollView bound from R.id.text3dParentView. tools3dParentView is a separate ScrollView with
   * its own ID.
   */
  @NonNull
  public final ScrollView text3dParentView;

  @NonNull
  public final LinearLayout textArcBtn;

  @NonNull
  public final StartPointSeekBar textArcseekbar;

  @NonNull
  public final StartPointSeekBar textArcseekbar1;

  @NonNull
  public final StartPointSeekBar textArcseekbar2;

  @NonNull
  public final RelativeLayout textBtn;

  @NonNull
  public final LinearLayout textColorsBtn;

  @NonNull
  public final RecyclerView textColorsList;

  @NonNull
  public final LinearLayout textControlsBtn;

  /**
   * HorizontalScrollView bound from R.id.textControlsLayout. toolsControlsLayout has the same
   * type, while graphicsControlsLayout is a LinearLayout.
   */
  @NonNull
  public final HorizontalScrollView textControlsLayout;

  @NonNull
  public final ConstraintLayout textControlsLayoutSelector;

  @NonNull
  public final RecyclerView textControlsListSelector;

  /**
   * TextView bound from R.id.text_edit_buttonText. Only the underscores trigger capitalisation, so
   * the inner "buttonText" keeps its own case.
   */
  @NonNull
  public final TextView textEditButtonText;

  @NonNull
  public final LinearLayout textEffectsBtn;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final LinearLayout textFontsBtn;

  @NonNull
  public final RecyclerView textFontsList;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final LinearLayout textGradient;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final LinearLayout textOpacityBtn;

  @NonNull
  public final SeekBar textOpacityseekbar;

  @NonNull
  public final LinearLayout textOutlineBtn;

  @NonNull
  public final RecyclerView textOutlineColorsList;

  @NonNull
  public final LinearLayout textResizeBtn;

  @NonNull
  public final RelativeLayout textResizeView;

  @NonNull
  public final LinearLayout textRotateBtn;

  @NonNull
  public final RelativeLayout textRotateView;

  @NonNull
  public final LinearLayout textShadowBtn;

  @NonNull
  public final LinearLayout textSkewBtn;

  @NonNull
  public final SeekBar textSkewXBAr;

  @NonNull
  public final SeekBar textSkewYBAr;

  @NonNull
  public final LinearLayout textSpacingBtn;

  @NonNull
  public final LinearLayout textStrokeBtn;

  @NonNull
  public final RecyclerView textStrokeColorsList;

  @NonNull
  public final TextView textTextcontrols;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  /**
   * Despite the name, this field is a FrameLayout bound from R.id.textView, not a TextView. Code
   * that expects text methods on it will not compile.
   */
  @NonNull
  public final FrameLayout textView;

  @NonNull
  public final RelativeLayout textarcView;

  @NonNull
  public final ImageView textbold;

  @NonNull
  public final ConstraintLayout textcolorsView;

  @NonNull
  public final RelativeLayout textcontrolsView;

  @NonNull
  public final RecyclerView texteffectsList;

  @NonNull
  public final RelativeLayout texteffectsView;

  @NonNull
  public final ConstraintLayout textfontsView;

  @NonNull
  public final ConstraintLayout textgradientView;

  @NonNull
  public final RecyclerView textgradientlist;

  @NonNull
  public final ImageView textitalic;

  @NonNull
  public final SeekBar textletterspacing;

  @NonNull
  public final RelativeLayout textletterspacingView;

  @NonNull
  public final RelativeLayout textopacityView;

  @NonNull
  public final RelativeLayout textoutlineView;

  @NonNull
  public final SeekBar textoutlineWidth;

  @NonNull
  public final LinearLayout textshadowView;

  @NonNull
  public final RelativeLayout textstrokeView;

  @NonNull
  public final SeekBar textstrokeWidth;

  @NonNull
  public final ImageView textunderline;

  @NonNull
  public final RecyclerView textureRecyclerView;

  @NonNull
  public final LinearLayout tools3dBtn;

  @NonNull
  public final ScrollView tools3dParentView;

  @NonNull
  public final RelativeLayout toolsBtn;

  @NonNull
  public final LinearLayout toolsColorsBtn;

  @NonNull
  public final LinearLayout toolsColorsSolidBtn;

  @NonNull
  public final LinearLayout toolsControlsBtn;

  @NonNull
  public final HorizontalScrollView toolsControlsLayout;

  @NonNull
  public final ConstraintLayout toolsControlsLayoutSelector;

  @NonNull
  public final RecyclerView toolsControlsListSelector;

  @NonNull
  public final LinearLayout toolsControlsParentView;

  @NonNull
  public final LinearLayout toolsGalleryBtn;

  /**
   * TextView bound from R.id.toolsGalleryBtn0. It is distinct from toolsGalleryBtn, which is a
   * LinearLayout, and both IDs must be present.
   */
  @NonNull
  public final TextView toolsGalleryBtn0;

  @NonNull
  public final LinearLayout toolsMaskingBtn;

  @NonNull
  public final LinearLayout toolsOpacityBtn;

  @NonNull
  public final FrameLayout toolsView;

  /**
   * GradientView bound from R.id.top. Note that bottom and top are plain single-word IDs, separate
   * from gradient_top and gradient_bottom.
   */
  @NonNull
  public final GradientView top;

  @NonNull
  public final RelativeLayout topToolBar;

  /**
   * ImageView bound from R.id.undoBtn. It is the last field and the last lookup in bind.
   */
  @NonNull
  public final ImageView undoBtn;

  /**
   * Only bind calls this constructor, and it stores each argument unchanged. Arguments are matched
   * by position. Many parameters share a type (dozens of ImageViews, LinearLayouts and
   * RelativeLayouts), so swapping two in the call compiles but silently wires fields to the wrong
   * views. Keep this list, the fields and the call in bind in the same order.
   */
  private ActivityEditorBinding(@NonNull RelativeLayout rootView, @NonNull Button addButton,
      @NonNull RelativeLayout adsMainLayout, @NonNull ImageView backarrowBtn,
      @NonNull RelativeLayout backgroundBlurLayout, @NonNull LinearLayout backgroundClearBtn,
      @NonNull LinearLayout backgroundColorBtn, @NonNull RecyclerView backgroundColorsList,
      @NonNull ImageView backgroundEffectImage, @NonNull LinearLayout backgroundEffectsBtn,
      @NonNull RelativeLayout backgroundEffectsView, @NonNull RelativeLayout backgroundFilterView,
      @NonNull LinearLayout backgroundGalleryBtn, @NonNull LinearLayout backgroundGradientBtn,
      @NonNull ImageView backgroundImage, @NonNull LinearLayout backgroundOpacityBtn,
      @NonNull RelativeLayout backgroundOpacityView, @NonNull RelativeLayout backgroundTextureView,
      @NonNull RecyclerView backgroundfilterlist, @NonNull RecyclerView backgroundgradientlist,
      @NonNull LinearLayout backgroundsBtn, @NonNull RelativeLayout backgroundsColorsView,
      @NonNull RelativeLayout backgroundsDataView, @NonNull LinearLayout backgroundsFilterBtn,
      @NonNull ConstraintLayout backgroundsGradientView, @NonNull ProgressBar backgroundsLoading,
      @NonNull RecyclerView backgroundsRecyclerView, @NonNull GradientView bottom,
      @NonNull LinearLayout bottomBtnLayers, @NonNull FrameLayout bottomLayout,
      @NonNull FrameLayout bottomSlideLayout,
      @NonNull RelativeLayout bottomTools, @NonNull ImageView bottomToolsCloseBtn,
      @NonNull LinearLayout bringForwardBottomTools,
      @NonNull LinearLayout bringToFrontBottomTools, @NonNull ImageView centerHorizantal,
      @NonNull ImageView centerVertical, @NonNull RelativeLayout colorPickerBtnsLayout,
      @NonNull TextView colorPickerColorCode, @NonNull TextView colorPickerDone,
      @NonNull RelativeLayout colorPickerLayout, @NonNull ImageView colorPickerLayoutClose,
      @NonNull RelativeLayout customGradientBackground, @NonNull RelativeLayout customGradientLogo,
      @NonNull RelativeLayout customGradientText, @NonNull LinearLayout deleteBottomTools,
      @NonNull ImageView deleteImageView, @NonNull ImageView deleteImageViewText,
      @NonNull LinearLayout drawingOptions, @NonNull RelativeLayout drawingParent,
      @NonNull RelativeLayout drawingTop, @NonNull CiDrawingView drawingView,
      @NonNull LinearLayout duplicateBottomTools, @NonNull ImageView duplicateImageView,
      @NonNull ImageView duplicateTextBtn, @NonNull LinearLayout editTextBottomTools,
      @NonNull SeekBar effectOpacitySeekBar, @NonNull RecyclerView effectsRecyclerView,
      @NonNull ImageView flipHorizontalButton, @NonNull ImageView flipHorizontalButtonText,
      @NonNull ImageView flipVerticalButton, @NonNull ImageView flipVerticalButtonText,
      @NonNull LinearLayout fontlayout,
      @NonNull GradientView gradientBottom, @NonNull RelativeLayout gradientColor1View,
      @NonNull RelativeLayout gradientColor2View, @NonNull LinearLayout gradientColorsLayout,
      @NonNull RadioButton gradientLinearButton,
      @NonNull RelativeLayout gradientPickerBtnsLayout, @NonNull TextView gradientPickerColorCode,
      @NonNull TextView gradientPickerDone, @NonNull RelativeLayout gradientPickerLayout,
      @NonNull ImageView gradientPickerLayoutClose, @NonNull RadioButton gradientRadialButton,
      @NonNull GradientView gradientTop, @NonNull RelativeLayout graphicsBtn,
      @NonNull LinearLayout graphicsControlsLayout,
      @NonNull ConstraintLayout graphicsControlsLayoutSelector,
      @NonNull RecyclerView graphicsControlsListSelector, @NonNull FrameLayout graphicsView,
      @NonNull ImageView gridlines, @NonNull ImageView icTextArcseekbar,
      @NonNull ImageView icTextArcseekbar1, @NonNull BannerWrapperSmallBinding idAdInclude,
      @NonNull ImageView imageFive, @NonNull ImageView imageFour, @NonNull ImageView imageOne,
      @NonNull ImageView imageTextcontrols, @NonNull ImageView imageThree,
      @NonNull ImageView imageTwo,

      @NonNull RecyclerView layerViewList, @NonNull ImageView layersBtn,
      @NonNull RelativeLayout layersView, @NonNull LinearLayout lockBottomTools,
      @NonNull LinearLayout logoResizeBtn, @NonNull LinearLayout logoRotateBtn,
      @NonNull RelativeLayout logosBtn, @NonNull RelativeLayout logosColorLayout,
      @NonNull ConstraintLayout logosColorSolidLayout,
      @NonNull RecyclerView logosColorsList, @NonNull RecyclerView logosColorsSolidList,
      @NonNull ConstraintLayout logosMaskingLayout,
      @NonNull RecyclerView logosMaskingList, @NonNull RelativeLayout logosOpacityLayout,
      @NonNull RelativeLayout logosResizeLayout, @NonNull RelativeLayout logosRotateLayout,
      @NonNull ImageView moveDownImageView, @NonNull ImageView moveDownImageViewText,
      @NonNull ImageView moveLeftImageView, @NonNull ImageView moveLeftImageViewText,
      @NonNull ImageView moveRightImageView, @NonNull ImageView moveRightImageViewText,
      @NonNull ImageView moveUpImageView, @NonNull ImageView moveUpImageViewText,
      @NonNull RelativeLayout pickColorBackground,
      @NonNull RelativeLayout pickColorLogoSolid,
      @NonNull RelativeLayout pickColorText,
      @NonNull RelativeLayout pickColorTextShadow,

      @NonNull RadioGroup radioGroup, @NonNull ImageView redoBtn, @NonNull Button removeButton,
      @NonNull ImageView resetTextArcseekbar, @NonNull ImageView resetTextArcseekbar1,
      @NonNull TextView saveBtn, @NonNull SeekBar seekbarBackBlur,
      @NonNull SeekBar seekbarBackgroundOpacity, @NonNull SeekBar seekbarLogoOpacity,
      @NonNull RulerView seekbarLogoResize, @NonNull CircularRulerView seekbarLogoRotate,
      @NonNull SeekBar seekbarShadowRadius, @NonNull StartPointSeekBar seekbarShadowX,
      @NonNull StartPointSeekBar seekbarShadowY, @NonNull RulerView seekbarTextResize,
      @NonNull CircularRulerView seekbarTextRotate, @NonNull SeekBar seekbarTexture,
      @NonNull LinearLayout selectMultipleBottomTools,
      @NonNull LinearLayout sendBackwardBottomTools, @NonNull LinearLayout sendToBackBottomTools,
      @NonNull RecyclerView shadowColorsList, @NonNull RelativeLayout shapesBtn,
      @NonNull SeekBar skewXBAr, @NonNull SeekBar skewYBAr, @NonNull ScrollView text3dParentView,
      @NonNull LinearLayout textArcBtn, @NonNull StartPointSeekBar textArcseekbar,
      @NonNull StartPointSeekBar textArcseekbar1, @NonNull StartPointSeekBar textArcseekbar2,
      @NonNull RelativeLayout textBtn, @NonNull LinearLayout textColorsBtn,
      @NonNull RecyclerView textColorsList, @NonNull LinearLayout textControlsBtn,
      @NonNull HorizontalScrollView textControlsLayout,
      @NonNull ConstraintLayout textControlsLayoutSelector,
      @NonNull RecyclerView textControlsListSelector, @NonNull TextView textEditButtonText,
      @NonNull LinearLayout textEffectsBtn, @NonNull TextView textFive,
      @NonNull LinearLayout textFontsBtn, @NonNull RecyclerView textFontsList,
      @NonNull TextView textFour, @NonNull LinearLayout textGradient, @NonNull TextView textOne,
      @NonNull LinearLayout textOpacityBtn, @NonNull SeekBar textOpacityseekbar,
      @NonNull LinearLayout textOutlineBtn, @NonNull RecyclerView textOutlineColorsList,
      @NonNull LinearLayout textResizeBtn, @NonNull RelativeLayout textResizeView,
      @NonNull LinearLayout textRotateBtn, @NonNull RelativeLayout textRotateView,
      @NonNull LinearLayout textShadowBtn, @NonNull LinearLayout textSkewBtn,
      @NonNull SeekBar textSkewXBAr, @NonNull SeekBar textSkewYBAr,
      @NonNull LinearLayout textSpacingBtn, @NonNull LinearLayout textStrokeBtn,
      @NonNull RecyclerView textStrokeColorsList,
      @NonNull TextView textTextcontrols, @NonNull TextView textThree, @NonNull TextView textTwo,
      @NonNull FrameLayout textView,
      @NonNull RelativeLayout textarcView, @NonNull ImageView textbold,
      @NonNull ConstraintLayout textcolorsView,
      @NonNull RelativeLayout textcontrolsView, @NonNull RecyclerView texteffectsList,
      @NonNull RelativeLayout texteffectsView, @NonNull ConstraintLayout textfontsView,
      @NonNull ConstraintLayout textgradientView, @NonNull RecyclerView textgradientlist,
      @NonNull ImageView textitalic, @NonNull SeekBar textletterspacing,
      @NonNull RelativeLayout textletterspacingView,
      @NonNull RelativeLayout textopacityView,
      @NonNull RelativeLayout textoutlineView,
      @NonNull SeekBar textoutlineWidth,
      @NonNull LinearLayout textshadowView,
      @NonNull RelativeLayout textstrokeView,
      @NonNull SeekBar textstrokeWidth,
      @NonNull ImageView textunderline,

      @NonNull RecyclerView textureRecyclerView,
      @NonNull LinearLayout tools3dBtn,
      @NonNull ScrollView tools3dParentView,
      @NonNull RelativeLayout toolsBtn,
      @NonNull LinearLayout toolsColorsBtn,
      @NonNull LinearLayout toolsColorsSolidBtn,
      @NonNull LinearLayout toolsControlsBtn,
      @NonNull HorizontalScrollView toolsControlsLayout,
      @NonNull ConstraintLayout toolsControlsLayoutSelector,
      @NonNull RecyclerView toolsControlsListSelector,
      @NonNull LinearLayout toolsControlsParentView,
      @NonNull LinearLayout toolsGalleryBtn,
      @NonNull TextView toolsGalleryBtn0,
      @NonNull LinearLayout toolsMaskingBtn,
      @NonNull LinearLayout toolsOpacityBtn,
      @NonNull FrameLayout toolsView,
      @NonNull GradientView top,
      @NonNull RelativeLayout topToolBar,
      @NonNull ImageView undoBtn) {
    // Each final field must be assigned exactly once on this path or the class does not compile.
    // The order among these assignments has no effect, because none reads another field.
    this.rootView = rootView;
    this.addButton = addButton;
    this.adsMainLayout = adsMainLayout;
    this.backarrowBtn = backarrowBtn;
    this.backgroundBlurLayout = backgroundBlurLayout;
    this.backgroundClearBtn = backgroundClearBtn;
    this.backgroundColorBtn = backgroundColorBtn;
    this.backgroundColorsList = backgroundColorsList;
    this.backgroundEffectImage = backgroundEffectImage;
    this.backgroundEffectsBtn = backgroundEffectsBtn;
    this.backgroundEffectsView = backgroundEffectsView;
    this.backgroundFilterView = backgroundFilterView;
    this.backgroundGalleryBtn = backgroundGalleryBtn;
    this.backgroundGradientBtn = backgroundGradientBtn;
    this.backgroundImage = backgroundImage;
    this.backgroundOpacityBtn = backgroundOpacityBtn;
    this.backgroundOpacityView = backgroundOpacityView;
    this.backgroundTextureView = backgroundTextureView;
    this.backgroundfilterlist = backgroundfilterlist;
    this.backgroundgradientlist = backgroundgradientlist;
    this.backgroundsBtn = backgroundsBtn;
    this.backgroundsColorsView = backgroundsColorsView;
    this.backgroundsDataView = backgroundsDataView;
    this.backgroundsFilterBtn = backgroundsFilterBtn;
    this.backgroundsGradientView = backgroundsGradientView;
    this.backgroundsLoading = backgroundsLoading;
    this.backgroundsRecyclerView = backgroundsRecyclerView;
    this.bottom = bottom;
    this.bottomBtnLayers = bottomBtnLayers;
    this.bottomLayout = bottomLayout;
    this.bottomSlideLayout = bottomSlideLayout;
    this.bottomTools = bottomTools;
    this.bottomToolsCloseBtn = bottomToolsCloseBtn;
    this.bringForwardBottomTools = bringForwardBottomTools;
    this.bringToFrontBottomTools = bringToFrontBottomTools;
    this.centerHorizantal = centerHorizantal;
    this.centerVertical = centerVertical;
    this.colorPickerBtnsLayout = colorPickerBtnsLayout;
    this.colorPickerColorCode = colorPickerColorCode;
    this.colorPickerDone = colorPickerDone;
    this.colorPickerLayout = colorPickerLayout;
    this.colorPickerLayoutClose = colorPickerLayoutClose;
    this.customGradientBackground = customGradientBackground;
    this.customGradientLogo = customGradientLogo;
    this.customGradientText = customGradientText;
    this.deleteBottomTools = deleteBottomTools;
    this.deleteImageView = deleteImageView;
    this.deleteImageViewText = deleteImageViewText;
    this.drawingOptions = drawingOptions;
    this.drawingParent = drawingParent;
    this.drawingTop = drawingTop;
    this.drawingView = drawingView;
    this.duplicateBottomTools = duplicateBottomTools;
    this.duplicateImageView = duplicateImageView;
    this.duplicateTextBtn = duplicateTextBtn;
    this.editTextBottomTools = editTextBottomTools;
    this.effectOpacitySeekBar = effectOpacitySeekBar;
    this.effectsRecyclerView = effectsRecyclerView;
    this.flipHorizontalButton = flipHorizontalButton;
    this.flipHorizontalButtonText = flipHorizontalButtonText;
    this.flipVerticalButton = flipVerticalButton;
    this.flipVerticalButtonText = flipVerticalButtonText;
    this.fontlayout = fontlayout;
    this.gradientBottom = gradientBottom;
    this.gradientColor1View = gradientColor1View;
    this.gradientColor2View = gradientColor2View;
    this.gradientColorsLayout = gradientColorsLayout;
    this.gradientLinearButton = gradientLinearButton;
    this.gradientPickerBtnsLayout = gradientPickerBtnsLayout;
    this.gradientPickerColorCode = gradientPickerColorCode;
    this.gradientPickerDone = gradientPickerDone;
    this.gradientPickerLayout = gradientPickerLayout;
    this.gradientPickerLayoutClose = gradientPickerLayoutClose;
    this.gradientRadialButton = gradientRadialButton;
    this.gradientTop = gradientTop;
    this.graphicsBtn = graphicsBtn;
    this.graphicsControlsLayout = graphicsControlsLayout;
    this.graphicsControlsLayoutSelector = graphicsControlsLayoutSelector;
    this.graphicsControlsListSelector = graphicsControlsListSelector;
    this.graphicsView = graphicsView;
    this.gridlines = gridlines;
    this.icTextArcseekbar = icTextArcseekbar;
    this.icTextArcseekbar1 = icTextArcseekbar1;
    // Stores the nested binding built in bind, not the raw included View. That keeps the field's
    // declared type BannerWrapperSmallBinding.
    this.idAdInclude = idAdInclude;
    this.imageFive = imageFive;
    this.imageFour = imageFour;
    this.imageOne = imageOne;
    this.imageTextcontrols = imageTextcontrols;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.layerViewList = layerViewList;
    this.layersBtn = layersBtn;
    this.layersView = layersView;
    this.lockBottomTools = lockBottomTools;
    this.logoResizeBtn = logoResizeBtn;
    this.logoRotateBtn = logoRotateBtn;
    this.logosBtn = logosBtn;
    this.logosColorLayout = logosColorLayout;
    this.logosColorSolidLayout = logosColorSolidLayout;
    this.logosColorsList = logosColorsList;
    this.logosColorsSolidList = logosColorsSolidList;
    this.logosMaskingLayout = logosMaskingLayout;
    this.logosMaskingList = logosMaskingList;
    this.logosOpacityLayout = logosOpacityLayout;
    this.logosResizeLayout = logosResizeLayout;
    this.logosRotateLayout = logosRotateLayout;
    this.moveDownImageView = moveDownImageView;
    this.moveDownImageViewText = moveDownImageViewText;
    this.moveLeftImageView = moveLeftImageView;
    this.moveLeftImageViewText = moveLeftImageViewText;
    this.moveRightImageView = moveRightImageView;
    this.moveRightImageViewText = moveRightImageViewText;
    this.moveUpImageView = moveUpImageView;
    this.moveUpImageViewText = moveUpImageViewText;
    this.pickColorBackground = pickColorBackground;
    this.pickColorLogoSolid = pickColorLogoSolid;
    this.pickColorText = pickColorText;
    this.pickColorTextShadow = pickColorTextShadow;
    this.radioGroup = radioGroup;
    this.redoBtn = redoBtn;
    this.removeButton = removeButton;
    this.resetTextArcseekbar = resetTextArcseekbar;
    this.resetTextArcseekbar1 = resetTextArcseekbar1;
    this.saveBtn = saveBtn;
    this.seekbarBackBlur = seekbarBackBlur;
    this.seekbarBackgroundOpacity = seekbarBackgroundOpacity;
    this.seekbarLogoOpacity = seekbarLogoOpacity;
    this.seekbarLogoResize = seekbarLogoResize;
    this.seekbarLogoRotate = seekbarLogoRotate;
    this.seekbarShadowRadius = seekbarShadowRadius;
    this.seekbarShadowX = seekbarShadowX;
    this.seekbarShadowY = seekbarShadowY;
    this.seekbarTextResize = seekbarTextResize;
    this.seekbarTextRotate = seekbarTextRotate;
    this.seekbarTexture = seekbarTexture;
    this.selectMultipleBottomTools = selectMultipleBottomTools;
    this.sendBackwardBottomTools = sendBackwardBottomTools;
    this.sendToBackBottomTools = sendToBackBottomTools;
    this.shadowColorsList = shadowColorsList;
    this.shapesBtn = shapesBtn;
    this.skewXBAr = skewXBAr;
    this.skewYBAr = skewYBAr;
    this.text3dParentView = text3dParentView;
    this.textArcBtn = textArcBtn;
    this.textArcseekbar = textArcseekbar;
    this.textArcseekbar1 = textArcseekbar1;
    this.textArcseekbar2 = textArcseekbar2;
    this.textBtn = textBtn;
    this.textColorsBtn = textColorsBtn;
    this.textColorsList = textColorsList;
    this.textControlsBtn = textControlsBtn;
    this.textControlsLayout = textControlsLayout;
    this.textControlsLayoutSelector = textControlsLayoutSelector;
    this.textControlsListSelector = textControlsListSelector;
    this.textEditButtonText = textEditButtonText;
    this.textEffectsBtn = textEffectsBtn;
    this.textFive = textFive;
    this.textFontsBtn = textFontsBtn;
    this.textFontsList = textFontsList;
    this.textFour = textFour;
    this.textGradient = textGradient;
    this.textOne = textOne;
    this.textOpacityBtn = textOpacityBtn;
    this.textOpacityseekbar = textOpacityseekbar;
    this.textOutlineBtn = textOutlineBtn;
    this.textOutlineColorsList = textOutlineColorsList;
    this.textResizeBtn = textResizeBtn;
    this.textResizeView = textResizeView;
    this.textRotateBtn = textRotateBtn;
    this.textRotateView = textRotateView;
    this.textShadowBtn = textShadowBtn;
    this.textSkewBtn = textSkewBtn;
    this.textSkewXBAr = textSkewXBAr;
    this.textSkewYBAr = textSkewYBAr;
    this.textSpacingBtn = textSpacingBtn;
    this.textStrokeBtn = textStrokeBtn;
    this.textStrokeColorsList = textStrokeColorsList;
    this.textTextcontrols = textTextcontrols;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.textView = textView;
    this.textarcView = textarcView;
    this.textbold = textbold;
    this.textcolorsView = textcolorsView;
    this.textcontrolsView = textcontrolsView;
    this.texteffectsList = texteffectsList;
    this.texteffectsView = texteffectsView;
    this.textfontsView = textfontsView;
    this.textgradientView = textgradientView;
    this.textgradientlist = textgradientlist;
    this.textitalic = textitalic;
    this.textletterspacing = textletterspacing;
    this.textletterspacingView = textletterspacingView;
    this.textopacityView = textopacityView;
    this.textoutlineView = textoutlineView;
    this.textoutlineWidth = textoutlineWidth;
    this.textshadowView = textshadowView;
    this.textstrokeView = textstrokeView;
    this.textstrokeWidth = textstrokeWidth;
    this.textunderline = textunderline;
    this.textureRecyclerView = textureRecyclerView;
    this.tools3dBtn = tools3dBtn;
    this.tools3dParentView = tools3dParentView;
    this.toolsBtn = toolsBtn;
    this.toolsColorsBtn = toolsColorsBtn;
    this.toolsColorsSolidBtn = toolsColorsSolidBtn;
    this.toolsControlsBtn = toolsControlsBtn;
    this.toolsControlsLayout = toolsControlsLayout;
    this.toolsControlsLayoutSelector = toolsControlsLayoutSelector;
    this.toolsControlsListSelector = toolsControlsListSelector;
    this.toolsControlsParentView = toolsControlsParentView;
    this.toolsGalleryBtn = toolsGalleryBtn;
    this.toolsGalleryBtn0 = toolsGalleryBtn0;
    this.toolsMaskingBtn = toolsMaskingBtn;
    this.toolsOpacityBtn = toolsOpacityBtn;
    this.toolsView = toolsView;
    this.top = top;
    this.topToolBar = topToolBar;
    this.undoBtn = undoBtn;
  }

  /**
   * Returns the RelativeLayout handed to bind. The narrower return type lets callers use
   * RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with no parent and no attach. LayoutInflater with a null
   * parent does not create layout params for the root from its XML layout_ attributes, so the
   * caller decides how to attach the returned root.
   */
  @NonNull
  public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, or parent.addView
   * throws NullPointerException. With attachToParent false, parent may be null and is only used to
   * size the layout params.
   */
  @NonNull
  public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, while still passing parent. The inflater then builds the
    // root's layout params from parent and returns the layout root itself, not parent, which is
    // the view bind expects.
    View root = inflater.inflate(R.layout.activity_editor, parent, false);
    if (attachToParent) {
      // Attaches before bind runs. If a required ID is missing, the exception from bind leaves the
      // inflated tree already added to parent.
      parent.addView(root);
    }
    // All lookups and the missing-view check happen in bind. The result is returned only if every
    // required view was found.
    return bind(root);
  }

  /**
   * Works on any existing view tree whose root is a RelativeLayout containing all the required
   * IDs. It does not inflate anything. It either returns a fully populated binding or throws, and
   * never returns null.
   */
  @NonNull
  public static ActivityEditorBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, because it is set before each lookup. When a
    // lookup fails and control leaves the block, it still names the view that was missing.
    int id;
    // Labelled block. break missingId skips to the error code after the block. The successful path
    // returns from inside the block, so the code after it runs only when some lookup returned
    // null.
    missingId: {
      // Worked case: if the layout lacks add_button, id becomes R.id.add_button, the lookup
      // returns null and the break runs. The thrown message then names add_button, and none of the
      // later lookups execute, so only the first missing ID is reported.
      id = R.id.add_button;
      // findChildViewById searches below rootView and returns null on no match. Its generic result
      // is cast to the local's declared type. A view with the right ID but the wrong class
      // therefore throws ClassCastException here, not the missing-view error.
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      // Each required view uses the same three steps: set id, look up, break on null. When adding
      // a view, keep all three together and add a matching field, constructor parameter and
      // constructor argument.
      id = R.id.adsMainLayout;
      RelativeLayout adsMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsMainLayout == null) {
        break missingId;
      }

      id = R.id.backarrowBtn;
      ImageView backarrowBtn = ViewBindings.findChildViewById(rootView, id);
      if (backarrowBtn == null) {
        break missingId;
      }

      id = R.id.backgroundBlurLayout;
      RelativeLayout backgroundBlurLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBlurLayout == null) {
        break missingId;
      }

      id = R.id.backgroundClearBtn;
      LinearLayout backgroundClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (backgroundClearBtn == null) {
        break missingId;
      }

      id = R.id.backgroundColorBtn;
      LinearLayout backgroundColorBtn = ViewBindings.findChildViewById(rootView, id);
      if (backgroundColorBtn == null) {
        break missingId;
      }

      // The lookup requests a RecyclerView. A match of another class fails at this assignment,
      // before the null check runs.
      id = R.id.backgroundColorsList;
      RecyclerView backgroundColorsList = ViewBindings.findChildViewById(rootView, id);
      if (backgroundColorsList == null) {
        break missingId;
      }

      id = R.id.backgroundEffectImage;
      ImageView backgroundEffectImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundEffectImage == null) {
        break missingId;
      }

      id = R.id.backgroundEffectsBtn;
      LinearLayout backgroundEffectsBtn = ViewBindings.findChildViewById(rootView, id);
      if (backgroundEffectsBtn == null) {
        break missingId;
      }

      id = R.id.backgroundEffectsView;
      RelativeLayout backgroundEffectsView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundEffectsView == null) {
        break missingId;
      }

      id = R.id.backgroundFilterView;
      RelativeLayout backgroundFilterView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundFilterView == null) {
        break missingId;
      }

      id = R.id.backgroundGalleryBtn;
      LinearLayout backgroundGalleryBtn = ViewBindings.findChildViewById(rootView, id);
      if (backgroundGalleryBtn == null) {
        break missingId;
      }

      id = R.id.backgroundGradientBtn;
      LinearLayout backgroundGradientBtn = ViewBindings.findChildViewById(rootView, id);
      if (backgroundGradientBtn == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.backgroundOpacityBtn;
      LinearLayout backgroundOpacityBtn = ViewBindings.findChildViewById(rootView, id);
      if (backgroundOpacityBtn == null) {
        break missingId;
      }

      id = R.id.backgroundOpacityView;
      RelativeLayout backgroundOpacityView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundOpacityView == null) {
        break missingId;
      }

      id = R.id.backgroundTextureView;
      RelativeLayout backgroundTextureView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundTextureView == null) {
        break missingId;
      }

      // Lower-case IDs such as backgroundfilterlist resolve exactly as written. The R.id constant
      // and the local variable share the spelling.
      id = R.id.backgroundfilterlist;
      RecyclerView backgroundfilterlist = ViewBindings.findChildViewById(rootView, id);
      if (backgroundfilterlist == null) {
        break missingId;
      }

      id = R.id.backgroundgradientlist;
      RecyclerView backgroundgradientlist = ViewBindings.findChildViewById(rootView, id);
      if (backgroundgradientlist == null) {
        break missingId;
      }

      id = R.id.backgroundsBtn;
      LinearLayout backgroundsBtn = ViewBindings.findChildViewById(rootView, id);
      if (backgroundsBtn == null) {
        break missingId;
      }

      id = R.id.backgroundsColorsView;
      RelativeLayout backgroundsColorsView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundsColorsView == null) {
        break missingId;
      }

      id = R.id.backgroundsDataView;
      RelativeLayout backgroundsDataView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundsDataView == null) {
        break missingId;
      }

      id = R.id.backgroundsFilterBtn;
      LinearLayout backgroundsFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (backgroundsFilterBtn == null) {
        break missingId;
      }

      // Requested as a ConstraintLayout, so the layout element with this ID must be the androidx
      // ConstraintLayout or a subclass.
      id = R.id.backgroundsGradientView;
      ConstraintLayout backgroundsGradientView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundsGradientView == null) {
        break missingId;
      }

      // The ProgressBar is required like every other entry. Hiding it through visibility is fine,
      // but removing it from the layout makes bind throw here.
      id = R.id.backgroundsLoading;
      ProgressBar backgroundsLoading = ViewBindings.findChildViewById(rootView, id);
      if (backgroundsLoading == null) {
        break missingId;
      }

      id = R.id.backgroundsRecyclerView;
      RecyclerView backgroundsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundsRecyclerView == null) {
        break missingId;
      }

      // Requested as the app's GradientView. A plain View with ID bottom would raise
      // ClassCastException here, while no view at all takes the break path.
      id = R.id.bottom;
      GradientView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // The snake_case ID bottom_btn_layers feeds the camelCase local bottomBtnLayers. That local
      // is later passed in the position of the bottomBtnLayers parameter.
      id = R.id.bottom_btn_layers;
      LinearLayout bottomBtnLayers = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnLayers == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottomSlideLayout;
      FrameLayout bottomSlideLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSlideLayout == null) {
        break missingId;
      }

      id = R.id.bottomTools;
      RelativeLayout bottomTools = ViewBindings.findChildViewById(rootView, id);
      if (bottomTools == null) {
        break missingId;
      }

      id = R.id.bottomToolsCloseBtn;
      ImageView bottomToolsCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolsCloseBtn == null) {
        break missingId;
      }

      id = R.id.bringForwardBottomTools;
      LinearLayout bringForwardBottomTools = ViewBindings.findChildViewById(rootView, id);
      if (bringForwardBottomTools == null) {
        break missingId;
      }

      id = R.id.bringToFrontBottomTools;
      LinearLayout bringToFrontBottomTools = ViewBindings.findChildViewById(rootView, id);
      if (bringToFrontBottomTools == null) {
        break missingId;
      }

      // The ID is center_horizantal as spelled. Renaming it in the layout requires this R.id
      // reference to change with it, or the code no longer compiles.
      id = R.id.center_horizantal;
      ImageView centerHorizantal = ViewBindings.findChildViewById(rootView, id);
      if (centerHorizantal == null) {
        break missingId;
      }

      id = R.id.center_vertical;
      ImageView centerVertical = ViewBindings.findChildViewById(rootView, id);
      if (centerVertical == null) {
        break missingId;
      }

      id = R.id.colorPickerBtnsLayout;
      RelativeLayout colorPickerBtnsLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerBtnsLayout == null) {
        break missingId;
      }

      id = R.id.colorPickerColorCode;
      TextView colorPickerColorCode = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerColorCode == null) {
        break missingId;
      }

      id = R.id.colorPickerDone;
      TextView colorPickerDone = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerDone == null) {
        break missingId;
      }

      id = R.id.colorPickerLayout;
      RelativeLayout colorPickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerLayout == null) {
        break missingId;
      }

      id = R.id.colorPickerLayoutClose;
      ImageView colorPickerLayoutClose = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerLayoutClose == null) {
        break missingId;
      }

      id = R.id.custom_gradient_background;
      RelativeLayout customGradientBackground = ViewBindings.findChildViewById(rootView, id);
      if (customGradientBackground == null) {
        break missingId;
      }

      id = R.id.custom_gradient_logo;
      RelativeLayout customGradientLogo = ViewBindings.findChildViewById(rootView, id);
      if (customGradientLogo == null) {
        break missingId;
      }

      id = R.id.custom_gradient_text;
      RelativeLayout customGradientText = ViewBindings.findChildViewById(rootView, id);
      if (customGradientText == null) {
        break missingId;
      }

      id = R.id.deleteBottomTools;
      LinearLayout deleteBottomTools = ViewBindings.findChildViewById(rootView, id);
      if (deleteBottomTools == null) {
        break missingId;
      }

      id = R.id.deleteImageView;
      ImageView deleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageView == null) {
        break missingId;
      }

      id = R.id.deleteImageViewText;
      ImageView deleteImageViewText = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageViewText == null) {
        break missingId;
      }

      id = R.id.drawingOptions;
      LinearLayout drawingOptions = ViewBindings.findChildViewById(rootView, id);
      if (drawingOptions == null) {
        break missingId;
      }

      id = R.id.drawingParent;
      RelativeLayout drawingParent = ViewBindings.findChildViewById(rootView, id);
      if (drawingParent == null) {
        break missingId;
      }

      id = R.id.drawingTop;
      RelativeLayout drawingTop = ViewBindings.findChildViewById(rootView, id);
      if (drawingTop == null) {
        break missingId;
      }

      // Requested as CiDrawingView via R.id.drawing_view. Both a missing view and a different view
      // class stop the bind here.
      id = R.id.drawing_view;
      CiDrawingView drawingView = ViewBindings.findChildViewById(rootView, id);
      if (drawingView == null) {
        break missingId;
      }

      id = R.id.duplicateBottomTools;
      LinearLayout duplicateBottomTools = ViewBindings.findChildViewById(rootView, id);
      if (duplicateBottomTools == null) {
        break missingId;
      }

      id = R.id.duplicateImageView;
      ImageView duplicateImageView = ViewBindings.findChildViewById(rootView, id);
      if (duplicateImageView == null) {
        break missingId;
      }

      id = R.id.duplicateTextBtn;
      ImageView duplicateTextBtn = ViewBindings.findChildViewById(rootView, id);
      if (duplicateTextBtn == null) {
        break missingId;
      }

      id = R.id.editTextBottomTools;
      LinearLayout editTextBottomTools = ViewBindings.findChildViewById(rootView, id);
      if (editTextBottomTools == null) {
        break missingId;
      }

      id = R.id.effectOpacitySeekBar;
      SeekBar effectOpacitySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (effectOpacitySeekBar == null) {
        break missingId;
      }

      id = R.id.effectsRecyclerView;
      RecyclerView effectsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (effectsRecyclerView == null) {
        break missingId;
      }

      id = R.id.flip_horizontal_button;
      ImageView flipHorizontalButton = ViewBindings.findChildViewById(rootView, id);
      if (flipHorizontalButton == null) {
        break missingId;
      }

      // The ID keeps its capital T (flip_horizontal_button_Text). The R.id constant must match
      // that case exactly.
      id = R.id.flip_horizontal_button_Text;
      ImageView flipHorizontalButtonText = ViewBindings.findChildViewById(rootView, id);
      if (flipHorizontalButtonText == null) {
        break missingId;
      }

      id = R.id.flip_vertical_button;
      ImageView flipVerticalButton = ViewBindings.findChildViewById(rootView, id);
      if (flipVerticalButton == null) {
        break missingId;
      }

      id = R.id.flip_vertical_button_Text;
      ImageView flipVerticalButtonText = ViewBindings.findChildViewById(rootView, id);
      if (flipVerticalButtonText == null) {
        break missingId;
      }

      id = R.id.fontlayout;
      LinearLayout fontlayout = ViewBindings.findChildViewById(rootView, id);
      if (fontlayout == null) {
        break missingId;
      }

      // Looked up by R.id.gradient_bottom, a different ID from bottom even though both are
      // GradientViews.
      id = R.id.gradient_bottom;
      GradientView gradientBottom = ViewBindings.findChildViewById(rootView, id);
      if (gradientBottom == null) {
        break missingId;
      }

      id = R.id.gradientColor1View;
      RelativeLayout gradientColor1View = ViewBindings.findChildViewById(rootView, id);
      if (gradientColor1View == null) {
        break missingId;
      }

      id = R.id.gradientColor2View;
      RelativeLayout gradientColor2View = ViewBindings.findChildViewById(rootView, id);
      if (gradientColor2View == null) {
        break missingId;
      }

      id = R.id.gradientColorsLayout;
      LinearLayout gradientColorsLayout = ViewBindings.findChildViewById(rootView, id);
      if (gradientColorsLayout == null) {
        break missingId;
      }

      id = R.id.gradientLinearButton;
      RadioButton gradientLinearButton = ViewBindings.findChildViewById(rootView, id);
      if (gradientLinearButton == null) {
        break missingId;
      }

      id = R.id.gradientPickerBtnsLayout;
      RelativeLayout gradientPickerBtnsLayout = ViewBindings.findChildViewById(rootView, id);
      if (gradientPickerBtnsLayout == null) {
        break missingId;
      }

      id = R.id.gradientPickerColorCode;
      TextView gradientPickerColorCode = ViewBindings.findChildViewById(rootView, id);
      if (gradientPickerColorCode == null) {
        break missingId;
      }

      id = R.id.gradientPickerDone;
      TextView gradientPickerDone = ViewBindings.findChildViewById(rootView, id);
      if (gradientPickerDone == null) {
        break missingId;
      }

      id = R.id.gradientPickerLayout;
      RelativeLayout gradientPickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (gradientPickerLayout == null) {
        break missingId;
      }

      id = R.id.gradientPickerLayoutClose;
      ImageView gradientPickerLayoutClose = ViewBindings.findChildViewById(rootView, id);
      if (gradientPickerLayoutClose == null) {
        break missingId;
      }

      id = R.id.gradientRadialButton;
      RadioButton gradientRadialButton = ViewBindings.findChildViewById(rootView, id);
      if (gradientRadialButton == null) {
        break missingId;
      }

      id = R.id.gradient_top;
      GradientView gradientTop = ViewBindings.findChildViewById(rootView, id);
      if (gradientTop == null) {
        break missingId;
      }

      id = R.id.graphicsBtn;
      RelativeLayout graphicsBtn = ViewBindings.findChildViewById(rootView, id);
      if (graphicsBtn == null) {
        break missingId;
      }

      id = R.id.graphicsControlsLayout;
      LinearLayout graphicsControlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (graphicsControlsLayout == null) {
        break missingId;
      }

      id = R.id.graphicsControlsLayoutSelector;
      ConstraintLayout graphicsControlsLayoutSelector = ViewBindings.findChildViewById(rootView, id);
      if (graphicsControlsLayoutSelector == null) {
        break missingId;
      }

      id = R.id.graphicsControlsListSelector;
      RecyclerView graphicsControlsListSelector = ViewBindings.findChildViewById(rootView, id);
      if (graphicsControlsListSelector == null) {
        break missingId;
      }

      id = R.id.graphicsView;
      FrameLayout graphicsView = ViewBindings.findChildViewById(rootView, id);
      if (graphicsView == null) {
        break missingId;
      }

      id = R.id.gridlines;
      ImageView gridlines = ViewBindings.findChildViewById(rootView, id);
      if (gridlines == null) {
        break missingId;
      }

      id = R.id.ic_textArcseekbar;
      ImageView icTextArcseekbar = ViewBindings.findChildViewById(rootView, id);
      if (icTextArcseekbar == null) {
        break missingId;
      }

      id = R.id.ic_textArcseekbar1;
      ImageView icTextArcseekbar1 = ViewBindings.findChildViewById(rootView, id);
      if (icTextArcseekbar1 == null) {
        break missingId;
      }

      // Looked up as a plain View because any view class can sit at the include's ID. Its type is
      // only checked by the nested binding that receives it.
      id = R.id.id_ad_include;
      View idAdInclude = ViewBindings.findChildViewById(rootView, id);
      if (idAdInclude == null) {
        break missingId;
      }
      // The nested binding is built right away, before the remaining lookups. If
      // BannerWrapperSmallBinding.bind throws, this method stops without checking the IDs that
      // follow.
      BannerWrapperSmallBinding bindingIdAdInclude = BannerWrapperSmallBinding.bind(idAdInclude);

      id = R.id.image_five;
      ImageView imageFive = ViewBindings.findChildViewById(rootView, id);
      if (imageFive == null) {
        break missingId;
      }

      id = R.id.image_four;
      ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.image_one;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.image_textcontrols;
      ImageView imageTextcontrols = ViewBindings.findChildViewById(rootView, id);
      if (imageTextcontrols == null) {
        break missingId;
      }

      id = R.id.image_three;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.image_two;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      // Multi-part ID layer_view_list. The local layerViewList is passed to the constructor in the
      // slot of the same name.
      id = R.id.layer_view_list;
      RecyclerView layerViewList = ViewBindings.findChildViewById(rootView, id);
      if (layerViewList == null) {
        break missingId;
      }

      id = R.id.layersBtn;
      ImageView layersBtn = ViewBindings.findChildViewById(rootView, id);
      if (layersBtn == null) {
        break missingId;
      }

      id = R.id.layersView;
      RelativeLayout layersView = ViewBindings.findChildViewById(rootView, id);
      if (layersView == null) {
        break missingId;
      }

      id = R.id.lockBottomTools;
      LinearLayout lockBottomTools = ViewBindings.findChildViewById(rootView, id);
      if (lockBottomTools == null) {
        break missingId;
      }

      id = R.id.logoResizeBtn;
      LinearLayout logoResizeBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoResizeBtn == null) {
        break missingId;
      }

      id = R.id.logoRotateBtn;
      LinearLayout logoRotateBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoRotateBtn == null) {
        break missingId;
      }

      id = R.id.logosBtn;
      RelativeLayout logosBtn = ViewBindings.findChildViewById(rootView, id);
      if (logosBtn == null) {
        break missingId;
      }

      id = R.id.logosColorLayout;
      RelativeLayout logosColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (logosColorLayout == null) {
        break missingId;
      }

      id = R.id.logosColorSolidLayout;
      ConstraintLayout logosColorSolidLayout = ViewBindings.findChildViewById(rootView, id);
      if (logosColorSolidLayout == null) {
        break missingId;
      }

      id = R.id.logosColorsList;
      RecyclerView logosColorsList = ViewBindings.findChildViewById(rootView, id);
      if (logosColorsList == null) {
        break missingId;
      }

      id = R.id.logosColorsSolidList;
      RecyclerView logosColorsSolidList = ViewBindings.findChildViewById(rootView, id);
      if (logosColorsSolidList == null) {
        break missingId;
      }

      id = R.id.logosMaskingLayout;
      ConstraintLayout logosMaskingLayout = ViewBindings.findChildViewById(rootView, id);
      if (logosMaskingLayout == null) {
        break missingId;
      }

      id = R.id.logosMaskingList;
      RecyclerView logosMaskingList = ViewBindings.findChildViewById(rootView, id);
      if (logosMaskingList == null) {
        break missingId;
      }

      id = R.id.logosOpacityLayout;
      RelativeLayout logosOpacityLayout = ViewBindings.findChildViewById(rootView, id);
      if (logosOpacityLayout == null) {
        break missingId;
      }

      id = R.id.logosResizeLayout;
      RelativeLayout logosResizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (logosResizeLayout == null) {
        break missingId;
      }

      id = R.id.logosRotateLayout;
      RelativeLayout logosRotateLayout = ViewBindings.findChildViewById(rootView, id);
      if (logosRotateLayout == null) {
        break missingId;
      }

      // The move…ImageView and move…ImageViewText lookups alternate, one pair per direction. All
      // eight are required, so removing any one breaks binding.
      id = R.id.moveDownImageView;
      ImageView moveDownImageView = ViewBindings.findChildViewById(rootView, id);
      if (moveDownImageView == null) {
        break missingId;
      }

      id = R.id.moveDownImageViewText;
      ImageView moveDownImageViewText = ViewBindings.findChildViewById(rootView, id);
      if (moveDownImageViewText == null) {
        break missingId;
      }

      id = R.id.moveLeftImageView;
      ImageView moveLeftImageView = ViewBindings.findChildViewById(rootView, id);
      if (moveLeftImageView == null) {
        break missingId;
      }

      id = R.id.moveLeftImageViewText;
      ImageView moveLeftImageViewText = ViewBindings.findChildViewById(rootView, id);
      if (moveLeftImageViewText == null) {
        break missingId;
      }

      id = R.id.moveRightImageView;
      ImageView moveRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (moveRightImageView == null) {
        break missingId;
      }

      id = R.id.moveRightImageViewText;
      ImageView moveRightImageViewText = ViewBindings.findChildViewById(rootView, id);
      if (moveRightImageViewText == null) {
        break missingId;
      }

      id = R.id.moveUpImageView;
      ImageView moveUpImageView = ViewBindings.findChildViewById(rootView, id);
      if (moveUpImageView == null) {
        break missingId;
      }

      id = R.id.moveUpImageViewText;
      ImageView moveUpImageViewText = ViewBindings.findChildViewById(rootView, id);
      if (moveUpImageViewText == null) {
        break missingId;
      }

      // pick_color_background is the first of four pick_color_… RelativeLayouts. Each is looked up
      // and required on its own.
      id = R.id.pick_color_background;
      RelativeLayout pickColorBackground = ViewBindings.findChildViewById(rootView, id);
      if (pickColorBackground == null) {
        break missingId;
      }

      id = R.id.pick_color_logo_solid;
      RelativeLayout pickColorLogoSolid = ViewBindings.findChildViewById(rootView, id);
      if (pickColorLogoSolid == null) {
        break missingId;
      }

      id = R.id.pick_color_text;
      RelativeLayout pickColorText = ViewBindings.findChildViewById(rootView, id);
      if (pickColorText == null) {
        break missingId;
      }

      id = R.id.pick_color_text_shadow;
      RelativeLayout pickColorTextShadow = ViewBindings.findChildViewById(rootView, id);
      if (pickColorTextShadow == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.redoBtn;
      ImageView redoBtn = ViewBindings.findChildViewById(rootView, id);
      if (redoBtn == null) {
        break missingId;
      }

      // Requested as Button. The XML element must be a Button or a subclass for this assignment to
      // succeed.
      id = R.id.remove_button;
      Button removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.reset_textArcseekbar;
      ImageView resetTextArcseekbar = ViewBindings.findChildViewById(rootView, id);
      if (resetTextArcseekbar == null) {
        break missingId;
      }

      id = R.id.reset_textArcseekbar1;
      ImageView resetTextArcseekbar1 = ViewBindings.findChildViewById(rootView, id);
      if (resetTextArcseekbar1 == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.seekbarBackBlur;
      SeekBar seekbarBackBlur = ViewBindings.findChildViewById(rootView, id);
      if (seekbarBackBlur == null) {
        break missingId;
      }

      id = R.id.seekbarBackgroundOpacity;
      SeekBar seekbarBackgroundOpacity = ViewBindings.findChildViewById(rootView, id);
      if (seekbarBackgroundOpacity == null) {
        break missingId;
      }

      id = R.id.seekbarLogoOpacity;
      SeekBar seekbarLogoOpacity = ViewBindings.findChildViewById(rootView, id);
      if (seekbarLogoOpacity == null) {
        break missingId;
      }

      // Requested as RulerView even though the ID begins with "seekbar". The XML element's class,
      // not the name, decides whether the cast succeeds.
      id = R.id.seekbarLogoResize;
      RulerView seekbarLogoResize = ViewBindings.findChildViewById(rootView, id);
      if (seekbarLogoResize == null) {
        break missingId;
      }

      // Requested as CircularRulerView. A plain SeekBar with this ID would fail at this
      // assignment.
      id = R.id.seekbarLogoRotate;
      CircularRulerView seekbarLogoRotate = ViewBindings.findChildViewById(rootView, id);
      if (seekbarLogoRotate == null) {
        break missingId;
      }

      id = R.id.seekbarShadowRadius;
      SeekBar seekbarShadowRadius = ViewBindings.findChildViewById(rootView, id);
      if (seekbarShadowRadius == null) {
        break missingId;
      }

      // Requested as StartPointSeekBar. seekbarShadowX and seekbarShadowY come from two separate
      // IDs and both must be present.
      id = R.id.seekbarShadowX;
      StartPointSeekBar seekbarShadowX = ViewBindings.findChildViewById(rootView, id);
      if (seekbarShadowX == null) {
        break missingId;
      }

      id = R.id.seekbarShadowY;
      StartPointSeekBar seekbarShadowY = ViewBindings.findChildViewById(rootView, id);
      if (seekbarShadowY == null) {
        break missingId;
      }

      id = R.id.seekbarTextResize;
      RulerView seekbarTextResize = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTextResize == null) {
        break missingId;
      }

      id = R.id.seekbarTextRotate;
      CircularRulerView seekbarTextRotate = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTextRotate == null) {
        break missingId;
      }

      id = R.id.seekbarTexture;
      SeekBar seekbarTexture = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTexture == null) {
        break missingId;
      }

      id = R.id.selectMultipleBottomTools;
      LinearLayout selectMultipleBottomTools = ViewBindings.findChildViewById(rootView, id);
      if (selectMultipleBottomTools == null) {
        break missingId;
      }

      id = R.id.sendBackwardBottomTools;
      LinearLayout sendBackwardBottomTools = ViewBindings.findChildViewById(rootView, id);
      if (sendBackwardBottomTools == null) {
        break missingId;
      }

      id = R.id.sendToBackBottomTools;
      LinearLayout sendToBackBottomTools = ViewBindings.findChildViewById(rootView, id);
      if (sendToBackBottomTools == null) {
        break missingId;
      }

      id = R.id.shadowColorsList;
      RecyclerView shadowColorsList = ViewBindings.findChildViewById(rootView, id);
      if (shadowColorsList == null) {
        break missingId;
      }

      id = R.id.shapesBtn;
      RelativeLayout shapesBtn = ViewBindings.findChildViewById(rootView, id);
      if (shapesBtn == null) {
        break missingId;
      }

      // The ID skew_xBAr mixes underscores and capitals. The R.id constant keeps that exact
      // spelling, while the local becomes skewXBAr.
      id = R.id.skew_xBAr;
      SeekBar skewXBAr = ViewBindings.findChildViewById(rootView, id);
      if (skewXBAr == null) {
        break missingId;
      }

      id = R.id.skew_yBAr;
      SeekBar skewYBAr = ViewBindings.findChildViewById(rootView, id);
      if (skewYBAr == null) {
        break missingId;
      }

      id = R.id.text3dParentView;
      ScrollView text3dParentView = ViewBindings.findChildViewById(rootView, id);
      if (text3dParentView == null) {
        break missingId;
      }

      id = R.id.textArcBtn;
      LinearLayout textArcBtn = ViewBindings.findChildViewById(rootView, id);
      if (textArcBtn == null) {
        break missingId;
      }

      // Three StartPointSeekBars (textArcseekbar, textArcseekbar1, textArcseekbar2) are checked
      // one after another. If the first is absent, the other two are never looked up.
      id = R.id.textArcseekbar;
      StartPointSeekBar textArcseekbar = ViewBindings.findChildViewById(rootView, id);
      if (textArcseekbar == null) {
        break missingId;
      }

      id = R.id.textArcseekbar1;
      StartPointSeekBar textArcseekbar1 = ViewBindings.findChildViewById(rootView, id);
      if (textArcseekbar1 == null) {
        break missingId;
      }

      id = R.id.textArcseekbar2;
      StartPointSeekBar textArcseekbar2 = ViewBindings.findChildViewById(rootView, id);
      if (textArcseekbar2 == null) {
        break missingId;
      }

      id = R.id.textBtn;
      RelativeLayout textBtn = ViewBindings.findChildViewById(rootView, id);
      if (textBtn == null) {
        break missingId;
      }

      id = R.id.textColorsBtn;
      LinearLayout textColorsBtn = ViewBindings.findChildViewById(rootView, id);
      if (textColorsBtn == null) {
        break missingId;
      }

      id = R.id.textColorsList;
      RecyclerView textColorsList = ViewBindings.findChildViewById(rootView, id);
      if (textColorsList == null) {
        break missingId;
      }

      id = R.id.textControlsBtn;
      LinearLayout textControlsBtn = ViewBindings.findChildViewById(rootView, id);
      if (textControlsBtn == null) {
        break missingId;
      }

      id = R.id.textControlsLayout;
      HorizontalScrollView textControlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (textControlsLayout == null) {
        break missingId;
      }

      id = R.id.textControlsLayoutSelector;
      ConstraintLayout textControlsLayoutSelector = ViewBindings.findChildViewById(rootView, id);
      if (textControlsLayoutSelector == null) {
        break missingId;
      }

      id = R.id.textControlsListSelector;
      RecyclerView textControlsListSelector = ViewBindings.findChildViewById(rootView, id);
      if (textControlsListSelector == null) {
        break missingId;
      }

      id = R.id.text_edit_buttonText;
      TextView textEditButtonText = ViewBindings.findChildViewById(rootView, id);
      if (textEditButtonText == null) {
        break missingId;
      }

      id = R.id.textEffectsBtn;
      LinearLayout textEffectsBtn = ViewBindings.findChildViewById(rootView, id);
      if (textEffectsBtn == null) {
        break missingId;
      }

      id = R.id.text_five;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.textFontsBtn;
      LinearLayout textFontsBtn = ViewBindings.findChildViewById(rootView, id);
      if (textFontsBtn == null) {
        break missingId;
      }

      id = R.id.textFontsList;
      RecyclerView textFontsList = ViewBindings.findChildViewById(rootView, id);
      if (textFontsList == null) {
        break missingId;
      }

      id = R.id.text_four;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.textGradient;
      LinearLayout textGradient = ViewBindings.findChildViewById(rootView, id);
      if (textGradient == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.textOpacityBtn;
      LinearLayout textOpacityBtn = ViewBindings.findChildViewById(rootView, id);
      if (textOpacityBtn == null) {
        break missingId;
      }

      id = R.id.textOpacityseekbar;
      SeekBar textOpacityseekbar = ViewBindings.findChildViewById(rootView, id);
      if (textOpacityseekbar == null) {
        break missingId;
      }

      id = R.id.textOutlineBtn;
      LinearLayout textOutlineBtn = ViewBindings.findChildViewById(rootView, id);
      if (textOutlineBtn == null) {
        break missingId;
      }

      id = R.id.textOutlineColorsList;
      RecyclerView textOutlineColorsList = ViewBindings.findChildViewById(rootView, id);
      if (textOutlineColorsList == null) {
        break missingId;
      }

      id = R.id.textResizeBtn;
      LinearLayout textResizeBtn = ViewBindings.findChildViewById(rootView, id);
      if (textResizeBtn == null) {
        break missingId;
      }

      id = R.id.textResizeView;
      RelativeLayout textResizeView = ViewBindings.findChildViewById(rootView, id);
      if (textResizeView == null) {
        break missingId;
      }

      id = R.id.textRotateBtn;
      LinearLayout textRotateBtn = ViewBindings.findChildViewById(rootView, id);
      if (textRotateBtn == null) {
        break missingId;
      }

      id = R.id.textRotateView;
      RelativeLayout textRotateView = ViewBindings.findChildViewById(rootView, id);
      if (textRotateView == null) {
        break missingId;
      }

      id = R.id.textShadowBtn;
      LinearLayout textShadowBtn = ViewBindings.findChildViewById(rootView, id);
      if (textShadowBtn == null) {
        break missingId;
      }

      id = R.id.textSkewBtn;
      LinearLayout textSkewBtn = ViewBindings.findChildViewById(rootView, id);
      if (textSkewBtn == null) {
        break missingId;
      }

      // text_skew_xBAr and text_skew_yBAr are separate IDs from skew_xBAr and skew_yBAr. All four
      // are required.
      id = R.id.text_skew_xBAr;
      SeekBar textSkewXBAr = ViewBindings.findChildViewById(rootView, id);
      if (textSkewXBAr == null) {
        break missingId;
      }

      id = R.id.text_skew_yBAr;
      SeekBar textSkewYBAr = ViewBindings.findChildViewById(rootView, id);
      if (textSkewYBAr == null) {
        break missingId;
      }

      id = R.id.textSpacingBtn;
      LinearLayout textSpacingBtn = ViewBindings.findChildViewById(rootView, id);
      if (textSpacingBtn == null) {
        break missingId;
      }

      id = R.id.textStrokeBtn;
      LinearLayout textStrokeBtn = ViewBindings.findChildViewById(rootView, id);
      if (textStrokeBtn == null) {
        break missingId;
      }

      id = R.id.textStrokeColorsList;
      RecyclerView textStrokeColorsList = ViewBindings.findChildViewById(rootView, id);
      if (textStrokeColorsList == null) {
        break missingId;
      }

      id = R.id.text_textcontrols;
      TextView textTextcontrols = ViewBindings.findChildViewById(rootView, id);
      if (textTextcontrols == null) {
        break missingId;
      }

      id = R.id.text_three;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      // Requested as FrameLayout despite the ID textView. An android TextView with this ID would
      // throw ClassCastException here.
      id = R.id.textView;
      FrameLayout textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textarcView;
      RelativeLayout textarcView = ViewBindings.findChildViewById(rootView, id);
      if (textarcView == null) {
        break missingId;
      }

      id = R.id.textbold;
      ImageView textbold = ViewBindings.findChildViewById(rootView, id);
      if (textbold == null) {
        break missingId;
      }

      id = R.id.textcolorsView;
      ConstraintLayout textcolorsView = ViewBindings.findChildViewById(rootView, id);
      if (textcolorsView == null) {
        break missingId;
      }

      id = R.id.textcontrolsView;
      RelativeLayout textcontrolsView = ViewBindings.findChildViewById(rootView, id);
      if (textcontrolsView == null) {
        break missingId;
      }

      id = R.id.texteffectsList;
      RecyclerView texteffectsList = ViewBindings.findChildViewById(rootView, id);
      if (texteffectsList == null) {
        break missingId;
      }

      id = R.id.texteffectsView;
      RelativeLayout texteffectsView = ViewBindings.findChildViewById(rootView, id);
      if (texteffectsView == null) {
        break missingId;
      }

      id = R.id.textfontsView;
      ConstraintLayout textfontsView = ViewBindings.findChildViewById(rootView, id);
      if (textfontsView == null) {
        break missingId;
      }

      id = R.id.textgradientView;
      ConstraintLayout textgradientView = ViewBindings.findChildViewById(rootView, id);
      if (textgradientView == null) {
        break missingId;
      }

      id = R.id.textgradientlist;
      RecyclerView textgradientlist = ViewBindings.findChildViewById(rootView, id);
      if (textgradientlist == null) {
        break missingId;
      }

      id = R.id.textitalic;
      ImageView textitalic = ViewBindings.findChildViewById(rootView, id);
      if (textitalic == null) {
        break missingId;
      }

      id = R.id.textletterspacing;
      SeekBar textletterspacing = ViewBindings.findChildViewById(rootView, id);
      if (textletterspacing == null) {
        break missingId;
      }

      id = R.id.textletterspacingView;
      RelativeLayout textletterspacingView = ViewBindings.findChildViewById(rootView, id);
      if (textletterspacingView == null) {
        break missingId;
      }

      id = R.id.textopacityView;
      RelativeLayout textopacityView = ViewBindings.findChildViewById(rootView, id);
      if (textopacityView == null) {
        break missingId;
      }

      id = R.id.textoutlineView;
      RelativeLayout textoutlineView = ViewBindings.findChildViewById(rootView, id);
      if (textoutlineView == null) {
        break missingId;
      }

      id = R.id.textoutlineWidth;
      SeekBar textoutlineWidth = ViewBindings.findChildViewById(rootView, id);
      if (textoutlineWidth == null) {
        break missingId;
      }

      // Requested as LinearLayout, unlike most of the other …View containers, which are
      // RelativeLayout or ConstraintLayout.
      id = R.id.textshadowView;
      LinearLayout textshadowView = ViewBindings.findChildViewById(rootView, id);
      if (textshadowView == null) {
        break missingId;
      }

      id = R.id.textstrokeView;
      RelativeLayout textstrokeView = ViewBindings.findChildViewById(rootView, id);
      if (textstrokeView == null) {
        break missingId;
      }

      id = R.id.textstrokeWidth;
      SeekBar textstrokeWidth = ViewBindings.findChildViewById(rootView, id);
      if (textstrokeWidth == null) {
        break missingId;
      }

      id = R.id.textunderline;
      ImageView textunderline = ViewBindings.findChildViewById(rootView, id);
      if (textunderline == null) {
        break missingId;
      }

      id = R.id.textureRecyclerView;
      RecyclerView textureRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (textureRecyclerView == null) {
        break missingId;
      }

      id = R.id.tools3dBtn;
      LinearLayout tools3dBtn = ViewBindings.findChildViewById(rootView, id);
      if (tools3dBtn == null) {
        break missingId;
      }

      id = R.id.tools3dParentView;
      ScrollView tools3dParentView = ViewBindings.findChildViewById(rootView, id);
      if (tools3dParentView == null) {
        break missingId;
      }

      id = R.id.toolsBtn;
      RelativeLayout toolsBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolsBtn == null) {
        break missingId;
      }

      id = R.id.toolsColorsBtn;
      LinearLayout toolsColorsBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolsColorsBtn == null) {
        break missingId;
      }

      id = R.id.toolsColorsSolidBtn;
      LinearLayout toolsColorsSolidBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolsColorsSolidBtn == null) {
        break missingId;
      }

      id = R.id.toolsControlsBtn;
      LinearLayout toolsControlsBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolsControlsBtn == null) {
        break missingId;
      }

      id = R.id.toolsControlsLayout;
      HorizontalScrollView toolsControlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolsControlsLayout == null) {
        break missingId;
      }

      id = R.id.toolsControlsLayoutSelector;
      ConstraintLayout toolsControlsLayoutSelector = ViewBindings.findChildViewById(rootView, id);
      if (toolsControlsLayoutSelector == null) {
        break missingId;
      }

      id = R.id.toolsControlsListSelector;
      RecyclerView toolsControlsListSelector = ViewBindings.findChildViewById(rootView, id);
      if (toolsControlsListSelector == null) {
        break missingId;
      }

      id = R.id.toolsControlsParentView;
      LinearLayout toolsControlsParentView = ViewBindings.findChildViewById(rootView, id);
      if (toolsControlsParentView == null) {
        break missingId;
      }

      id = R.id.toolsGalleryBtn;
      LinearLayout toolsGalleryBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolsGalleryBtn == null) {
        break missingId;
      }

      // A separate ID from toolsGalleryBtn above, requested as a TextView. Both must be present.
      id = R.id.toolsGalleryBtn0;
      TextView toolsGalleryBtn0 = ViewBindings.findChildViewById(rootView, id);
      if (toolsGalleryBtn0 == null) {
        break missingId;
      }

      id = R.id.toolsMaskingBtn;
      LinearLayout toolsMaskingBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolsMaskingBtn == null) {
        break missingId;
      }

      id = R.id.toolsOpacityBtn;
      LinearLayout toolsOpacityBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolsOpacityBtn == null) {
        break missingId;
      }

      id = R.id.toolsView;
      FrameLayout toolsView = ViewBindings.findChildViewById(rootView, id);
      if (toolsView == null) {
        break missingId;
      }

      id = R.id.top;
      GradientView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.topToolBar;
      RelativeLayout topToolBar = ViewBindings.findChildViewById(rootView, id);
      if (topToolBar == null) {
        break missingId;
      }

      // The final lookup. Once it passes, every local is non-null and the constructor call below
      // cannot receive a null argument.
      id = R.id.undoBtn;
      ImageView undoBtn = ViewBindings.findChildViewById(rootView, id);
      if (undoBtn == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only here, after all lookups succeed. A
      // wrong root class is therefore reported only when every ID was found. The arguments are
      // positional and mirror the constructor's parameter list; bindingIdAdInclude takes the
      // idAdInclude slot instead of the raw View.
      return new ActivityEditorBinding((RelativeLayout) rootView, addButton, adsMainLayout,
          backarrowBtn, backgroundBlurLayout, backgroundClearBtn, backgroundColorBtn,
          backgroundColorsList, backgroundEffectImage, backgroundEffectsBtn,
          backgroundEffectsView, backgroundFilterView, backgroundGalleryBtn,
          backgroundGradientBtn, backgroundImage, backgroundOpacityBtn,
          backgroundOpacityView, backgroundTextureView, backgroundfilterlist,
          backgroundgradientlist, backgroundsBtn, backgroundsColorsView,
          backgroundsDataView, backgroundsFilterBtn, backgroundsGradientView,
          backgroundsLoading, backgroundsRecyclerView, bottom, bottomBtnLayers,
          bottomLayout, bottomSlideLayout, bottomTools,
          bottomToolsCloseBtn, bringForwardBottomTools, bringToFrontBottomTools,
          centerHorizantal, centerVertical, colorPickerBtnsLayout, colorPickerColorCode,
          colorPickerDone, colorPickerLayout, colorPickerLayoutClose,
          customGradientBackground, customGradientLogo, customGradientText,
          deleteBottomTools, deleteImageView, deleteImageViewText, drawingOptions,
          drawingParent, drawingTop, drawingView, duplicateBottomTools,
          duplicateImageView, duplicateTextBtn, editTextBottomTools, effectOpacitySeekBar,
          effectsRecyclerView, flipHorizontalButton, flipHorizontalButtonText,
          flipVerticalButton, flipVerticalButtonText, fontlayout, gradientBottom,
          gradientColor1View, gradientColor2View, gradientColorsLayout,
          gradientLinearButton, gradientPickerBtnsLayout, gradientPickerColorCode,
          gradientPickerDone, gradientPickerLayout, gradientPickerLayoutClose,
          gradientRadialButton, gradientTop, graphicsBtn, graphicsControlsLayout,
          graphicsControlsLayoutSelector, graphicsControlsListSelector, graphicsView,
          gridlines, icTextArcseekbar, icTextArcseekbar1, bindingIdAdInclude, imageFive,
          imageFour, imageOne, imageTextcontrols, imageThree, imageTwo, layerViewList,
          layersBtn, layersView, lockBottomTools, logoResizeBtn, logoRotateBtn, logosBtn,
          logosColorLayout, logosColorSolidLayout, logosColorsList, logosColorsSolidList,
          logosMaskingLayout, logosMaskingList, logosOpacityLayout, logosResizeLayout,
          logosRotateLayout, moveDownImageView, moveDownImageViewText, moveLeftImageView,
          moveLeftImageViewText, moveRightImageView, moveRightImageViewText, moveUpImageView,
          moveUpImageViewText, pickColorBackground, pickColorLogoSolid, pickColorText,
          pickColorTextShadow, radioGroup, redoBtn, removeButton, resetTextArcseekbar,
          resetTextArcseekbar1, saveBtn, seekbarBackBlur, seekbarBackgroundOpacity,
          seekbarLogoOpacity, seekbarLogoResize, seekbarLogoRotate, seekbarShadowRadius,
          seekbarShadowX, seekbarShadowY, seekbarTextResize, seekbarTextRotate, seekbarTexture,
          selectMultipleBottomTools, sendBackwardBottomTools, sendToBackBottomTools,
          shadowColorsList, shapesBtn, skewXBAr, skewYBAr, text3dParentView, textArcBtn,
          textArcseekbar, textArcseekbar1, textArcseekbar2, textBtn, textColorsBtn,
          textColorsList, textControlsBtn, textControlsLayout, textControlsLayoutSelector,
          textControlsListSelector, textEditButtonText, textEffectsBtn, textFive,
          textFontsBtn, textFontsList, textFour, textGradient, textOne, textOpacityBtn,
          textOpacityseekbar, textOutlineBtn, textOutlineColorsList, textResizeBtn,
          textResizeView, textRotateBtn, textRotateView, textShadowBtn, textSkewBtn,
          textSkewXBAr, textSkewYBAr, textSpacingBtn, textStrokeBtn, textStrokeColorsList,
          textTextcontrols, textThree, textTwo, textView, textarcView, textbold,
          textcolorsView, textcontrolsView, texteffectsList, texteffectsView, textfontsView,
          textgradientView, textgradientlist, textitalic, textletterspacing, textletterspacingView,
          textopacityView, textoutlineView, textoutlineWidth, textshadowView, textstrokeView,
          textstrokeWidth, textunderline, textureRecyclerView, tools3dBtn, tools3dParentView,
          toolsBtn, toolsColorsBtn, toolsColorsSolidBtn, toolsControlsBtn, toolsControlsLayout,
          toolsControlsLayoutSelector, toolsControlsListSelector, toolsControlsParentView,
          toolsGalleryBtn, toolsGalleryBtn0, toolsMaskingBtn, toolsOpacityBtn, toolsView, top,
          topToolBar, undoBtn);
    }
    // Reached only through a break, so id holds the failing lookup's ID. getResourceName turns the
    // numeric ID into a name of the form package:id/entry. For example, a missing undoBtn yields a
    // name ending in id/undoBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers need no try/catch. The same
    // exception passes out of both inflate overloads. concat appends the resource name to the
    // fixed prefix to build the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
