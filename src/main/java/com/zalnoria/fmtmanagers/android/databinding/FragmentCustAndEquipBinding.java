/*
 * Binds the fragment_cust_and_equip layout: a LinearLayout root, exposed both privately through
 * getRoot and publicly as fragCustAndEquip, plus one ListView. The inflate overloads build the
 * tree and pass it to bind, which throws a NullPointerException naming list_view_equipment when
 * that child is absent.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class FragmentCustAndEquipBinding implements ViewBinding {

    /**
     * Holds the root view itself, the same object getRoot returns.
     */
    public final LinearLayout fragCustAndEquip;

    private final LinearLayout rootView;

    public final ListView listViewEquipment;

    private FragmentCustAndEquipBinding(LinearLayout rootView, LinearLayout fragCustAndEquip,
            ListView listViewEquipment) {
        this.rootView = rootView;
        this.fragCustAndEquip = fragCustAndEquip;
        this.listViewEquipment = listViewEquipment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCustAndEquipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCustAndEquipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies layout params at this point; the optional attach
        // follows and requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_cust_and_equip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCustAndEquipBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast before id is ever set; a root that is not a LinearLayout throws
            // ClassCastException here instead of reaching the missing-id path.
            LinearLayout fragCustAndEquip = (LinearLayout) rootView;

            id = R.id.list_view_equipment;
            ListView listViewEquipment = ViewBindings.findChildViewById(rootView, id);
            if (listViewEquipment == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView argument; both casts yield the same
            // object.
            return new FragmentCustAndEquipBinding((LinearLayout) rootView, fragCustAndEquip,
                    listViewEquipment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
