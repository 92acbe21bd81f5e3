/*
 * Binds the fragment_distributor layout: a ConstraintLayout root with a TabLayout and a
 * ViewPager2. The inflate overloads create the tree and delegate to bind. bind finds the tab strip
 * first, then the pager, and throws a NullPointerException naming whichever id it fails to find
 * first. The binding only holds references and does not connect the tabs to the pager.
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

public final class FragmentDistributorBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager2;

    private FragmentDistributorBinding(ConstraintLayout rootView, TabLayout tabLayout,
            ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDistributorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDistributorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind always receives the layout root; when attachToParent is true
        // the next step adds it to parent, which then must not be null.
        View root = inflater.inflate(R.layout.fragment_distributor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDistributorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If both views are missing, only tabLayout is reported, since its lookup runs first.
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

            // The cast requires a ConstraintLayout root.
            return new FragmentDistributorBinding((ConstraintLayout) rootView, tabLayout,
                    viewPager2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
