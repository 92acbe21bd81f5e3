/*
 * Binds the fragment_sales_volume layout, whose root is itself a RecyclerView. bind performs no
 * child lookups and stores that root both privately and as rvTargets.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnoria.fmtmanagers.android.R;

public final class FragmentSalesVolumeBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView rvTargets;

    private FragmentSalesVolumeBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvTargets) {
        this.rootView = rootView;
        this.rvTargets = rvTargets;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSalesVolumeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSalesVolumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is handed to the inflater only for layout params; attaching is left to addView
        // below.
        View root = inflater.inflate(R.layout.fragment_sales_volume, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSalesVolumeBinding bind(@NonNull View rootView) {
        // Explicit null check, because @NonNull is not enforced at runtime. Without it, the cast
        // below would pass null through and build a binding holding null views.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // rvTargets and rootView are the same RecyclerView; a root of another type throws
        // ClassCastException here.
        RecyclerView rvTargets = (RecyclerView) rootView;

        return new FragmentSalesVolumeBinding((RecyclerView) rootView, rvTargets);
    }
}
