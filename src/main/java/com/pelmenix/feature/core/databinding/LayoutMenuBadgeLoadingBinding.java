/*
 * Gives typed access to the layout_menu_badge_loading layout, whose root view is itself a
 * LottieAnimationView. Both inflate overloads end in bind, which null-checks and casts that root.
 * getRoot and ivBadgeLoading then return the same view object.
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

public final class LayoutMenuBadgeLoadingBinding implements ViewBinding {
    @NonNull
    private final LottieAnimationView rootView;

    /**
     * Refers to the same object as rootView, because bind passes the one root view in for both
     * fields.
     */
    @NonNull
    public final LottieAnimationView ivBadgeLoading;

    private LayoutMenuBadgeLoadingBinding(@NonNull LottieAnimationView rootView, @NonNull LottieAnimationView ivBadgeLoading) {
        this.rootView = rootView;
        this.ivBadgeLoading = ivBadgeLoading;
    }

    @Override
    @NonNull
    public LottieAnimationView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMenuBadgeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMenuBadgeLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params from it, while attaching is done by
        // hand below. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.layout_menu_badge_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMenuBadgeLoadingBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type throws ClassCastException here.
        LottieAnimationView ivBadgeLoading = (LottieAnimationView) rootView;

        return new LayoutMenuBadgeLoadingBinding((LottieAnimationView) rootView, ivBadgeLoading);
    }
}
