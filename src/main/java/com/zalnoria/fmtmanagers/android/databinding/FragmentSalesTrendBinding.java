/*
 * Exposes the views of the fragment_sales_trend layout as typed fields: three LineChart views, a
 * ListView, several LinearLayout containers and many text views. inflate creates the tree and
 * passes its root to bind. bind resolves sixteen children one by one and takes the LinearLayout
 * root itself as fragSalesTrend. Nothing is returned until every lookup has succeeded; the first
 * absent child aborts binding with an exception naming its id.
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

import com.github.mikephil.charting.charts.LineChart;
import com.zalnoria.fmtmanagers.android.R;

public final class FragmentSalesTrendBinding implements ViewBinding {
    /**
     * Private root returned by getRoot; bind stores this same view again in fragSalesTrend.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView closeChartLayout;

    /**
     * Not a child but the root itself, so this is the same object that getRoot() returns.
     */
    @NonNull
    public final LinearLayout fragSalesTrend;

    @NonNull
    public final LineChart lineChartLastYear;

    @NonNull
    public final LineChart lineChartMain;

    @NonNull
    public final LineChart lineChartThisYear;

    @NonNull
    public final ListView listviewSalestrend;

    @NonNull
    public final LinearLayout mtdYtdTitleLayout;

    @NonNull
    public final LinearLayout salesTrendChartLayout;

    @NonNull
    public final LinearLayout salesTrendMainLayout;

    @NonNull
    public final TextView salesTrendNrSelection;

    @NonNull
    public final TextView salesTrendPhcSelection;

    @NonNull
    public final TextView salesTrendUcSelection;

    @NonNull
    public final TextView textMtdYtd;

    @NonNull
    public final TextView titleAreaOne;

    @NonNull
    public final TextView totalAct;

    @NonNull
    public final TextView totalDif;

    @NonNull
    public final TextView totalPy;

    /**
     * Takes eighteen views in the order bind supplies them. Since most share a widget type,
     * swapping two arguments would still compile and bind the wrong view to a field.
     */
    private FragmentSalesTrendBinding(@NonNull LinearLayout rootView, @NonNull TextView closeChartLayout,
            @NonNull LinearLayout fragSalesTrend, @NonNull LineChart lineChartLastYear,
            @NonNull LineChart lineChartMain, @NonNull LineChart lineChartThisYear,
            @NonNull ListView listviewSalestrend, @NonNull LinearLayout mtdYtdTitleLayout,
            @NonNull LinearLayout salesTrendChartLayout, @NonNull LinearLayout salesTrendMainLayout,
            @NonNull TextView salesTrendNrSelection, @NonNull TextView salesTrendPhcSelection,
            @NonNull TextView salesTrendUcSelection, @NonNull TextView textMtdYtd, @NonNull TextView titleAreaOne,
            @NonNull TextView totalAct, @NonNull TextView totalDif, @NonNull TextView totalPy) {
        this.rootView = rootView;
        this.closeChartLayout = closeChartLayout;
        this.fragSalesTrend = fragSalesTrend;
        this.lineChartLastYear = lineChartLastYear;
        this.lineChartMain = lineChartMain;
        this.lineChartThisYear = lineChartThisYear;
        this.listviewSalestrend = listviewSalestrend;
        this.mtdYtdTitleLayout = mtdYtdTitleLayout;
        this.salesTrendChartLayout = salesTrendChartLayout;
        this.salesTrendMainLayout = salesTrendMainLayout;
        this.salesTrendNrSelection = salesTrendNrSelection;
        this.salesTrendPhcSelection = salesTrendPhcSelection;
        this.salesTrendUcSelection = salesTrendUcSelection;
        this.textMtdYtd = textMtdYtd;
        this.titleAreaOne = titleAreaOne;
        this.totalAct = totalAct;
        this.totalDif = totalDif;
        this.totalPy = totalPy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes yield no layout params and the
     * view stays unattached.
     */
    @NonNull
    public static FragmentSalesTrendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params during inflation. The view is attached by addView
     * afterwards, which requires a non-null parent when attachToParent is true.
     */
    @NonNull
    public static FragmentSalesTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sales_trend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view inflated from this layout. The root must be a LinearLayout and must contain
     * every one of the sixteen ids looked up below, or binding fails.
     */
    @NonNull
    public static FragmentSalesTrendBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        // Lookups run in field order and each sets id first, so the exception names only the
        // earliest missing child; a layout lacking both text_mtd_ytd and total_py reports
        // text_mtd_ytd.
        missingId: {
            id = R.id.close_chart_layout;
            TextView closeChartLayout = ViewBindings.findChildViewById(rootView, id);
            if (closeChartLayout == null) {
                break missingId;
            }

            // This cast comes after the first lookup. A root that is not a LinearLayout therefore
            // throws ClassCastException here once close_chart_layout has been found, before the
            // remaining ids are checked.
            LinearLayout fragSalesTrend = (LinearLayout) rootView;

            id = R.id.line_chart_last_year;
            // All three chart ids are required; a layout that omits any one of them cannot be
            // bound.
            LineChart lineChartLastYear = ViewBindings.findChildViewById(rootView, id);
            if (lineChartLastYear == null) {
                break missingId;
            }

            id = R.id.line_chart_main;
            LineChart lineChartMain = ViewBindings.findChildViewById(rootView, id);
            if (lineChartMain == null) {
                break missingId;
            }

            id = R.id.line_chart_this_year;
            LineChart lineChartThisYear = ViewBindings.findChildViewById(rootView, id);
            if (lineChartThisYear == null) {
                break missingId;
            }

            id = R.id.listview_salestrend;
            ListView listviewSalestrend = ViewBindings.findChildViewById(rootView, id);
            if (listviewSalestrend == null) {
                break missingId;
            }

            id = R.id.mtd_ytd_title_layout;
            LinearLayout mtdYtdTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (mtdYtdTitleLayout == null) {
                break missingId;
            }

            id = R.id.sales_trend_chart_layout;
            LinearLayout salesTrendChartLayout = ViewBindings.findChildViewById(rootView, id);
            if (salesTrendChartLayout == null) {
                break missingId;
            }

            id = R.id.sales_trend_main_layout;
            LinearLayout salesTrendMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (salesTrendMainLayout == null) {
                break missingId;
            }

            id = R.id.sales_trend_nr_selection;
            // findChildViewById yields null for an absent id. A view of the wrong class under that
            // id would instead throw ClassCastException at this assignment, since the generic
            // result is cast at the call site.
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

            id = R.id.text_mtd_ytd;
            TextView textMtdYtd = ViewBindings.findChildViewById(rootView, id);
            if (textMtdYtd == null) {
                break missingId;
            }

            id = R.id.title_area_one;
            TextView titleAreaOne = ViewBindings.findChildViewById(rootView, id);
            if (titleAreaOne == null) {
                break missingId;
            }

            id = R.id.total_act;
            TextView totalAct = ViewBindings.findChildViewById(rootView, id);
            if (totalAct == null) {
                break missingId;
            }

            id = R.id.total_dif;
            TextView totalDif = ViewBindings.findChildViewById(rootView, id);
            if (totalDif == null) {
                break missingId;
            }

            id = R.id.total_py;
            TextView totalPy = ViewBindings.findChildViewById(rootView, id);
            if (totalPy == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups succeeded. The root is cast again for the
            // constructor, which cannot fail now because the earlier cast already passed.
            return new FragmentSalesTrendBinding((LinearLayout) rootView, closeChartLayout, fragSalesTrend,
                    lineChartLastYear, lineChartMain, lineChartThisYear, listviewSalestrend, mtdYtdTitleLayout,
                    salesTrendChartLayout, salesTrendMainLayout, salesTrendNrSelection, salesTrendPhcSelection,
                    salesTrendUcSelection, textMtdYtd, titleAreaOne, totalAct, totalDif, totalPy);
        }
        // Builds the message from the resource name of the id left by the last lookup, so it shows
        // a readable name rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
