/*
 * Adapts contacts to a list widget whose rows show only the contact name, reusing recycled rows
 * through a tag-held ViewHolder.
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

public class NearestSdListAdapter extends ArrayAdapter<UserContactInfo> {

    private final LayoutInflater oInflater;
    private final Context context;
    private final List<UserContactInfo> sdlist;
    private final int resource;

    public NearestSdListAdapter(Context context, int resource, List<UserContactInfo> sdlist) {
        super(context, resource, sdlist);
        this.sdlist = sdlist;
        this.context = context;
        this.resource = resource;
        oInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View rowView;
        // A recycled convertView is taken to have been made here, so its tag is a ViewHolder; a
        // new row is inflated from the given resource and tagged once.
        if (convertView == null) {
            holder = new ViewHolder();
            rowView = oInflater.inflate(resource, parent, false);
            holder.nameNearestSD = rowView.findViewById(R.id.nearest_sd_name);
            rowView.setTag(holder);
        } else{
            rowView = convertView;
            holder = (ViewHolder) convertView.getTag();
        }
        // The row reads the list handed to the constructor at draw time, so its current content
        // decides the name shown.
        UserContactInfo user = sdlist.get(position);
        holder.nameNearestSD.setText(user.getName());
        return rowView;
    }

    private static class ViewHolder {
        TextView nameNearestSD;
    }
}
