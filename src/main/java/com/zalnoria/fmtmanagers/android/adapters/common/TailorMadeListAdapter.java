/*
 * Lists TailorMadeReportsModel entries as rows showing description, creator name and creation
 * date. Recycled row views are reused through a ViewHolder kept in the view's tag. A missing
 * description or date is shown as "-", and long dates are cut to their first ten characters.
 */
package com.zalnoria.fmtmanagers.android.adapters.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zalnoria.fmtmanagers.android.R;
import com.zalnoria.fmtmanagers.android.fmtmodel.TailorMadeReportsModel;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class TailorMadeListAdapter extends ArrayAdapter<TailorMadeReportsModel> {

  private final List<TailorMadeReportsModel> data;
  private final LayoutInflater inflater;
  private final int resource;

  public TailorMadeListAdapter(Context context, int resource, List<TailorMadeReportsModel> data) {
    super(context, resource, data);
    this.resource = resource;
    this.data = data;
    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  @NotNull
  @Override
  public View getView(int position, View convertView, @NotNull ViewGroup parent) {
    View v;
    ViewHolder holder;
    // Children are looked up only when a new row is inflated. Recycled rows reuse the holder from
    // their tag.
    if (convertView == null) {
      holder = new ViewHolder();
      v = inflater.inflate(resource, parent, false);
      holder.textViewDescription = v.findViewById(R.id.tailor_made_item_description);
      holder.textCreatedBy = v.findViewById(R.id.text_created_by);
      holder.textCreatedDate = v.findViewById(R.id.text_created_date);
      v.setTag(holder);
    } else {
      v = convertView;
      holder = (ViewHolder) v.getTag();
    }
    if (data.get(position).getLinkDescription__c() != null) {
      holder.textViewDescription.setText(data.get(position).getLinkDescription__c());
    } else {
      holder.textViewDescription.setText("-");
    }
    // Each entry must carry a non-null creator, since getName() is called on it directly.
    holder.textCreatedBy.setText(data.get(position).getCreatedBy().getName());
    if (data.get(position).getCreatedDate() != null &&
        !data.get(position).getCreatedDate().equalsIgnoreCase("")) {
      // For example, a 28-character value keeps only its first 10 characters. A value of 10 or
      // fewer characters is shown unchanged.
      if (data.get(position).getCreatedDate().length() > 10)
        holder.textCreatedDate.setText(data.get(position).getCreatedDate().substring(0, 10));
      else
        holder.textCreatedDate.setText(String.valueOf(data.get(position).getCreatedDate()));
    } else {
      holder.textCreatedDate.setText("-");
    }

    return v;
  }

  private static class ViewHolder {
    TextView textViewDescription, textCreatedBy, textCreatedDate;
  }

}
