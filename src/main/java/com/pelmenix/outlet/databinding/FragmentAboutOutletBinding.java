/*
 * Binds the about-outlet screen layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which finds each required child by ID in a fixed order. The visit-controller child
 * is wrapped in its own LayoutVisitControllerBinding, so its buttons and GPS icon are reached as
 * nested fields. A missing child ends the labeled block and throws a NullPointerException naming
 * the ID that failed.
 */
package com.pelmenix.outlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.feature.core.ui.autocompletetextview.CCIAutoCompleteTextView2;
import com.pelmenix.outlet.R;

public final class FragmentAboutOutletBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CCIAutoCompleteTextView2 actvOutletSelection;

    @NonNull
    public final CardView containerOutletSelection;

    /**
     * Nested binding over the included visit-controller card; its inner views are resolved by
     * LayoutVisitControllerBinding.bind, not by this class.
     */
    @NonNull
    public final LayoutVisitControllerBinding layoutVisitController;

    @NonNull
    public final RecyclerView rvAboutOutlet;

    private FragmentAboutOutletBinding(@NonNull ConstraintLayout rootView,
            @NonNull CCIAutoCompleteTextView2 actvOutletSelection,
            @NonNull CardView containerOutletSelection,
            @NonNull LayoutVisitControllerBinding layoutVisitController,
            @NonNull RecyclerView rvAboutOutlet) {
        this.rootView = rootView;
        this.actvOutletSelection = actvOutletSelection;
        this.containerOutletSelection = containerOutletSelection;
        this.layoutVisitController = layoutVisitController;
        this.rvAboutOutlet = rvAboutOutlet;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAboutOutletBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAboutOutletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToRoot) {
        // The parent is passed so its layout params apply to the root, while attaching is left to
        // the check below; with attachToRoot true the parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_about_outlet, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAboutOutletBinding bind(@NonNull View rootView) {
        // Each step stores its ID in id before searching, so after a break id still names the view
        // that was missing.
        int id;
        missingId: {
            id = R.id.actv_outlet_selection;
            CCIAutoCompleteTextView2 actvOutletSelection = ViewBindings.findChildViewById(rootView, id);
            if (actvOutletSelection == null) {
                break missingId;
            }

            id = R.id.container_outlet_selection;
            CardView containerOutletSelection = ViewBindings.findChildViewById(rootView, id);
            if (containerOutletSelection == null) {
                break missingId;
            }

            id = R.id.layout_visit_controller;
            View layoutVisitController = ViewBindings.findChildViewById(rootView, id);
            if (layoutVisitController == null) {
                break missingId;
            }
            // If the included layout lacks one of its own views, this call throws with that inner
            // ID instead of breaking out here.
            LayoutVisitControllerBinding binding_layoutVisitController = LayoutVisitControllerBinding.bind(layoutVisitController);

            id = R.id.rv_about_outlet;
            RecyclerView rvAboutOutlet = ViewBindings.findChildViewById(rootView, id);
            if (rvAboutOutlet == null) {
                break missingId;
            }

            return new FragmentAboutOutletBinding((ConstraintLayout) rootView, actvOutletSelection,
                    containerOutletSelection, binding_layoutVisitController, rvAboutOutlet);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
