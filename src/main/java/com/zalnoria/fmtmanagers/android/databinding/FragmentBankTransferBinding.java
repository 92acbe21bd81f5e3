/*
 * Binds the fragment_bank_transfer layout to a typed object holding its ConstraintLayout root and
 * the rvBankTransferList RecyclerView. Callers either inflate a new tree through one of the
 * inflate overloads or pass an existing root to bind. Both routes end in bind, which fails with a
 * NullPointerException if the RecyclerView id is absent.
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

public final class FragmentBankTransferBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final RecyclerView rvBankTransferList;

    private FragmentBankTransferBinding(ConstraintLayout rootView,
            RecyclerView rvBankTransferList) {
        this.rootView = rootView;
        this.rvBankTransferList = rvBankTransferList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBankTransferBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent is used for layout params and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBankTransferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bank_transfer, parent, false);
        // Attaching here, after a detached inflate, keeps root pointing at the layout root; parent
        // must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBankTransferBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_bank_transfer_list;
            RecyclerView rvBankTransferList = ViewBindings.findChildViewById(rootView, id);
            if (rvBankTransferList == null) {
                break missingId;
            }

            // Only reached when the RecyclerView was found.
            return new FragmentBankTransferBinding((ConstraintLayout) rootView, rvBankTransferList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
