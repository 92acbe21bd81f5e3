/*
 * Backs a list view with rows inflated from the given layout over a list of untyped items. getView
 * follows the recycling pattern: a row is inflated when none is offered for reuse, its five
 * TextViews are found once and kept in a ViewHolder set as the row's tag, and a reused row gets
 * the holder back from that tag. Because the items are typed as Object, the adapter puts no type
 * requirement on the list it is given.
 */
package com.zalnoria.fmtmanagers.android.adapters.preseller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zalnoria.fmtmanagers.android.R;

import java.util.ArrayList;

public class PreSellerRateAdapter extends ArrayAdapter<Object> {

    private final Context context;
    private final int resource;
    private final ArrayList<Object> data;
    private final LayoutInflater inflater;

    public PreSellerRateAdapter(Context context, int resource, ArrayList<Object> data) {
        super(context, resource, data);
        this.context = context;
        this.resource = resource;
        this.data = data;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View row = convertView;
        // When convertView is null, no earlier row can be reused, so a new one is built and its
        // views are looked up.
        if (convertView == null) {
            holder = new ViewHolder();
            // attachToRoot false lets the parent size the row without adding it, which the list
            // view does itself.
            row = inflater.inflate(resource, parent, false);
            holder.textOutlet = row.findViewById(R.id.text_zero_rate_outlet);
            holder.textVisitResult = row.findViewById(R.id.text_zero_rate_visit_result);
            holder.textPhcUc = row.findViewById(R.id.text_zero_rate_phc_uc);
            holder.textNr = row.findViewById(R.id.text_zero_rate_nr);
            holder.textRouteInfo = row.findViewById(R.id.text_zero_rate_route_state);
            row.setTag(holder);
        } else {
            // Rows given back for reuse come from this adapter, so the tag holds a ViewHolder.
            holder = (ViewHolder) row.getTag();
        }

        return row;
    }

    /**
     * Caches the five views found under the text_zero_rate ids, so each row looks them up once.
     */
    private static class ViewHolder {
        TextView textOutlet;
        TextView textVisitResult;
        TextView textPhcUc;
        TextView textNr;
        TextView textRouteInfo;

    }

}
