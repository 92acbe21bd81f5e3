/*
 * Binds the fragment_checklist layout, whose LinearLayout root holds a ListView and a TextView.
 * Both inflate overloads end in bind. bind looks up the two children by id, reuses the root as
 * fragmentCheckList, and throws a NullPointerException naming the first child id it cannot find.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class FragmentChecklistBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ListView checklistListview;

    /**
     * Refers to the same view as rootView, filled by casting the root in bind.
     */
    public final LinearLayout fragmentCheckList;

    public final TextView saveChecklist;

    private FragmentChecklistBinding(LinearLayout rootView, ListView checklistListview,
            LinearLayout fragmentCheckList, TextView saveChecklist) {
        this.rootView = rootView;
        this.checklistListview = checklistListview;
        this.fragmentCheckList = fragmentCheckList;
        this.saveChecklist = saveChecklist;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChecklistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChecklistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind gets the layout root even when a parent is given for layout
        // params.
        View root = inflater.inflate(R.layout.fragment_checklist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChecklistBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Looked up before save_checklist, so if both are missing the message names
            // checklist_listview.
            id = R.id.checklist_listview;
            ListView checklistListview = ViewBindings.findChildViewById(rootView, id);
            if (checklistListview == null) {
                break missingId;
            }

            // The cast sits between the two lookups; a root that is not a LinearLayout throws
            // ClassCastException only after checklist_listview has been found.
            LinearLayout fragmentCheckList = (LinearLayout) rootView;

            id = R.id.save_checklist;
            TextView saveChecklist = ViewBindings.findChildViewById(rootView, id);
            if (saveChecklist == null) {
                break missingId;
            }

            return new FragmentChecklistBinding((LinearLayout) rootView, checklistListview,
                    fragmentCheckList, saveChecklist);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
