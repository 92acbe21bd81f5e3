/*
 * Binds the fragment_customer_sales_area layout to typed fields: a LinearLayout root, one ListView
 * and eight TextViews. Either inflate overload creates the view tree detached, optionally attaches
 * it to a parent, and passes the root to bind. bind looks up each child by id in a fixed order,
 * reuses the root itself as fragCustAndSales, and builds the binding only when every lookup
 * succeeds; the first missing id ends the search and is reported in a NullPointerException. The
 * constructor takes the views by position, so its parameter order must match the argument order in
 * bind.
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

public final class FragmentCustomerSalesAreaBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView customerSalesBrand;

    public final TextView customerSalesSparkling;

    public final TextView customerSalesStill;

    /**
     * Same object as rootView; bind sets it by casting the root, not by a lookup.
     */
    public final LinearLayout fragCustAndSales;

    public final ListView listviewCustomerSales;

    public final TextView salesTrendNrSelection;

    public final TextView salesTrendPhcSelection;

    public final TextView salesTrendUcSelection;

    public final TextView titleAreaOne;

    public final TextView titleAreaTwo;

    /**
     * Eight of these parameters are TextView, so a swapped argument in bind would still compile
     * and silently wire the wrong view to a field.
     */
    private FragmentCustomerSalesAreaBinding(LinearLayout rootView, TextView customerSalesBrand,
            TextView customerSalesSparkling, TextView customerSalesStill,
            LinearLayout fragCustAndSales, ListView listviewCustomerSales,
            TextView salesTrendNrSelection, TextView salesTrendPhcSelection,
            TextView salesTrendUcSelection, TextView titleAreaOne, TextView titleAreaTwo) {
        this.rootView = rootView;
        this.customerSalesBrand = customerSalesBrand;
        this.customerSalesSparkling = customerSalesSparkling;
        this.customerSalesStill = customerSalesStill;
        this.fragCustAndSales = fragCustAndSales;
        this.listviewCustomerSales = listviewCustomerSales;
        this.salesTrendNrSelection = salesTrendNrSelection;
        this.salesTrendPhcSelection = salesTrendPhcSelection;
        this.salesTrendUcSelection = salesTrendUcSelection;
        this.titleAreaOne = titleAreaOne;
        this.titleAreaTwo = titleAreaTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCustomerSalesAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCustomerSalesAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached makes the returned view the layout root, which bind casts; attaching
        // is left to the step below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_customer_sales_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCustomerSalesAreaBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup first records its id, so after a break id names the child that was not
            // found; for example, if only title_area_two is missing, all earlier lookups pass and
            // the message names title_area_two.
            id = R.id.customer_sales_brand;
            TextView customerSalesBrand = ViewBindings.findChildViewById(rootView, id);
            if (customerSalesBrand == null) {
                break missingId;
            }

            id = R.id.customer_sales_sparkling;
            TextView customerSalesSparkling = ViewBindings.findChildViewById(rootView, id);
            if (customerSalesSparkling == null) {
                break missingId;
            }

            id = R.id.customer_sales_still;
            TextView customerSalesStill = ViewBindings.findChildViewById(rootView, id);
            if (customerSalesStill == null) {
                break missingId;
            }

            // This cast comes after three successful lookups; a root that is not a LinearLayout
            // throws ClassCastException here rather than the missing-id exception.
            LinearLayout fragCustAndSales = (LinearLayout) rootView;

            id = R.id.listview_customer_sales;
            ListView listviewCustomerSales = ViewBindings.findChildViewById(rootView, id);
            if (listviewCustomerSales == null) {
                break missingId;
            }

            id = R.id.sales_trend_nr_selection;
            TextView salesTrendNrSelection = ViewBindings.findChildViewById(rootView, id);
            if (salesTrendNrSelection == null) {
                break missingId;
            }

            id = R.id.sales_trend_phc_selection;
            TextView salesTrendPhcSelection = ViewBindings.findChildViewById(rootView, id);
            if (salesTrendPhcSelection == null) {
                break missingId;
            }

            id = R.id.sales_trend_uc_selection;
            TextView salesTrendUcSelection = ViewBindings.findChildViewById(rootView, id);
            if (salesTrendUcSelection == null) {
                break missingId;
            }

            id = R.id.title_area_one;
            TextView titleAreaOne = ViewBindings.findChildViewById(rootView, id);
            if (titleAreaOne == null) {
                break missingId;
            }

            id = R.id.title_area_two;
            TextView titleAreaTwo = ViewBindings.findChildViewById(rootView, id);
            if (titleAreaTwo == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly, with fragCustAndSales in
            // fifth position.
            return new FragmentCustomerSalesAreaBinding((LinearLayout) rootView,
                    customerSalesBrand, customerSalesSparkling, customerSalesStill,
                    fragCustAndSales, listviewCustomerSales, salesTrendNrSelection,
                    salesTrendPhcSelection, salesTrendUcSelection, titleAreaOne, titleAreaTwo);
        }
        // Converts the remembered id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
