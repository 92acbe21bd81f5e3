/*
 * Turns a list of brand penetration records into list rows, each showing a brand and its
 * percentage. getView inflates a row only when there is none to reuse and stores a ViewHolder with
 * the two TextViews as the row's tag. Reused rows take their views back from that tag, and both
 * texts are set again for the current position.
 */
package com.zalnoria.fmtmanagers.android.adapters.preseller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zalnoria.fmtmanagers.android.R;
import com.zalnoria.fmtmanagers.android.fmtmodel.preseller.detail.PresellerPenetration;

import java.util.List;

public class PreSellerPenetrationAdapter extends ArrayAdapter<PresellerPenetration> {

    private final Context context;
    private final int resource;
    private final List<PresellerPenetration> data;
    private final LayoutInflater inflater;

    public PreSellerPenetrationAdapter(Context context, int resource,
                                       List<PresellerPenetration> data) {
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
        if (convertView == null) {
            holder = new ViewHolder();
            // The parent supplies layout params, and attachToRoot false leaves adding the row to
            // the list view.
            row = inflater.inflate(resource, parent, false);
            holder.textBrand = row.findViewById(R.id.txt_penetration_brand);
            holder.textPenetration = row.findViewById(R.id.penetration_text);
            row.setTag(holder);
        } else {
            // The tag set on first inflation holds this row's holder, so this branch needs no view
            // lookups.
            holder = (ViewHolder) row.getTag();
        }
        holder.textBrand.setText(data.get(position).getBrand());
        // The percentage is joined with " %", so 12 is shown as "12 %".
        holder.textPenetration.setText(data.get(position).getPercentage() + " %");
        return row;
    }

    private static class ViewHolder {
        TextView textBrand;
        TextView textPenetration;
    }
}
