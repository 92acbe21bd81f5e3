/*
 * Binds the visit-controller card to typed fields: three visit buttons, the active-visit container
 * and the GPS status image. It is used on its own through inflate, and also as the nested binding
 * that FragmentAboutOutletBinding.bind builds from the included layout. bind resolves each child
 * by ID in turn and stops at the first missing one, throwing a NullPointerException with that ID's
 * resource name.
 */
package com.pelmenix.outlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.outlet.R;

public final class LayoutVisitControllerBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button btnCancelVisit;

    @NonNull
    public final Button btnEndVisit;

    @NonNull
    public final Button btnStartVisit;

    @NonNull
    public final ConstraintLayout containerActiveVisit;

    /**
     * Same object as rootView: bind fills it from the root itself rather than by a child lookup.
     */
    @NonNull
    public final CardView containerVisitController;

    @NonNull
    public final AppCompatImageView ivGpsStatus;

    private LayoutVisitControllerBinding(@NonNull CardView rootView,
            @NonNull Button btnCancelVisit,
            @NonNull Button btnEndVisit,
            @NonNull Button btnStartVisit,
            @NonNull ConstraintLayout containerActiveVisit,
            @NonNull CardView containerVisitController,
            @NonNull AppCompatImageView ivGpsStatus) {
        this.rootView = rootView;
        this.btnCancelVisit = btnCancelVisit;
        this.btnEndVisit = btnEndVisit;
        this.btnStartVisit = btnStartVisit;
        this.containerActiveVisit = containerActiveVisit;
        this.containerVisitController = containerVisitController;
        this.ivGpsStatus = ivGpsStatus;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVisitControllerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVisitControllerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToRoot) {
        // Parent is used only for layout params; the root is added to it below, and only when
        // attachToRoot is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_visit_controller, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVisitControllerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_cancel_visit;
            Button btnCancelVisit = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelVisit == null) {
                break missingId;
            }

            id = R.id.btn_end_visit;
            Button btnEndVisit = ViewBindings.findChildViewById(rootView, id);
            if (btnEndVisit == null) {
                break missingId;
            }

            id = R.id.btn_start_visit;
            Button btnStartVisit = ViewBindings.findChildViewById(rootView, id);
            if (btnStartVisit == null) {
                break missingId;
            }

            id = R.id.container_active_visit;
            ConstraintLayout containerActiveVisit = ViewBindings.findChildViewById(rootView, id);
            if (containerActiveVisit == null) {
                break missingId;
            }

            // No lookup here: the root is cast to CardView and reused, so this step can never take
            // the missing-view path, and id keeps container_active_visit until the next
            // assignment.
            CardView containerVisitController = (CardView) rootView;

            // Checked last, so a missing GPS icon is reported only after all three buttons and the
            // active-visit container have been found.
            id = R.id.iv_gps_status;
            AppCompatImageView ivGpsStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivGpsStatus == null) {
                break missingId;
            }

            return new LayoutVisitControllerBinding((CardView) rootView, btnCancelVisit, btnEndVisit,
                    btnStartVisit, containerActiveVisit, containerVisitController, ivGpsStatus);
        }
        // Converts the numeric ID into its resource name, so the exception message names the view
        // as declared in the layout rather than as a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
