/*
 * Shows a list of zero-sales cooler records as rows, each with an outlet and its SD, DD and other
 * texts. The list passed in also goes to ArrayAdapter, which answers count and item queries, while
 * getView reads items from the stored list by position. A row is inflated only when the list view
 * offers none to reuse. Its four TextViews are kept in a ViewHolder stored as the row's tag, so
 * reused rows skip view lookups.
 */
package com.zalnoria.fmtmanagers.android.adapters.preseller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zalnoria.fmtmanagers.android.R;
import com.zalnoria.fmtmanagers.android.fmtmodel.preseller.detail.PresellerZeroSalesCooler;

import java.util.List;

public class PreSellerSalesCoolerAdapter extends ArrayAdapter<PresellerZeroSalesCooler> {

    private final Context context;
    private final int resource;
    private final List<PresellerZeroSalesCooler> data;
    private final LayoutInflater inflater;

    public PreSellerSalesCoolerAdapter(Context context, int resource,
                                         List<PresellerZeroSalesCooler> data) {
        super(context, resource, data);
        this.context = context;
        this.resource = resource;
        this.data = data;
        // The inflater is taken from the context once and used for every new row.
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View row = convertView;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating with attachToRoot false applies the parent's layout params but leaves
            // attaching the row to the list view.
            row = inflater.inflate(resource, parent, false);
            holder.textOutlet = row.findViewById(R.id.text_zero_cooler_outlet);
            holder.textSD = row.findViewById(R.id.text_zero_cooler_sd);
            holder.textDD = row.findViewById(R.id.text_zero_cooler_dd);
            holder.textOther = row.findViewById(R.id.text_zero_cooler_other);
            row.setTag(holder);
        } else {
            // Reused rows carry the holder set when they were inflated, which the cast depends on.
            holder = (ViewHolder) row.getTag();
        }
        // All four texts are written on every call, so a reused row keeps no values from its
        // previous position.
        holder.textOutlet.setText(data.get(position).getOutlet());
        holder.textSD.setText(data.get(position).getSD());
        holder.textDD.setText(data.get(position).getDD());
        holder.textOther.setText(data.get(position).getOther());
        return row;
    }

    private static class ViewHolder {
        TextView textOutlet;
        TextView textSD;
        TextView textDD;
        TextView textOther;
    }
}
