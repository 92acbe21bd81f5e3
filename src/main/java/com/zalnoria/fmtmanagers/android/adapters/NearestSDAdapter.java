/*
 * Adapts a list of contacts for a spinner-style widget, drawing each entry as a name plus a
 * distance in kilometres, both in the closed view and in the drop-down list. Both drawing methods
 * build or reuse a row with the same tag-held ViewHolder and apply the same rule: the first entry
 * shows no distance, and every other entry shows it to two decimals. The list passed in is the one
 * read at draw time, so the caller owns its contents.
 */
package com.zalnoria.fmtmanagers.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zalnoria.fmtmanagers.android.R;
import com.zalnoria.fmtmanagers.offline.model.UserContactInfo;

import java.util.List;
import java.util.Locale;

public class NearestSDAdapter extends ArrayAdapter<UserContactInfo> {

    private LayoutInflater inflater;
    private Context context;
    private List<UserContactInfo> data;
    private int resource;

    public NearestSDAdapter(Context context, int resource, List<UserContactInfo> data) {
        super(context, resource, data);
        this.context = context;
        this.resource = resource;
        this.data = data;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View rowView;
        // A fresh row is inflated only when no recycled one is offered; its looked-up views are
        // stored as the tag, so later reuse skips findViewById.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            rowView = inflater.inflate(resource, parent, false);
            viewHolder.textViewName = rowView.findViewById(R.id.text_sd_name);
            viewHolder.textViewDistance = rowView.findViewById(R.id.text_sd_distance);
            rowView.setTag(viewHolder);
        } else {
            rowView = convertView;
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.textViewName.setText(data.get(position).getName());
        // Position 0 gets an empty distance. Locale.US keeps the decimal point a dot on every
        // device, so a distance of 3.456 is shown as "(3.46 km)".
        if (position != 0) {
            viewHolder.textViewDistance.setText("(" + String.format(Locale.US, "%.2f", data.get(position).getDistance()) + " km)");
        } else {
            viewHolder.textViewDistance.setText("");
        }
        return rowView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View rowView;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            rowView = inflater.inflate(resource, parent, false);
            viewHolder.textViewName = rowView.findViewById(R.id.text_sd_name);
            viewHolder.textViewDistance = rowView.findViewById(R.id.text_sd_distance);
            rowView.setTag(viewHolder);
        } else {
            rowView = convertView;
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.textViewName.setText(data.get(position).getName());
        if (position != 0) {
            viewHolder.textViewDistance.setText("(" + String.format(Locale.US, "%.2f", data.get(position).getDistance()) + " km)");
        } else {
            viewHolder.textViewDistance.setText("");
        }
        return rowView;
    }

    private static class ViewHolder {
        TextView textViewName;
        TextView textViewDistance;
    }
}
