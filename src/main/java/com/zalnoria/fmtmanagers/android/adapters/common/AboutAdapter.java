/*
 * Binds each PojoAbout entry to a recycled list row that shows either a read-only rating bar or a
 * styled text value. getView inflates the row layout only when no recycled view is passed in, and
 * keeps the child views in a ViewHolder stored as the view's tag. On every call it sets the
 * visibility of both the rating and text parts, so a recycled row never keeps the other kind's
 * state.
 */
package com.zalnoria.fmtmanagers.android.adapters.common;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zalnoria.fmtmanagers.android.R;
import com.zalnoria.fmtmanagers.android.model.distiributor.PojoAbout;

import java.util.ArrayList;

public class AboutAdapter extends ArrayAdapter<PojoAbout> {

  /**
   * Only used to resolve the text colours in getView.
   */
  private final Context context;
  private final ArrayList<PojoAbout> list;
  private final int resource;
  private final LayoutInflater dInflater;

  public AboutAdapter(Context context, int resource, ArrayList<PojoAbout> list) {
    super(context, resource, list);
    this.list = list;
    this.context = context;
    this.resource = resource;
    dInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  @NonNull
  @Override
  public View getView(int position, View convertView, @NonNull ViewGroup parent) {
    View v;
    ViewHolder holder;
    // A new row is inflated against the parent without attaching, and its children are found once
    // and cached in the tag. Later binds of a recycled view skip findViewById.
    if (convertView == null) {
      holder = new ViewHolder();
      v = dInflater.inflate(resource, parent, false);
      holder.text_infoname = v.findViewById(R.id.about_dist_info_name);
      holder.text_information = v.findViewById(R.id.about_dist_info);
      holder.about_rating = v.findViewById(R.id.rating_bar_about);
      holder.layoutRating = v.findViewById(R.id.about_rating_layout);
      v.setTag(holder);
    } else {
      v = convertView;
      holder = (ViewHolder) v.getTag();
    }
    holder.text_infoname.setText(list.get(position).getInfoType());
    // Both visibilities are set in each branch, because a recycled view may last have shown the
    // other kind of row.
    if (list.get(position).isRating()) {
      holder.text_information.setVisibility(View.GONE);
      holder.layoutRating.setVisibility(View.VISIBLE);
      // The placeholders "", "null" and "-" (any case) skip parsing, and the bar shows no rating.
      // Any other non-numeric text makes parseFloat throw NumberFormatException.
      if (list.get(position).getInformation() != null &&
          !list.get(position).getInformation().equalsIgnoreCase("") &&
          !list.get(position).getInformation().equalsIgnoreCase("null") &&
          !list.get(position).getInformation().equalsIgnoreCase("-")) {
        holder.about_rating.setRating(Float.parseFloat(list.get(position).getInformation()));
      } else {
        // Placeholder values reset the bar to zero, so a recycled row does not keep the previous
        // row's stars.
        holder.about_rating.setRating(0f);
      }
    } else {
      holder.layoutRating.setVisibility(View.GONE);
      holder.text_information.setVisibility(View.VISIBLE);
      holder.text_information.setText(list.get(position).getInformation());
      // Only a null value or the exact lowercase text "null" is replaced by "-". An empty string
      // stays empty, and "NULL" is shown as is.
      if (list.get(position).getInformation() == null ||
          list.get(position).getInformation().equals("null"))
        holder.text_information.setText("-");
      // The non-bold branch builds a NORMAL typeface from the current one, so a recycled row that
      // was bold loses the style.
      if (list.get(position).isBoldInformation())
        holder.text_information.setTypeface(holder.text_information.getTypeface(), Typeface.BOLD);
      else
        holder.text_information.setTypeface(Typeface.create(holder.text_information.getTypeface(), Typeface.NORMAL));
      // The colour is set in both branches, so a recycled row never keeps the blue of an earlier
      // row.
      if (list.get(position).isBlueInformation()) {
        holder.text_information.setTextColor(ContextCompat.getColor(context, com.pelmenix.feature.core.R.color.cornflower_blue));
        holder.text_information.setTypeface(holder.text_information.getTypeface(), Typeface.NORMAL);
      }
      else {
        holder.text_information.setTextColor(ContextCompat.getColor(context, R.color.black));
      }
    }
    // Runs for rating and text rows alike, and removes any compound drawables from the information
    // view.
    holder.text_information.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    return v;
  }

  private static class ViewHolder {
    TextView text_infoname;
    TextView text_information;
    RatingBar about_rating;
    LinearLayout layoutRating;

  }

}
