/*
 * Binds the views of the fragment_return_product2 layout so callers reach them as typed fields
 * instead of repeated id lookups. Both inflate overloads build the view tree and hand its root to
 * bind. bind resolves eleven children in a fixed order, then casts the root to RelativeLayout and
 * passes everything to the private constructor. A binding exists only once every lookup has
 * succeeded, and each field is final and set once.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.feature.core.ui.toolbar.AppToolbar;
import com.zalnoria.fmtmanagers.android.R;
import com.zalnoria.fmtmanagers.widgets.searchablespinner.SearchableSpinner;

public final class FragmentReturnProduct2Binding implements ViewBinding {
    /**
     * The inflated root, kept private and returned by getRoot; every public field below is a view
     * found beneath it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView contractLabel;

    @NonNull
    public final Spinner contractSpinner;

    @NonNull
    public final Button next;

    @NonNull
    public final Spinner priceTypeSpinner;

    @NonNull
    public final RelativeLayout productList;

    @NonNull
    public final SearchableSpinner productSpinner;

    @NonNull
    public final RecyclerView products;

    @NonNull
    public final EditText quantity;

    @NonNull
    public final LinearLayout returnproduct;

    @NonNull
    public final Button sendForm;

    @NonNull
    public final AppToolbar toolbar;

    /**
     * Only bind calls this, and only after all eleven lookups returned a view, so no argument
     * reaches it as null.
     */
    private FragmentReturnProduct2Binding(@NonNull RelativeLayout rootView, @NonNull TextView contractLabel,
            @NonNull Spinner contractSpinner, @NonNull Button next, @NonNull Spinner priceTypeSpinner,
            @NonNull RelativeLayout productList, @NonNull SearchableSpinner productSpinner,
            @NonNull RecyclerView products, @NonNull EditText quantity, @NonNull LinearLayout returnproduct,
            @NonNull Button sendForm, @NonNull AppToolbar toolbar) {
        this.rootView = rootView;
        this.contractLabel = contractLabel;
        this.contractSpinner = contractSpinner;
        this.next = next;
        this.priceTypeSpinner = priceTypeSpinner;
        this.productList = productList;
        this.productSpinner = productSpinner;
        this.products = products;
        this.quantity = quantity;
        this.returnproduct = returnproduct;
        this.sendForm = sendForm;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater cannot build layout params for the root from its layout_
     * attributes, and the view is left unattached for the caller to place.
     */
    @NonNull
    public static FragmentReturnProduct2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReturnProduct2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so parent only supplies layout
        // params. The addView below does the attaching, and it needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_return_product2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view inflated from this layout, not only one made by inflate. The root must be
     * a RelativeLayout that contains all eleven ids.
     */
    @NonNull
    public static FragmentReturnProduct2Binding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        // Checks stop at the first null, so only one id is reported even when several children are
        // absent; with both next and toolbar missing, the message names next.
        missingId: {
            id = R.id.contract_label;
            // findChildViewById returns null for an id absent under rootView. A view of another
            // class under this id would instead throw ClassCastException at this assignment,
            // because the generic result is cast at the call site.
            TextView contractLabel = ViewBindings.findChildViewById(rootView, id);
            if (contractLabel == null) {
                break missingId;
            }

            id = R.id.contract_spinner;
            Spinner contractSpinner = ViewBindings.findChildViewById(rootView, id);
            if (contractSpinner == null) {
                break missingId;
            }

            id = R.id.next;
            Button next = ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            id = R.id.price_type_spinner;
            Spinner priceTypeSpinner = ViewBindings.findChildViewById(rootView, id);
            if (priceTypeSpinner == null) {
                break missingId;
            }

            id = R.id.productList;
            RelativeLayout productList = ViewBindings.findChildViewById(rootView, id);
            if (productList == null) {
                break missingId;
            }

            id = R.id.product_spinner;
            SearchableSpinner productSpinner = ViewBindings.findChildViewById(rootView, id);
            if (productSpinner == null) {
                break missingId;
            }

            id = R.id.products;
            RecyclerView products = ViewBindings.findChildViewById(rootView, id);
            if (products == null) {
                break missingId;
            }

            id = R.id.quantity;
            EditText quantity = ViewBindings.findChildViewById(rootView, id);
            if (quantity == null) {
                break missingId;
            }

            id = R.id.returnproduct;
            LinearLayout returnproduct = ViewBindings.findChildViewById(rootView, id);
            if (returnproduct == null) {
                break missingId;
            }

            id = R.id.send_form;
            Button sendForm = ViewBindings.findChildViewById(rootView, id);
            if (sendForm == null) {
                break missingId;
            }

            id = R.id.toolbar;
            AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all eleven lookups found a view. The root cast happens here, after
            // the children, so a root of the wrong type fails with ClassCastException rather than
            // a missing-id message.
            return new FragmentReturnProduct2Binding((RelativeLayout) rootView, contractLabel, contractSpinner, next,
                    priceTypeSpinner, productList, productSpinner, products, quantity, returnproduct, sendForm,
                    toolbar);
        }
        // Turns the numeric id into "package:type/entry" form, for example
        // "com.zalnoria.fmtmanagers.android:id/quantity", so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
