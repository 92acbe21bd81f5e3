/*
 * Binds the fragment_action_list layout to typed fields: its RelativeLayout root, a ListView and
 * five LinearLayouts. The inflate overloads create the view tree and delegate to bind. bind
 * resolves each child by id in declaration order and throws a NullPointerException naming the
 * first id it cannot find. The root appears twice, as the private rootView and as the public
 * fragmentActionList field.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnoria.fmtmanagers.android.R;

public final class FragmentActionListBinding implements ViewBinding {

    private final RelativeLayout rootView;

    /**
     * Same object as rootView; bind fills it by casting the root rather than by a child lookup.
     */
    public final RelativeLayout fragmentActionList;

    public final ListView listViewActionList;

    public final LinearLayout sortByAction;

    public final LinearLayout sortByCreateDate;

    public final LinearLayout sortByCreator;

    public final LinearLayout sortByDetail;

    public final LinearLayout tasksSortLayout;

    private FragmentActionListBinding(RelativeLayout rootView, RelativeLayout fragmentActionList,
            ListView listViewActionList, LinearLayout sortByAction, LinearLayout sortByCreateDate,
            LinearLayout sortByCreator, LinearLayout sortByDetail, LinearLayout tasksSortLayout) {
        this.rootView = rootView;
        this.fragmentActionList = fragmentActionList;
        this.listViewActionList = listViewActionList;
        this.sortByAction = sortByAction;
        this.sortByCreateDate = sortByCreateDate;
        this.sortByCreator = sortByCreator;
        this.sortByDetail = sortByDetail;
        this.tasksSortLayout = tasksSortLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentActionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentActionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached, so the returned view is always the layout root and
        // never parent, which bind requires.
        View root = inflater.inflate(R.layout.fragment_action_list, parent, false);
        // attachToParent with a null parent is not allowed here, since addView is called on parent
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentActionListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any id lookup; if the root is not a RelativeLayout it fails
            // with ClassCastException rather than the missing-id exception below.
            RelativeLayout fragmentActionList = (RelativeLayout) rootView;

            // Ids are checked in this order, and only the first missing one is reported; for
            // example, if both sortByCreator and sortByDetail are absent, the message names
            // sortByCreator.
            id = R.id.list_view_action_list;
            ListView listViewActionList = ViewBindings.findChildViewById(rootView, id);
            if (listViewActionList == null) {
                break missingId;
            }

            id = R.id.sortByAction;
            LinearLayout sortByAction = ViewBindings.findChildViewById(rootView, id);
            if (sortByAction == null) {
                break missingId;
            }

            id = R.id.sortByCreateDate;
            LinearLayout sortByCreateDate = ViewBindings.findChildViewById(rootView, id);
            if (sortByCreateDate == null) {
                break missingId;
            }

            id = R.id.sortByCreator;
            LinearLayout sortByCreator = ViewBindings.findChildViewById(rootView, id);
            if (sortByCreator == null) {
                break missingId;
            }

            id = R.id.sortByDetail;
            LinearLayout sortByDetail = ViewBindings.findChildViewById(rootView, id);
            if (sortByDetail == null) {
                break missingId;
            }

            id = R.id.tasks_sort_layout;
            LinearLayout tasksSortLayout = ViewBindings.findChildViewById(rootView, id);
            if (tasksSortLayout == null) {
                break missingId;
            }

            // All five child lookups succeeded here, so every field passed to the constructor is
            // non-null.
            return new FragmentActionListBinding((RelativeLayout) rootView, fragmentActionList,
                    listViewActionList, sortByAction, sortByCreateDate, sortByCreator, sortByDetail,
                    tasksSortLayout);
        }
        // id still holds the value set just before the failed lookup, which getResourceName turns
        // into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
