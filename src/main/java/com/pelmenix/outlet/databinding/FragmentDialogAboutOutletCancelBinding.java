/*
 * Binds the cancel-visit dialog layout, whose root is a NestedScrollView, to typed fields for the
 * cancel and save controls, the note input with its label, and a spacer. inflate creates the view
 * tree and passes its root to bind. bind resolves the five children by ID in declaration order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.pelmenix.outlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.outlet.R;

public final class FragmentDialogAboutOutletCancelBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final LinearLayout btnCancel;

    /**
     * Typed as a plain View, so callers get only general View behaviour from it, such as click
     * listeners and visibility.
     */
    @NonNull
    public final View btnSave;

    @NonNull
    public final AppCompatEditText etNote;

    @NonNull
    public final View space;

    @NonNull
    public final AppCompatTextView tvNote;

    private FragmentDialogAboutOutletCancelBinding(@NonNull NestedScrollView rootView,
            @NonNull LinearLayout btnCancel,
            @NonNull View btnSave,
            @NonNull AppCompatEditText etNote,
            @NonNull View space,
            @NonNull AppCompatTextView tvNote) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.etNote = etNote;
        this.space = space;
        this.tvNote = tvNote;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogAboutOutletCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogAboutOutletCancelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToRoot) {
        // The parent supplies layout params without attaching the root. Attaching happens only
        // when attachToRoot is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_dialog_about_outlet_cancel, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogAboutOutletCancelBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up. The order is btn_cancel, btn_save, et_note, space,
        // tv_note, so only the first absent view is reported even when several are missing.
        int id;
        missingId: {
            id = R.id.btn_cancel;
            LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_save;
            View btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.et_note;
            AppCompatEditText etNote = ViewBindings.findChildViewById(rootView, id);
            if (etNote == null) {
                break missingId;
            }

            id = R.id.space;
            View space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.tv_note;
            AppCompatTextView tvNote = ViewBindings.findChildViewById(rootView, id);
            if (tvNote == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a NestedScrollView; any other root type
            // would throw ClassCastException here.
            return new FragmentDialogAboutOutletCancelBinding((NestedScrollView) rootView, btnCancel,
                    btnSave, etNote, space, tvNote);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
