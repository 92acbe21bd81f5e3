/*
 * Lists team members for field tracking, one row per model, showing the uppercased seller name
 * joined to its code. Each row view is inflated once, and its text view is cached in a ViewHolder
 * kept in the tag. The holder also stores the last text it displayed.
 */
package com.zalnoria.fmtmanagers.android.adapters.team;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalnoria.fmtmanagers.android.R;
import com.zalnoria.fmtmanagers.android.fmtmodel.team.TeamFieldTrackingModel;

import java.util.List;

public class FieldTrackingAdapter extends ArrayAdapter<TeamFieldTrackingModel> {

    private final int resource;
    private final LayoutInflater inflater;
    private final List<TeamFieldTrackingModel> data;
    private final Context context;

    /**
     * Holds the row's text view plus the string last shown in it.
     */
    private static class ViewHolder {
        String text;
        TextView txt_preseller_name;
    }

    public FieldTrackingAdapter(Context context, int textViewResourceId, List<TeamFieldTrackingModel> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.resource = textViewResourceId;
        this.data = objects;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        ViewHolder holder;

        // A new row is inflated and its holder tagged; a recycled row reads the holder back from
        // the tag.
        if (convertView == null) {

            holder = new ViewHolder();
            convertView = inflater.inflate(resource, parent, false);
            holder.txt_preseller_name = convertView.findViewById(R.id.preseller_name);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A null seller name clears the row, so a recycled view shows no previous seller.
        if (data.get(position).getSellerName() != null) {
            // A seller named north with code 7 shows NORTH - 7. The code is not null-checked, so a
            // null code prints as null after the dash. Uppercasing uses the device's default
            // locale.
            holder.text = data.get(position).getSellerName().toUpperCase() + " - " + data.get(position).getSfCode();
            holder.txt_preseller_name.setText(holder.text);

        } else {
            holder.text = "";
            holder.txt_preseller_name.setText(holder.text);
        }
        return convertView;
    }
}
