/*
 * Gives typed access to the promotion layout's RelativeLayout root and its three children: a close
 * image, a promotion image and a don't-show text. The inflate overloads build the layout and pass
 * its root to bind, which looks each child up by ID and throws a NullPointerException naming the
 * first one missing, so a returned binding never holds a null view.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

@SuppressWarnings("all")
public final class ActivityPromotionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageClosePromotion;

  @NonNull
  public final AppCompatImageView imagePromotionGif;

  @NonNull
  public final AppCompatTextView textDontShow;

  private ActivityPromotionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageClosePromotion,
      @NonNull AppCompatImageView imagePromotionGif, @NonNull AppCompatTextView textDontShow) {
    this.rootView = rootView;
    this.imageClosePromotion = imageClosePromotion;
    this.imagePromotionGif = imagePromotionGif;
    this.textDontShow = textDontShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only. Attaching is a separate addView call, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order close image, promotion image, text. If both images are absent, the
      // message names image_close_promotion, since id is set before each lookup.
      id = R.id.image_close_promotion;
      AppCompatImageView imageClosePromotion = ViewBindings.findChildViewById(rootView, id);
      if (imageClosePromotion == null) {
        break missingId;
      }

      id = R.id.image_promotion_gif;
      AppCompatImageView imagePromotionGif = ViewBindings.findChildViewById(rootView, id);
      if (imagePromotionGif == null) {
        break missingId;
      }

      id = R.id.text_dont_show;
      AppCompatTextView textDontShow = ViewBindings.findChildViewById(rootView, id);
      if (textDontShow == null) {
        break missingId;
      }

      // Requires rootView to be this layout's RelativeLayout root, or the cast throws
      // ClassCastException.
      return new ActivityPromotionBinding((RelativeLayout) rootView, imageClosePromotion,
          imagePromotionGif, textDontShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
