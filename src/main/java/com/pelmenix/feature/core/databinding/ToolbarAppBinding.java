/*
 * Gives typed access to the toolbar_app layout: a FrameLayout root and eleven required descendant
 * views (frames, image views, text views and a StatusBarSizeView). Each inflate overload builds
 * the view tree and hands it to bind. bind looks up every child by id in a fixed order and builds
 * the binding only when all eleven are found; otherwise it throws, naming the first missing id.
 * All fields are final, so a binding keeps the views found at bind time.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.feature.core.R;
import com.pelmenix.feature.core.ui.StatusBarSizeView;

public final class ToolbarAppBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout btnFirstAction;

    @NonNull
    public final AppCompatImageView btnFirstNavAction;

    @NonNull
    public final FrameLayout btnSecondAction;

    @NonNull
    public final AppCompatImageView btnSecondNavAction;

    @NonNull
    public final AppCompatImageView ivFirstAction;

    @NonNull
    public final AppCompatImageView ivSecondAction;

    /**
     * Uses the custom StatusBarSizeView type; if the view with id spacer_status is of another
     * type, the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final StatusBarSizeView spacerStatus;

    @NonNull
    public final AppCompatTextView tvFirstActionBadge;

    @NonNull
    public final AppCompatTextView tvSecondActionBadge;

    @NonNull
    public final AppCompatTextView tvSubTitle;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private, so instances come only from bind, after every lookup has returned a non-null view.
     */
    private ToolbarAppBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout btnFirstAction,
            @NonNull AppCompatImageView btnFirstNavAction, @NonNull FrameLayout btnSecondAction,
            @NonNull AppCompatImageView btnSecondNavAction, @NonNull AppCompatImageView ivFirstAction,
            @NonNull AppCompatImageView ivSecondAction, @NonNull StatusBarSizeView spacerStatus,
            @NonNull AppCompatTextView tvFirstActionBadge, @NonNull AppCompatTextView tvSecondActionBadge,
            @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnFirstAction = btnFirstAction;
        this.btnFirstNavAction = btnFirstNavAction;
        this.btnSecondAction = btnSecondAction;
        this.btnSecondNavAction = btnSecondNavAction;
        this.ivFirstAction = ivFirstAction;
        this.ivSecondAction = ivSecondAction;
        this.spacerStatus = spacerStatus;
        this.tvFirstActionBadge = tvFirstActionBadge;
        this.tvSecondActionBadge = tvSecondActionBadge;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to build layout params for the root; attaching happens in the
        // next step, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.toolbar_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarAppBinding bind(@NonNull View rootView) {
        // On the first missing child, id holds its resource id for the error message.
        int id;
        // Each failed lookup breaks out of this labeled block to the error code below it. Reaching
        // the return inside the block means every lookup succeeded.
        missingId: {
            // Lookups run in declaration order, so only the first missing view is reported. For
            // example, if btn_first_action is found but btn_first_nav_action is not, id still
            // holds R.id.btn_first_nav_action when the break fires.
            id = R.id.btn_first_action;
            // findChildViewById searches the descendants of rootView and returns null when no view
            // has this id.
            FrameLayout btnFirstAction = ViewBindings.findChildViewById(rootView, id);
            if (btnFirstAction == null) {
                break missingId;
            }

            id = R.id.btn_first_nav_action;
            AppCompatImageView btnFirstNavAction = ViewBindings.findChildViewById(rootView, id);
            if (btnFirstNavAction == null) {
                break missingId;
            }

            id = R.id.btn_second_action;
            FrameLayout btnSecondAction = ViewBindings.findChildViewById(rootView, id);
            if (btnSecondAction == null) {
                break missingId;
            }

            id = R.id.btn_second_nav_action;
            AppCompatImageView btnSecondNavAction = ViewBindings.findChildViewById(rootView, id);
            if (btnSecondNavAction == null) {
                break missingId;
            }

            id = R.id.iv_first_action;
            AppCompatImageView ivFirstAction = ViewBindings.findChildViewById(rootView, id);
            if (ivFirstAction == null) {
                break missingId;
            }

            id = R.id.iv_second_action;
            AppCompatImageView ivSecondAction = ViewBindings.findChildViewById(rootView, id);
            if (ivSecondAction == null) {
                break missingId;
            }

            id = R.id.spacer_status;
            // The generic result is cast to StatusBarSizeView on assignment, so a view of the
            // wrong type fails here rather than later.
            StatusBarSizeView spacerStatus = ViewBindings.findChildViewById(rootView, id);
            if (spacerStatus == null) {
                break missingId;
            }

            id = R.id.tv_first_action_badge;
            AppCompatTextView tvFirstActionBadge = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstActionBadge == null) {
                break missingId;
            }

            id = R.id.tv_second_action_badge;
            AppCompatTextView tvSecondActionBadge = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondActionBadge == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casting the root to FrameLayout assumes the layout's top element is a FrameLayout;
            // any other type throws ClassCastException.
            return new ToolbarAppBinding((FrameLayout) rootView, btnFirstAction, btnFirstNavAction,
                    btnSecondAction, btnSecondNavAction, ivFirstAction, ivSecondAction, spacerStatus,
                    tvFirstActionBadge, tvSecondActionBadge, tvSubTitle, tvTitle);
        }
        // Converts the numeric id into its package:type/entry name, for example one ending in
        // id/btn_first_nav_action, so the message shows the readable name.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here means a layout without a required view is rejected at bind time, before any
        // caller reads a field of the binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
