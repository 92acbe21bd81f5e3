/*
 * Binds each CustomerSale row into a sales trend line showing a category with its current,
 * prior-year and difference figures. The sale's selected type picks the metric family: UC, PHC, or
 * net revenue for any other type. Its MTD flag picks month-to-date or year-to-date getters. Each
 * number is cut to its whole part as text, and the difference's color is then found by parsing
 * that text back, so these two steps must stay in this order. Views are cached in a ViewHolder
 * kept in the row's tag.
 */
package com.zalnoria.fmtmanagers.android.adapters.report;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalnoria.fmtmanagers.android.R;
import com.zalnoria.fmtmanagers.android.fmtmodel.report.CustomerSale;

import java.math.BigDecimal;
import java.util.List;

public class SalesTrendsAdapter extends ArrayAdapter<CustomerSale> {

    private final int resource;
    private final LayoutInflater inflater;
    private final List<CustomerSale> data;
    /**
     * Holds the row bound most recently; every getView call overwrites it, and only that call
     * reads it.
     */
    private CustomerSale sale;

    private static class ViewHolder {
        public TextView textCategory;
        public TextView textACT;
        public TextView textPY;
        public TextView textDiff;
    }

    public SalesTrendsAdapter(Context context, int textViewResourceId, List<CustomerSale> objects) {
        super(context, textViewResourceId, objects);
        this.resource = textViewResourceId;
        this.data = objects;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {

        ViewHolder holder;

        // Only a new row is inflated; a recycled row reuses the holder from its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(resource, parent, false);

            holder.textCategory = convertView.findViewById(R.id.txt_sales_trend_category);
            holder.textACT = convertView.findViewById(R.id.sales_trend_act);
            holder.textPY = convertView.findViewById(R.id.sales_trend_py);
            holder.textDiff = convertView.findViewById(R.id.sales_trend_diff);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        sale = data.get(position);
        holder.textCategory.setText(sale.getArticleCategoryText());

        // The type match ignores case, so uc selects the UC getters; anything that is neither UC
        // nor PHC falls to net revenue.
        if (sale.getSelectedType().equalsIgnoreCase("UC")) {
            if (sale.isMTD()) {
                holder.textPY.setText(wholePart(String.valueOf(sale.getPY_MTD_UcSales())));
                holder.textACT.setText(wholePart(String.valueOf(sale.getCY_MTD_UcSales())));
                holder.textDiff.setText(wholePart(String.valueOf(sale.getDIF_MTD_UcSales())));
            } else {
                holder.textPY.setText(wholePart(String.valueOf(sale.getPY_YTD_UcSales())));
                holder.textACT.setText(wholePart(String.valueOf(sale.getCY_YTD_UcSales())));
                holder.textDiff.setText(wholePart(String.valueOf(sale.getDIF_YTD_UcSales())));
            }
        } else if (sale.getSelectedType().equalsIgnoreCase("PHC")) {
            if (sale.isMTD()) {
                holder.textPY.setText(wholePart(String.valueOf(sale.getPY_MTD_PhcSales())));
                holder.textACT.setText(wholePart(String.valueOf(sale.getCY_MTD_PhcSales())));
                holder.textDiff.setText(wholePart(String.valueOf(sale.getDIF_MTD_PhcSales())));
            } else {
                holder.textPY.setText(wholePart(String.valueOf(sale.getPY_YTD_PhcSales())));
                holder.textACT.setText(wholePart(String.valueOf(sale.getCY_YTD_PhcSales())));
                holder.textDiff.setText(wholePart(String.valueOf(sale.getDIF_YTD_PhcSales())));
            }
        } else {
            if (sale.isMTD()) {
                holder.textPY.setText(wholePart(String.valueOf(sale.getPY_MTD_NetRevenue())));
                holder.textACT.setText(wholePart(String.valueOf(sale.getCY_MTD_NetRevenue())));
                holder.textDiff.setText(wholePart(String.valueOf(sale.getDIF_MTD_NetRevenue())));
            } else {
                holder.textPY.setText(wholePart(String.valueOf(sale.getPY_YTD_NetRevenue())));
                holder.textACT.setText(wholePart(String.valueOf(sale.getCY_YTD_NetRevenue())));
                holder.textDiff.setText(wholePart(String.valueOf(sale.getDIF_YTD_NetRevenue())));
            }
        }


        // The sign is read from the displayed whole part, not the raw value. So -0.5 is shown as
        // -0, parses to 0 and is drawn in black. The plain integer text from wholePart is what
        // lets Long.valueOf parse it.
        if (Long.valueOf(holder.textDiff.getText().toString()) < 0) {
            holder.textDiff.setTextColor(Color.RED);
        } else if (Long.valueOf(holder.textDiff.getText().toString()) > 0) {
            holder.textDiff.setTextColor(Color.GREEN);
        } else {
            holder.textDiff.setTextColor(Color.BLACK);
        }
        return convertView;
    }

    /**
     * Goes through BigDecimal so that exponent forms from String.valueOf of a double, such as
     * 1.5E7, turn into plain digits (15000000) before the fraction is cut. Cutting truncates
     * toward zero: -1234.99 gives -1234 and 99.9 gives 99.
     */
    private static String wholePart(String value) {
        return new BigDecimal(value).toPlainString().split("\\.")[0];
    }
}
