/*
 * Binds the item_menu layout: a CardView root holding an icon, a text label, a badge container and
 * three badge views for failed, loaded and loading states. bind looks up each child in order. For
 * the three badge views it passes the found view to that badge's own bind, so the result holds
 * typed badge bindings rather than raw views. Any missing id aborts the whole binding with a
 * NullPointerException naming it.
 */
package com.pelmenix.feature.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.feature.core.R;

public final class ItemMenuBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout containerBadge;

  /**
   * Nested bindings for the badge views; each wraps the view found under its container id, not a
   * freshly inflated one.
   */
  @NonNull
  public final LayoutMenuBadgeFailedSmallBinding containerBadgeFailed;

  @NonNull
  public final LayoutMenuBadgeLoadedSmallBinding containerBadgeLoaded;

  @NonNull
  public final LayoutMenuBadgeLoadingSmallBinding containerBadgeLoading;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvText;

  private ItemMenuBinding(@NonNull CardView rootView, @NonNull FrameLayout containerBadge,
      @NonNull LayoutMenuBadgeFailedSmallBinding containerBadgeFailed,
      @NonNull LayoutMenuBadgeLoadedSmallBinding containerBadgeLoaded,
      @NonNull LayoutMenuBadgeLoadingSmallBinding containerBadgeLoading,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.containerBadge = containerBadge;
    this.containerBadgeFailed = containerBadgeFailed;
    this.containerBadgeLoaded = containerBadgeLoaded;
    this.containerBadgeLoading = containerBadgeLoading;
    this.ivIcon = ivIcon;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Ids mix snake_case (container_badge, iv_icon, tv_text) and camelCase (containerBadgeFailed
      // and the other badges); each must match the layout's id exactly.
      id = R.id.container_badge;
      FrameLayout containerBadge = ViewBindings.findChildViewById(rootView, id);
      if (containerBadge == null) {
        break missingId;
      }

      id = R.id.containerBadgeFailed;
      View containerBadgeFailed = ViewBindings.findChildViewById(rootView, id);
      if (containerBadgeFailed == null) {
        break missingId;
      }
      // LayoutMenuBadgeFailedSmallBinding.bind casts this view to AppCompatImageView, so the
      // failed badge must be that type. A wrong type throws before the remaining lookups run.
      LayoutMenuBadgeFailedSmallBinding binding_containerBadgeFailed = LayoutMenuBadgeFailedSmallBinding.bind(containerBadgeFailed);

      id = R.id.containerBadgeLoaded;
      View containerBadgeLoaded = ViewBindings.findChildViewById(rootView, id);
      if (containerBadgeLoaded == null) {
        break missingId;
      }
      // The loaded badge's bind casts the view to AppCompatTextView, so the view under
      // containerBadgeLoaded must be a text view.
      LayoutMenuBadgeLoadedSmallBinding binding_containerBadgeLoaded = LayoutMenuBadgeLoadedSmallBinding.bind(containerBadgeLoaded);

      id = R.id.containerBadgeLoading;
      View containerBadgeLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerBadgeLoading == null) {
        break missingId;
      }
      // Wrapped right after its null check, like the other two badges, and before the icon and
      // text lookups.
      LayoutMenuBadgeLoadingSmallBinding binding_containerBadgeLoading = LayoutMenuBadgeLoadingSmallBinding.bind(containerBadgeLoading);

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_text;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The CardView cast requires that root type. The three badge arguments are the nested
      // bindings, not the raw views.
      return new ItemMenuBinding((CardView) rootView, containerBadge, binding_containerBadgeFailed,
          binding_containerBadgeLoaded, binding_containerBadgeLoading, ivIcon, tvText);
    }
    // Only the first missing id in the order above reaches this message. For example, a layout
    // lacking both containerBadgeLoaded and tv_text reports containerBadgeLoaded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
