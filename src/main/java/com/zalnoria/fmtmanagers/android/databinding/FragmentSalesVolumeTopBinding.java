/*
 * Provides typed fields for the fragment_sales_volume_top layout under a ConstraintLayout root: a
 * spinner, a RecyclerView, a progress bar, six text views and four LinearLayout containers. Both
 * inflate overloads create the tree and defer to bind. bind looks up thirteen children in a fixed
 * order and only then casts the root and calls the private constructor. Missing any one of the
 * thirteen ids makes bind throw instead of returning, so each field of a returned binding refers
 * to a view.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class FragmentSalesVolumeTopBinding implements ViewBinding {
    /**
     * ConstraintLayout root, private and reachable only through getRoot; the thirteen public
     * fields are views found beneath it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout layoutCcrSd;

    @NonNull
    public final LinearLayout svContainer;

    @NonNull
    public final LinearLayout svContentContainer;

    @NonNull
    public final LinearLayout svFilterContainer;

    @NonNull
    public final RecyclerView svList;

    @NonNull
    public final TextView svPeriod;

    @NonNull
    public final Spinner svSpinner;

    @NonNull
    public final TextView svTotalCompleted;

    @NonNull
    public final TextView svTotalMissing;

    @NonNull
    public final TextView svTotalPercentage;

    @NonNull
    public final ProgressBar svTotalProgress;

    @NonNull
    public final TextView svTotalTarget;

    @NonNull
    public final TextView svTotalTitle;

    /**
     * Called only from bind with fourteen non-null views in field order. Several parameters share
     * a type, so reordering arguments would compile and mis-assign views.
     */
    private FragmentSalesVolumeTopBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layoutCcrSd,
            @NonNull LinearLayout svContainer, @NonNull LinearLayout svContentContainer,
            @NonNull LinearLayout svFilterContainer, @NonNull RecyclerView svList, @NonNull TextView svPeriod,
            @NonNull Spinner svSpinner, @NonNull TextView svTotalCompleted, @NonNull TextView svTotalMissing,
            @NonNull TextView svTotalPercentage, @NonNull ProgressBar svTotalProgress, @NonNull TextView svTotalTarget,
            @NonNull TextView svTotalTitle) {
        this.rootView = rootView;
        this.layoutCcrSd = layoutCcrSd;
        this.svContainer = svContainer;
        this.svContentContainer = svContentContainer;
        this.svFilterContainer = svFilterContainer;
        this.svList = svList;
        this.svPeriod = svPeriod;
        this.svSpinner = svSpinner;
        this.svTotalCompleted = svTotalCompleted;
        this.svTotalMissing = svTotalMissing;
        this.svTotalPercentage = svTotalPercentage;
        this.svTotalProgress = svTotalProgress;
        this.svTotalTarget = svTotalTarget;
        this.svTotalTitle = svTotalTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the root unattached; the caller must add it to a
     * container.
     */
    @NonNull
    public static FragmentSalesVolumeTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSalesVolumeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is handed to the inflater only for layout params. Attaching happens through
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_sales_volume_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works for any view inflated from this layout. The root must be a ConstraintLayout that
     * contains all thirteen ids, or bind throws.
     */
    @NonNull
    public static FragmentSalesVolumeTopBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        // Each step writes id before searching and stops at the first null, so the exception names
        // only one view; with svList and svTotalTitle both missing, svList is reported.
        missingId: {
            id = R.id.layout_ccr_sd;
            // findChildViewById returns null for an id absent under rootView. A view of another
            // class with this id would throw ClassCastException at this assignment instead.
            LinearLayout layoutCcrSd = ViewBindings.findChildViewById(rootView, id);
            if (layoutCcrSd == null) {
                break missingId;
            }

            id = R.id.svContainer;
            LinearLayout svContainer = ViewBindings.findChildViewById(rootView, id);
            if (svContainer == null) {
                break missingId;
            }

            id = R.id.svContentContainer;
            LinearLayout svContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (svContentContainer == null) {
                break missingId;
            }

            id = R.id.svFilterContainer;
            LinearLayout svFilterContainer = ViewBindings.findChildViewById(rootView, id);
            if (svFilterContainer == null) {
                break missingId;
            }

            id = R.id.svList;
            RecyclerView svList = ViewBindings.findChildViewById(rootView, id);
            if (svList == null) {
                break missingId;
            }

            id = R.id.svPeriod;
            TextView svPeriod = ViewBindings.findChildViewById(rootView, id);
            if (svPeriod == null) {
                break missingId;
            }

            id = R.id.svSpinner;
            Spinner svSpinner = ViewBindings.findChildViewById(rootView, id);
            if (svSpinner == null) {
                break missingId;
            }

            id = R.id.svTotalCompleted;
            TextView svTotalCompleted = ViewBindings.findChildViewById(rootView, id);
            if (svTotalCompleted == null) {
                break missingId;
            }

            id = R.id.svTotalMissing;
            TextView svTotalMissing = ViewBindings.findChildViewById(rootView, id);
            if (svTotalMissing == null) {
                break missingId;
            }

            id = R.id.svTotalPercentage;
            TextView svTotalPercentage = ViewBindings.findChildViewById(rootView, id);
            if (svTotalPercentage == null) {
                break missingId;
            }

            id = R.id.svTotalProgress;
            // The ProgressBar is required like the text views, so a layout without svTotalProgress
            // cannot be bound.
            ProgressBar svTotalProgress = ViewBindings.findChildViewById(rootView, id);
            if (svTotalProgress == null) {
                break missingId;
            }

            id = R.id.svTotalTarget;
            TextView svTotalTarget = ViewBindings.findChildViewById(rootView, id);
            if (svTotalTarget == null) {
                break missingId;
            }

            id = R.id.svTotalTitle;
            TextView svTotalTitle = ViewBindings.findChildViewById(rootView, id);
            if (svTotalTitle == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed. The root cast is deferred to here,
            // so a root of another type throws ClassCastException instead of the missing-id
            // exception.
            return new FragmentSalesVolumeTopBinding((ConstraintLayout) rootView, layoutCcrSd, svContainer,
                    svContentContainer, svFilterContainer, svList, svPeriod, svSpinner, svTotalCompleted,
                    svTotalMissing, svTotalPercentage, svTotalProgress, svTotalTarget, svTotalTitle);
        }
        // The id left by the failed lookup is converted to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
