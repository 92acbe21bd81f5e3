/*
 * Wraps the fragment_about_distributor layout in an object whose public final fields point at its
 * six named child views, so callers use typed fields instead of repeated lookups. Either inflate
 * overload builds the view tree from the layout and passes it to bind. bind looks up each child by
 * id in a fixed order and hands all of them to the private constructor. If any lookup fails, bind
 * throws a NullPointerException naming the first missing id, so a constructed binding never holds
 * a null view.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.feature.core.ui.autocompletetextview.CCIAutoCompleteTextView2;
import com.zalnoria.fmtmanagers.android.R;

public final class FragmentAboutDistributorBinding implements ViewBinding {

    /**
     * Top view of the inflated layout, handed out by getRoot; it is private, so callers reach it
     * only through that method.
     */
    private final ConstraintLayout rootView;

    public final CCIAutoCompleteTextView2 cciAutoCompleteAboutDistributor;

    public final CardView containerNavigateView;

    public final AppCompatImageView ivLocation;

    public final ListView listViewAboutDistributor;

    public final AppCompatTextView tvNavigate;

    public final View viewFocusable;

    private FragmentAboutDistributorBinding(ConstraintLayout rootView, CCIAutoCompleteTextView2 cciAutoCompleteAboutDistributor, CardView containerNavigateView, AppCompatImageView ivLocation, ListView listViewAboutDistributor, AppCompatTextView tvNavigate, View viewFocusable) {
        this.rootView = rootView;
        this.cciAutoCompleteAboutDistributor = cciAutoCompleteAboutDistributor;
        this.containerNavigateView = containerNavigateView;
        this.ivLocation = ivLocation;
        this.listViewAboutDistributor = listViewAboutDistributor;
        this.tvNavigate = tvNavigate;
        this.viewFocusable = viewFocusable;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAboutDistributorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root's XML layout params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAboutDistributorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater never attaches; the parent only supplies layout params, and
        // attaching is done below so bind always receives the layout's own root rather than the
        // parent.
        View root = inflater.inflate(R.layout.fragment_about_distributor, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, as addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAboutDistributorBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so a break leaves id naming the view that was
        // not found; lookups stop at the first miss.
        missingId: {
            id = R.id.cciAutoCompleteAboutDistributor;
            com.pelmenix.feature.core.ui.autocompletetextview.CCIAutoCompleteTextView2 cciAutoCompleteAboutDistributor = ViewBindings.findChildViewById(rootView, id);
            if (cciAutoCompleteAboutDistributor == null) {
                break missingId;
            }

            id = R.id.containerNavigateView;
            CardView containerNavigateView = ViewBindings.findChildViewById(rootView, id);
            if (containerNavigateView == null) {
                break missingId;
            }

            id = R.id.ivLocation;
            AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivLocation == null) {
                break missingId;
            }

            id = R.id.listViewAboutDistributor;
            ListView listViewAboutDistributor = ViewBindings.findChildViewById(rootView, id);
            if (listViewAboutDistributor == null) {
                break missingId;
            }

            id = R.id.tvNavigate;
            AppCompatTextView tvNavigate = ViewBindings.findChildViewById(rootView, id);
            if (tvNavigate == null) {
                break missingId;
            }

            id = R.id.viewFocusable;
            View viewFocusable = ViewBindings.findChildViewById(rootView, id);
            if (viewFocusable == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the cast requires the layout root to be a
            // ConstraintLayout.
            return new FragmentAboutDistributorBinding((ConstraintLayout) rootView, cciAutoCompleteAboutDistributor,
                    containerNavigateView, ivLocation, listViewAboutDistributor, tvNavigate, viewFocusable);
        }
        // Turns the numeric id into its full resource name (package, type and entry), so the
        // message shows which view, for example tvNavigate, was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
