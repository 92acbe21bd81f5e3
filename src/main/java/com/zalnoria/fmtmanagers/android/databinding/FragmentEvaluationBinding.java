/*
 * Gives typed access to the evaluation screen's layout: a root RelativeLayout plus sixteen child
 * views, including an animation view, a paging image slider with its indicator, a rating bar, text
 * views and a menu of floating action buttons. Both inflate overloads reach bind, which resolves
 * each child id in declaration order and builds the instance only when all sixteen are present. A
 * missing id stops binding with a NullPointerException that names it. The object holds only these
 * final references, set once by the private constructor.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.zalnoria.fmtmanagers.android.R;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * Being a ViewBinding, the object hands out its root through getRoot for callers that work with
 * bindings generically.
 */
public final class FragmentEvaluationBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the received root to that class before
   * constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and non-null, since bind returns null for none of them and
   * throws before construction if any lookup fails.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout backgroundFab;

  @NonNull
  public final ImageView chosenImage;

  @NonNull
  public final FloatingActionButton fabAddNote;

  @NonNull
  public final FloatingActionButton fabAddTask;

  @NonNull
  public final LinearLayout fabControlLayout;

  @NonNull
  public final FloatingActionButton fabFromCamera;

  @NonNull
  public final FloatingActionButton fabFromGallery;

  @NonNull
  public final LinearLayout fragEvaluation;

  /**
   * This and the page indicator are looked up as separate views. Any linking of the indicator to
   * this pager happens outside this class.
   */
  @NonNull
  public final ViewPager imagePager;

  @NonNull
  public final RelativeLayout imageSliderLayout;

  @NonNull
  public final CirclePageIndicator indicatorImage;

  /**
   * The floating action buttons are bound as separate fields, so callers can reach them directly
   * without going through this menu.
   */
  @NonNull
  public final FloatingActionsMenu multipleActions;

  @NonNull
  public final RatingBar ratingBarEvaluation;

  @NonNull
  public final TextView textViewEvaluationInfo;

  @NonNull
  public final TextView titleEvaluation;

  /**
   * Parameter order matches the field declarations and the lookup order in bind. The constructor
   * only assigns, so every check lives in bind.
   */
  private FragmentEvaluationBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout backgroundFab,
      @NonNull ImageView chosenImage, @NonNull FloatingActionButton fabAddNote,
      @NonNull FloatingActionButton fabAddTask, @NonNull LinearLayout fabControlLayout,
      @NonNull FloatingActionButton fabFromCamera, @NonNull FloatingActionButton fabFromGallery,
      @NonNull LinearLayout fragEvaluation, @NonNull ViewPager imagePager,
      @NonNull RelativeLayout imageSliderLayout, @NonNull CirclePageIndicator indicatorImage,
      @NonNull FloatingActionsMenu multipleActions, @NonNull RatingBar ratingBarEvaluation,
      @NonNull TextView textViewEvaluationInfo, @NonNull TextView titleEvaluation) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.backgroundFab = backgroundFab;
    this.chosenImage = chosenImage;
    this.fabAddNote = fabAddNote;
    this.fabAddTask = fabAddTask;
    this.fabControlLayout = fabControlLayout;
    this.fabFromCamera = fabFromCamera;
    this.fabFromGallery = fabFromGallery;
    this.fragEvaluation = fragEvaluation;
    this.imagePager = imagePager;
    this.imageSliderLayout = imageSliderLayout;
    this.indicatorImage = indicatorImage;
    this.multipleActions = multipleActions;
    this.ratingBarEvaluation = ratingBarEvaluation;
    this.textViewEvaluationInfo = textViewEvaluationInfo;
    this.titleEvaluation = titleEvaluation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same root instance that was passed to bind is returned on each call.
    return rootView;
  }

  @NonNull
  public static FragmentEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root carries no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so that inflate returns the layout root rather
    // than parent. Passing parent still lets the root's layout params be generated for that
    // container.
    View root = inflater.inflate(R.layout.fragment_evaluation, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind validates the freshly inflated tree and either returns the binding or throws.
    return bind(root);
  }

  @NonNull
  public static FragmentEvaluationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    // A failed lookup breaks out of this labeled block with id set to the failing id. Normal
    // completion always returns, so the statements after the block run only on a miss.
    missingId: {
      // Ids are checked top to bottom. For example, if both animation_view and title_evaluation
      // are absent, only animation_view is reported.
      id = R.id.animation_view;
      // The generic lookup result is cast to the declared type at assignment, so a view of a
      // different class under this id raises ClassCastException rather than the missing-view
      // error.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.background_fab;
      LinearLayout backgroundFab = ViewBindings.findChildViewById(rootView, id);
      if (backgroundFab == null) {
        break missingId;
      }

      id = R.id.chosen_image;
      ImageView chosenImage = ViewBindings.findChildViewById(rootView, id);
      if (chosenImage == null) {
        break missingId;
      }

      id = R.id.fab_add_note;
      FloatingActionButton fabAddNote = ViewBindings.findChildViewById(rootView, id);
      if (fabAddNote == null) {
        break missingId;
      }

      id = R.id.fab_add_task;
      FloatingActionButton fabAddTask = ViewBindings.findChildViewById(rootView, id);
      if (fabAddTask == null) {
        break missingId;
      }

      id = R.id.fab_control_layout;
      LinearLayout fabControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (fabControlLayout == null) {
        break missingId;
      }

      id = R.id.fab_from_camera;
      FloatingActionButton fabFromCamera = ViewBindings.findChildViewById(rootView, id);
      if (fabFromCamera == null) {
        break missingId;
      }

      id = R.id.fab_from_gallery;
      FloatingActionButton fabFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (fabFromGallery == null) {
        break missingId;
      }

      id = R.id.frag_evaluation;
      LinearLayout fragEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (fragEvaluation == null) {
        break missingId;
      }

      id = R.id.image_pager;
      ViewPager imagePager = ViewBindings.findChildViewById(rootView, id);
      if (imagePager == null) {
        break missingId;
      }

      id = R.id.image_slider_layout;
      RelativeLayout imageSliderLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageSliderLayout == null) {
        break missingId;
      }

      id = R.id.indicatorImage;
      CirclePageIndicator indicatorImage = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImage == null) {
        break missingId;
      }

      id = R.id.multiple_actions;
      FloatingActionsMenu multipleActions = ViewBindings.findChildViewById(rootView, id);
      if (multipleActions == null) {
        break missingId;
      }

      id = R.id.rating_bar_evaluation;
      RatingBar ratingBarEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarEvaluation == null) {
        break missingId;
      }

      id = R.id.textViewEvaluationInfo;
      TextView textViewEvaluationInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewEvaluationInfo == null) {
        break missingId;
      }

      id = R.id.title_evaluation;
      TextView titleEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (titleEvaluation == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails at this cast with ClassCastException, even after
      // every child was found.
      return new FragmentEvaluationBinding((RelativeLayout) rootView, animationView,
          backgroundFab, chosenImage, fabAddNote, fabAddTask, fabControlLayout, fabFromCamera,
          fabFromGallery, fragEvaluation, imagePager, imageSliderLayout, indicatorImage,
          multipleActions, ratingBarEvaluation, textViewEvaluationInfo, titleEvaluation);
    }
    // The failing integer id is resolved through the root's resources to a "package:id/name"
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without rating_bar_evaluation but with the earlier ids present
    // produces a message ending in id/rating_bar_evaluation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
