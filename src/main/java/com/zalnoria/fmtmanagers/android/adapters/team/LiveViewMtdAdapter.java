/*
 * Binds each MtdLiveViewModel item to a list row that shows its getArticle__r text and its sum
 * string. getView inflates the row layout only when no recycled view is given, caches the two
 * TextViews in a ViewHolder kept as the view's tag, and reads them back from the tag on reuse.
 * Rows are read by position from the list given to the constructor, so that list must be the same
 * one the ArrayAdapter counts.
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
import com.zalnoria.fmtmanagers.android.model.team.MtdLiveViewModel;

import java.util.List;

public class LiveViewMtdAdapter extends ArrayAdapter<MtdLiveViewModel> {

    private final Context context;
    private final List<MtdLiveViewModel> data;
    private final LayoutInflater inflater;
    private final int resource;

    public LiveViewMtdAdapter(@NonNull Context context, int resource, @NonNull List<MtdLiveViewModel> objects) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
        this.data = objects;
        // The inflater is fetched once here and reused by every getView call instead of being
        // looked up per row.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {

        ViewHolder holder;
        View rowView = convertView;
        if (rowView == null) {
            holder = new ViewHolder();
            // Passing parent with attachToRoot false keeps the layout params from the row XML
            // without adding the row to the list itself.
            rowView = this.inflater.inflate(this.resource, parent, false);
            holder.textViewArticle = rowView.findViewById(R.id.txt_name_mtd);
            holder.textViewSum = rowView.findViewById(R.id.txt_code_mtd);
            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) rowView.getTag();
        }

        // Both fields are set on every call, new or recycled, so a reused row never shows the
        // previous item's text.
        holder.textViewArticle.setText(data.get(position).getArticle__r());
        holder.textViewSum.setText(data.get(position).getSumStringValue());
        return rowView;
    }

    private static class ViewHolder {
        TextView textViewArticle;
        TextView textViewSum;
    }
}
