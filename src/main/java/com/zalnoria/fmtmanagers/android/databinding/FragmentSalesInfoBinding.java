/*
 * Wraps the fragment_sales_info layout, whose root is a LinearLayout with no children looked up.
 * The binding therefore holds that one view twice: as the private root and as the public
 * fragSalesInfo field.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnoria.fmtmanagers.android.R;

public final class FragmentSalesInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout fragSalesInfo;

    private FragmentSalesInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fragSalesInfo) {
        this.rootView = rootView;
        this.fragSalesInfo = fragSalesInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSalesInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSalesInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sales_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSalesInfoBinding bind(@NonNull View rootView) {
        // The explicit check is needed because @NonNull is not enforced at runtime, and casting
        // null would otherwise succeed silently; the message names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No lookup is done: the root itself becomes fragSalesInfo, so both fields refer to the
        // same LinearLayout, and a root of another type throws ClassCastException.
        LinearLayout fragSalesInfo = (LinearLayout) rootView;

        return new FragmentSalesInfoBinding((LinearLayout) rootView, fragSalesInfo);
    }
}
