/*
 * Shows a list of cooler verification records as list rows, one row per record with outlet,
 * verified, total and percentage texts. The same list goes to ArrayAdapter, so the base class
 * answers count and item queries while getView reads the stored list by position. A row is
 * inflated only when the list view has none to reuse. Its four TextViews are looked up once and
 * kept in a ViewHolder stored as the row's tag, so binding a reused row needs no further view
 * lookups.
 */
package com.zalnoria.fmtmanagers.android.adapters.preseller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zalnoria.fmtmanagers.android.R;
import com.zalnoria.fmtmanagers.android.fmtmodel.preseller.detail.PresellerCoolerVerification;

import java.util.List;

public class PreSellerCoolerVerificationAdapter extends ArrayAdapter<PresellerCoolerVerification> {

    private final Context context;
    private final int resource;
    private final List<PresellerCoolerVerification> data;
    private final LayoutInflater inflater;

    public PreSellerCoolerVerificationAdapter(Context context, int resource,
                                              List<PresellerCoolerVerification> data) {
        super(context, resource, data);
        this.context = context;
        this.resource = resource;
        this.data = data;
        // The inflater is fetched once here and serves every row this adapter inflates.
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View row = convertView;
        // A null convertView means there is no row to reuse. Inflating with attachToRoot false
        // takes layout params from the parent but leaves adding the row to the list view.
        if (convertView == null) {
            holder = new ViewHolder();
            row = inflater.inflate(resource, parent, false);
            holder.textOutlet = row.findViewById(R.id.text_zero_verification_outlet);
            holder.textVerify = row.findViewById(R.id.text_zero_verification_verify);
            holder.textTotal = row.findViewById(R.id.text_zero_verification_total);
            holder.textPercent = row.findViewById(R.id.text_zero_verification_percent);
            row.setTag(holder);
        } else {
            // A reused row carries the holder set in the branch above, which the cast relies on.
            holder = (ViewHolder) row.getTag();
        }
        // Every call sets all four texts, so a reused row keeps nothing from the position it
        // showed before.
        holder.textOutlet.setText(data.get(position).getOutlet());
        holder.textVerify.setText(data.get(position).getVerified());
        holder.textTotal.setText(data.get(position).getTotal());
        // String concatenation appends " %", so a percentage of 85 shows as "85 %".
        holder.textPercent.setText(data.get(position).getPercentage() + " %");
        return row;
    }

    private static class ViewHolder {
        TextView textOutlet;
        TextView textVerify;
        TextView textTotal;
        TextView textPercent;
    }
}
