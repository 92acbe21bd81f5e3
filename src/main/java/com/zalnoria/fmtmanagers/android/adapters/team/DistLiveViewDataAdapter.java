/*
 * Binds each distributor live model to a row showing its name, plus its code, amount, PHC and UC
 * values each behind a label. The labels come from string resources and are joined to the model's
 * ready-made string values, so no number formatting happens here. Row views are looked up once per
 * inflated view and cached in a ViewHolder in the view's tag.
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
import com.zalnoria.fmtmanagers.android.fmtmodel.team.DistributorLiveModel;

import java.util.List;

public class DistLiveViewDataAdapter extends ArrayAdapter<DistributorLiveModel> {

    private final int resource;
    private final LayoutInflater inflater;
    /**
     * Kept for the getString calls that supply the localized labels.
     */
    private final Context context;
    private final List<DistributorLiveModel> data;

    private static class ViewHolder {
        public TextView textName;
        public TextView textCode;
        public TextView textAmount;
        public TextView textPhc;
        public TextView textUc;
    }

    public DistLiveViewDataAdapter(Context context, int textViewResourceId, List<DistributorLiveModel> objects) {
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

        // Only a new row is inflated; a recycled one brings its holder in the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(resource, parent, false);
            holder.textName = convertView.findViewById(R.id.txt_dist_item_name);
            holder.textCode = convertView.findViewById(R.id.txt_dist_item_code);
            holder.textAmount = convertView.findViewById(R.id.txt_dist_item_amount);
            holder.textPhc = convertView.findViewById(R.id.txt_dist_item_pc);
            holder.textUc = convertView.findViewById(R.id.txt_dist_item_uc);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.textName.setText(data.get(position).getName());
        // Code and amount put a space after the label, while PHC and UC put a colon and a space.
        // If the code label resolved to Code and the code were 42, the row would read Code 42. A
        // null value is joined as the text null.
        holder.textCode.setText(context.getString(R.string.code) + " " + data.get(position).getCode());
        holder.textPhc.setText(context.getString(R.string.PHC) + ": " + data.get(position).getPhcStringValue());
        holder.textUc.setText(context.getString(R.string.UC) + ": " + data.get(position).getUcStringValue());
        holder.textAmount.setText(context.getString(R.string.amount) + " " + data.get(position).getAmountStringValue());
        return convertView;
    }
}
