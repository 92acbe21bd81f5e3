/*
 * Adapts a list of plain strings to a list widget, putting each string into a single text view of
 * the row layout passed in. Rows are recycled: a new one is inflated and tagged with its
 * ViewHolder once, and later reuses take the text view from the tag.
 */
package com.zalnoria.fmtmanagers.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zalnoria.fmtmanagers.android.R;

import java.util.ArrayList;

public class SelectedDevelopmentAdapter extends ArrayAdapter<String> {

    private final LayoutInflater inflater;
    private final Context context;
    private final ArrayList<String> data;
    private final int resource;

    public SelectedDevelopmentAdapter(Context context, int resource, ArrayList<String> data) {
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
        if (convertView == null) {
            viewHolder = new ViewHolder();
            rowView = inflater.inflate(resource, parent, false);
            viewHolder.textView = rowView.findViewById(R.id.selected_development_plan_content);
            rowView.setTag(viewHolder);
        } else {
            rowView = convertView;
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The row text is read from the caller's list at draw time, so the position must be below
        // the list's size.
        viewHolder.textView.setText(data.get(position));
        return rowView;
    }

    private static class ViewHolder {
        TextView textView;
    }
}
