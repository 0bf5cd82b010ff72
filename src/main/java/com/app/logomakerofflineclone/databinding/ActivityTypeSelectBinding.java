/*
 * View binding for activity_type_select. bind finds fourteen views below the root and hands them,
 * together with the RelativeLayout root, to the private constructor: a FrameLayout, a
 * HorizontalScrollView, a RelativeLayout toolbar, nine LinearLayouts, a RecyclerView and a
 * TextView. The inflate overloads inflate the layout unattached, add it to a parent when asked,
 * and return bind's result. Lookup stops at the first view that is absent and throws with that
 * view's resource name.
 */
package com.app.logomakerofflineclone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.logomakerofflineclone.R;

/**
 * Binds activity_type_select: the format buttons, the centring format slider and the preview frame.
 */
public final class ActivityTypeSelectBinding implements ViewBinding {
  /**
   * Private, and returned through getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameView;

  @NonNull
  public final HorizontalScrollView scrollViewTypesParent1;

  @NonNull
  public final RelativeLayout topToolBar;

  @NonNull
  public final LinearLayout typeBusinessCard;

  @NonNull
  public final LinearLayout typeInstaPost;

  @NonNull
  public final LinearLayout typeInstaStory;

  @NonNull
  public final LinearLayout typeInvitationCard;

  @NonNull
  public final LinearLayout typeLogo;

  @NonNull
  public final LinearLayout typeMenuLandscape;

  @NonNull
  public final LinearLayout typeMenuPortrait;

  @NonNull
  public final LinearLayout typePoster;

  @NonNull
  public final RecyclerView typeSelectList;

  @NonNull
  public final TextView typeSelectionDone;

  @NonNull
  public final LinearLayout typeThumbnail;

  private ActivityTypeSelectBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frameView, @NonNull HorizontalScrollView scrollViewTypesParent1, @NonNull RelativeLayout topToolBar, @NonNull LinearLayout typeBusinessCard, @NonNull LinearLayout typeInstaPost, @NonNull LinearLayout typeInstaStory, @NonNull LinearLayout typeInvitationCard, @NonNull LinearLayout typeLogo, @NonNull LinearLayout typeMenuLandscape, @NonNull LinearLayout typeMenuPortrait, @NonNull LinearLayout typePoster, @NonNull RecyclerView typeSelectList, @NonNull TextView typeSelectionDone, @NonNull LinearLayout typeThumbnail) {
    this.rootView = rootView;
    this.frameView = frameView;
    this.scrollViewTypesParent1 = scrollViewTypesParent1;
    this.topToolBar = topToolBar;
    this.typeBusinessCard = typeBusinessCard;
    this.typeInstaPost = typeInstaPost;
    this.typeInstaStory = typeInstaStory;
    this.typeInvitationCard = typeInvitationCard;
    this.typeLogo = typeLogo;
    this.typeMenuLandscape = typeMenuLandscape;
    this.typeMenuPortrait = typeMenuPortrait;
    this.typePoster = typePoster;
    this.typeSelectList = typeSelectList;
    this.typeSelectionDone = typeSelectionDone;
    this.typeThumbnail = typeThumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTypeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach. parent then only supplies layout params and root
    // stays the returned view; the addView just below does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTypeSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. Each one sets id first, so when a lookup returns null the break
    // leaves id on that view's id for the message below.
    missingId: {
      id = R.id.frameView;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when no view has the id.
      FrameLayout frameView = ViewBindings.findChildViewById(rootView, id);
      if (frameView == null) {
        break missingId;
      }

      id = R.id.scrollViewTypesParent1;
      HorizontalScrollView scrollViewTypesParent1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewTypesParent1 == null) {
        break missingId;
      }

      id = R.id.topToolBar;
      RelativeLayout topToolBar = ViewBindings.findChildViewById(rootView, id);
      if (topToolBar == null) {
        break missingId;
      }

      id = R.id.type_business_card;
      LinearLayout typeBusinessCard = ViewBindings.findChildViewById(rootView, id);
      if (typeBusinessCard == null) {
        break missingId;
      }

      id = R.id.type_insta_post;
      LinearLayout typeInstaPost = ViewBindings.findChildViewById(rootView, id);
      if (typeInstaPost == null) {
        break missingId;
      }

      id = R.id.type_insta_story;
      LinearLayout typeInstaStory = ViewBindings.findChildViewById(rootView, id);
      if (typeInstaStory == null) {
        break missingId;
      }

      id = R.id.type_invitation_card;
      LinearLayout typeInvitationCard = ViewBindings.findChildViewById(rootView, id);
      if (typeInvitationCard == null) {
        break missingId;
      }

      id = R.id.type_logo;
      LinearLayout typeLogo = ViewBindings.findChildViewById(rootView, id);
      if (typeLogo == null) {
        break missingId;
      }

      id = R.id.type_menu_landscape;
      LinearLayout typeMenuLandscape = ViewBindings.findChildViewById(rootView, id);
      if (typeMenuLandscape == null) {
        break missingId;
      }

      id = R.id.type_menu_portrait;
      LinearLayout typeMenuPortrait = ViewBindings.findChildViewById(rootView, id);
      if (typeMenuPortrait == null) {
        break missingId;
      }

      id = R.id.type_poster;
      LinearLayout typePoster = ViewBindings.findChildViewById(rootView, id);
      if (typePoster == null) {
        break missingId;
      }

      // The lookup is generic, so a view of another class under this id fails the assignment to
      // RecyclerView with ClassCastException.
      id = R.id.typeSelectList;
      RecyclerView typeSelectList = ViewBindings.findChildViewById(rootView, id);
      if (typeSelectList == null) {
        break missingId;
      }

      // The only TextView among the bound views; the same type rule applies to it.
      id = R.id.type_selection_done;
      TextView typeSelectionDone = ViewBindings.findChildViewById(rootView, id);
      if (typeSelectionDone == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds, all fourteen views are non-null.
      id = R.id.type_thumbnail;
      LinearLayout typeThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (typeThumbnail == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, and a root of any other type fails here.
      return new ActivityTypeSelectBinding((RelativeLayout) rootView, frameView, scrollViewTypesParent1, topToolBar, typeBusinessCard, typeInstaPost, typeInstaStory, typeInvitationCard, typeLogo, typeMenuLandscape, typeMenuPortrait, typePoster, typeSelectList, typeSelectionDone, typeThumbnail);
    }
    // getResourceName gives the package-qualified name of the missing id, in the
    // package:type/entry form, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches it; the exception reaches whoever called inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
