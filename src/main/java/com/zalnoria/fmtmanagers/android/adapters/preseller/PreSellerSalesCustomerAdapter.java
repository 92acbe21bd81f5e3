/*
 * Turns a list of zero-sales customer records into list rows showing outlet, period and last
 * values. The list is also given to ArrayAdapter, so the base class answers count and item lookups
 * while getView reads the stored list by position. A row is inflated only when none is offered for
 * reuse. The three TextViews are then cached in a ViewHolder kept as the row's tag, and a reused
 * row gets that holder back with no lookups.
 */
package com.zalnoria.fmtmanagers.android.adapters.preseller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zalnoria.fmtmanagers.android.R;
import com.zalnoria.fmtmanagers.android.fmtmodel.preseller.detail.PresellerZeroSalesCustomer;

import java.util.List;

public class PreSellerSalesCustomerAdapter extends ArrayAdapter<PresellerZeroSalesCustomer> {

    private final Context context;
    private final int resource;
    private final List<PresellerZeroSalesCustomer> data;
    private final LayoutInflater inflater;

    public PreSellerSalesCustomerAdapter(Context context, int resource,
                                       List<PresellerZeroSalesCustomer> data) {
        super(context, resource, data);
        this.context = context;
        this.resource = resource;
        this.data = data;
        // A single inflater from the context is reused for each row inflated.
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View row = convertView;
        if (convertView == null) {
            holder = new ViewHolder();
            // attachToRoot false gives the row its parent's layout params without adding it; the
            // list view does that itself.
            row = inflater.inflate(resource, parent, false);
            holder.textOutlet = row.findViewById(R.id.text_zero_customer_outlet);
            holder.textPeriod = row.findViewById(R.id.text_zero_customer_period);
            holder.textLast = row.findViewById(R.id.text_zero_customer_last);
            row.setTag(holder);
        } else {
            // The tag holds the holder set when this row was first inflated.
            holder = (ViewHolder) row.getTag();
        }
        // Each call rewrites all three texts, so reused rows never keep values from an earlier
        // position.
        holder.textOutlet.setText(data.get(position).getOutlet());
        holder.textPeriod.setText(data.get(position).getPeriod());
        holder.textLast.setText(data.get(position).getLast());
        return row;
    }

    private static class ViewHolder {
        TextView textOutlet;
        TextView textPeriod;
        TextView textLast;
    }
}
