/*
 * Binds the fragment_aging_detail layout, exposing its ConstraintLayout root and one RecyclerView.
 * The inflate overloads build the view tree and pass it to bind. bind looks up the RecyclerView by
 * id and either returns a binding or throws a NullPointerException naming the missing id.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class FragmentAgingDetailBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final RecyclerView rvAgingDetailList;

    private FragmentAgingDetailBinding(ConstraintLayout rootView,
            RecyclerView rvAgingDetailList) {
        this.rootView = rootView;
        this.rvAgingDetailList = rvAgingDetailList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAgingDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAgingDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that bind receives the layout's own root; attaching, if
        // requested, happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_aging_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAgingDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With a single required child, this is the only id the error path can report.
            id = R.id.rv_aging_detail_list;
            RecyclerView rvAgingDetailList = ViewBindings.findChildViewById(rootView, id);
            if (rvAgingDetailList == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new FragmentAgingDetailBinding((ConstraintLayout) rootView, rvAgingDetailList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
