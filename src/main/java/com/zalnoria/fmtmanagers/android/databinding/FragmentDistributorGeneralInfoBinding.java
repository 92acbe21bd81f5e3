/*
 * Binds the fragment_distributor_general_info layout: a TabLayout and a ViewPager2 under a
 * ConstraintLayout root that is also exposed publicly as clContainer. The inflate overloads build
 * the tree and pass it to bind, which resolves the two children in order and throws a
 * NullPointerException naming the first missing id.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalnoria.fmtmanagers.android.R;

public final class FragmentDistributorGeneralInfoBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * The root view itself, so clContainer and getRoot() return the same ConstraintLayout.
     */
    public final ConstraintLayout clContainer;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager2;

    private FragmentDistributorGeneralInfoBinding(ConstraintLayout rootView,
            ConstraintLayout clContainer, TabLayout tabLayout, ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.tabLayout = tabLayout;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDistributorGeneralInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDistributorGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A detached inflate keeps the returned view as the layout root; a true attachToParent
        // then calls addView on parent, which must be non-null.
        View root = inflater.inflate(R.layout.fragment_distributor_general_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDistributorGeneralInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any lookup; a root of another type throws ClassCastException
            // instead of the missing-id exception.
            ConstraintLayout clContainer = (ConstraintLayout) rootView;

            // FragmentDistributorBinding uses these same two ids; the search runs only under this
            // rootView, so each id resolves to the view in this layout.
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            return new FragmentDistributorGeneralInfoBinding((ConstraintLayout) rootView,
                    clContainer, tabLayout, viewPager2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
