/*
 * Gives typed access to layout_menu_badge_loading_small, the layout whose root is a single
 * LottieAnimationView. inflate creates the view and passes it to bind, which rejects null and
 * casts it. The resulting binding exposes that one view as both getRoot and ivBadgeLoading.
 */
package com.pelmenix.feature.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelmenix.feature.core.R;

public final class LayoutMenuBadgeLoadingSmallBinding implements ViewBinding {
    @NonNull
    private final LottieAnimationView rootView;

    /**
     * Holds the same reference as rootView, since bind hands the root to the constructor twice.
     */
    @NonNull
    public final LottieAnimationView ivBadgeLoading;

    private LayoutMenuBadgeLoadingSmallBinding(@NonNull LottieAnimationView rootView, @NonNull LottieAnimationView ivBadgeLoading) {
        this.rootView = rootView;
        this.ivBadgeLoading = ivBadgeLoading;
    }

    @Override
    @NonNull
    public LottieAnimationView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMenuBadgeLoadingSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMenuBadgeLoadingSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced to false in the inflater call so that parent only supplies
        // layout params. The explicit addView then attaches the view, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_menu_badge_loading_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMenuBadgeLoadingSmallBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not a LottieAnimationView.
        LottieAnimationView ivBadgeLoading = (LottieAnimationView) rootView;

        return new LayoutMenuBadgeLoadingSmallBinding((LottieAnimationView) rootView, ivBadgeLoading);
    }
}
