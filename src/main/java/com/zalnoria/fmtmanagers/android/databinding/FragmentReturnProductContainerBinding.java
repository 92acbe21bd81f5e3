/*
 * Gives typed access to three children of the fragment_return_product_container layout under a
 * RelativeLayout root: a text view, a floating action button and a RecyclerView. inflate builds
 * the tree and passes its root to bind. bind resolves the children in order and either returns a
 * complete binding or throws naming the first absent id.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalnoria.fmtmanagers.android.R;

public final class FragmentReturnProductContainerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView emptyMessage;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final RecyclerView returnProductList;

    private FragmentReturnProductContainerBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyMessage,
            @NonNull FloatingActionButton fab, @NonNull RecyclerView returnProductList) {
        this.rootView = rootView;
        this.emptyMessage = emptyMessage;
        this.fab = fab;
        this.returnProductList = returnProductList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReturnProductContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReturnProductContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can give the root layout params. Attaching is done
        // by addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_return_product_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReturnProductContainerBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        // id is overwritten before every lookup, so after a break it names the child that was
        // missing. If both fab and return_product_list were absent, only fab's id would appear,
        // because the search stops there.
        missingId: {
            id = R.id.empty_message;
            TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
            if (emptyMessage == null) {
                break missingId;
            }

            id = R.id.fab;
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.return_product_list;
            RecyclerView returnProductList = ViewBindings.findChildViewById(rootView, id);
            if (returnProductList == null) {
                break missingId;
            }

            // The root cast runs only after all three children are found; a root that is not a
            // RelativeLayout throws ClassCastException here.
            return new FragmentReturnProductContainerBinding((RelativeLayout) rootView, emptyMessage, fab,
                    returnProductList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
