/*
 * Binds outlets to rows that show the outlet name in upper case and its account number. getView
 * inflates a row when none is recycled and caches both text views in a ViewHolder tag. It writes
 * each field only when the position is below the adapter's count and the value is not null.
 */
package com.zalnoria.fmtmanagers.android.adapters.outlet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zalnoria.fmtmanagers.android.R;
import com.zalnoria.fmtmanagers.android.model.outlet.OutletList;

import java.util.List;

/**
 * Displays a List of Outlets Assigned to the User
 */
public class OutletListAdapter extends ArrayAdapter<OutletList> {
  private final Context context;
  private final List<OutletList> outletList;
  private final int resource;
  private final LayoutInflater oInflater;

  public OutletListAdapter(Context context, int resourceId,
                           List<OutletList> objects) {
    super(context, resourceId, objects);
    this.outletList = objects;
    this.context = context;
    this.resource = resourceId;
    oInflater = (LayoutInflater) this.context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  @SuppressLint("ViewHolder")
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    View view=convertView;
    if (convertView == null) {
      holder = new ViewHolder();
      view = oInflater.inflate(resource, parent, false);
      holder.nameOutlet =  view
              .findViewById(R.id.outlet_name_text);
      holder.numberOutlet = view
              .findViewById(R.id.outlet_number_text);
      view.setTag(holder);
    } else {
      holder = (ViewHolder) view.getTag();
    }
    // When a value is null its TextView is not written, so the row keeps the text it last held.
    if (position < getCount()) {
      if (outletList.get(position).getName() != null) {
        // A name of "Main Street" is shown as "MAIN STREET".
        holder.nameOutlet
                .setText(outletList.get(position).getName().toUpperCase());
      }
    }
    if (position < getCount()) {
      if (outletList.get(position).getAccountNumber() != null) {
        // String.valueOf turns the account number into text whatever its type.
        holder.numberOutlet.setText(String.valueOf(outletList.get(position).getAccountNumber()));
      }
    }
    return view;
  }

  private static class ViewHolder {
    TextView nameOutlet;
    TextView numberOutlet;
  }
}
