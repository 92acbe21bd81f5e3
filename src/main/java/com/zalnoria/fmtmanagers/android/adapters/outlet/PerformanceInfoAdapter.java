/*
 * Binds team and job entries to rows made of an info text and an icon. getView inflates a row once
 * and caches the text and image views in a ViewHolder tag. On each call it sets the text from
 * getTeamInformation and the image from getIconTeamList.
 */
package com.zalnoria.fmtmanagers.android.adapters.outlet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnoria.fmtmanagers.android.R;
import com.zalnoria.fmtmanagers.android.model.team.PojoTeamAndJobs;

import java.util.ArrayList;

public class PerformanceInfoAdapter extends ArrayAdapter<PojoTeamAndJobs> {

  private final Context context;
  private final LayoutInflater inflater;
  private final ArrayList<PojoTeamAndJobs> data;
  private final int resource;

  public PerformanceInfoAdapter(Context context, int resource,
                                ArrayList<PojoTeamAndJobs> stringList) {
    super(context, resource, stringList);
    this.context = context;
    this.resource = resource;
    this.data = stringList;
    inflater = (LayoutInflater) this.context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  @SuppressLint("ViewHolder")
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    View row = convertView;
    // A null row means nothing can be recycled, so a new one is inflated; otherwise its cached
    // holder is read back.
    if (row == null) {
      holder = new ViewHolder();
      row = inflater.inflate(resource, parent, false);
      holder.textViewInfo = row.findViewById(R.id.info_text);
      holder.imageViewInfo = row.findViewById(R.id.info_icon);
      row.setTag(holder);
    } else {
      holder = (ViewHolder) row.getTag();
    }
    holder.textViewInfo.setText(data.get(position).getTeamInformation());
    // The icon value is used as a drawable resource id.
    holder.imageViewInfo.setImageResource(data.get(position).getIconTeamList());
    return row;
  }

  private static class ViewHolder {
    TextView textViewInfo;
    ImageView imageViewInfo;
  }
}
