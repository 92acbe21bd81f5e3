/*
 * Binds each visit record in a list to a row showing the outlet number, name, city and rating, the
 * visit date, a start time and a GPS pin. getView inflates a row once, caches its child views in a
 * ViewHolder stored as the row's tag, and on every call rewrites each shown field from the record
 * at that position, so recycled rows carry nothing over. The start time is parsed and shifted by
 * GlobalValues.userTimezone hours through a Calendar and a time format that every getView call
 * shares. Outlet fields fall back to "-" when the visit has no outlet.
 */
package com.zalnoria.fmtmanagers.android.adapters.jobs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.R;
import com.zalnoria.fmtmanagers.android.model.jobs.visithistory.VisitHistory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Displays the outlets that the user has visited
 *
 */
public class VisitHistoryAdapter extends ArrayAdapter {
  /**
   * Inflater taken from the context in the constructor and used for every new row.
   */
  private final LayoutInflater vInflater;
  /**
   * Same list passed to the superclass; getView reads records from it by position.
   */
  private final ArrayList<VisitHistory> visitedList;
  private final int resource;
  /**
   * Shared by all rows and reset by setTime before each use, so no state from the previous row
   * remains.
   */
  private final Calendar calender = Calendar.getInstance();
  /**
   * Parses and formats only hour, minute and second, so the date part of a parsed time is dropped
   * when it is formatted back.
   */
  private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");

  public VisitHistoryAdapter(Context context, int resource,
                             ArrayList<VisitHistory> visitedList) {
    super(context, resource, visitedList);
    this.visitedList = visitedList;
    this.resource = resource;
    vInflater = (LayoutInflater) context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

  }

  @SuppressLint("ViewHolder")
  @Override
  public View getView(int position, View v, ViewGroup parent) {
    ViewHolder holder;
    // A null v means no row is available to recycle, so one is inflated and its children are
    // looked up once; otherwise the holder stored in the tag is reused.
    if (v == null) {
      holder = new ViewHolder();
      v = vInflater.inflate(resource, parent, false);
      holder.visit_number = v.findViewById(R.id.visited_number);
      holder.visit_name = v.findViewById(R.id.visited_company);
      holder.visit_date = v.findViewById(R.id.visited_date);
      holder.visit_time = v.findViewById(R.id.visited_time);
      holder.visit_comment = v.findViewById(R.id.visited_comment);
      holder.visit_city = v.findViewById(R.id.visited_city_info);
      holder.visit_rating = v.findViewById(R.id.ratingBar_visithistory);
      holder.gpsVerification = v.findViewById(R.id.gps_verification);
      v.setTag(holder);
    } else {
      holder = (ViewHolder) v.getTag();
    }
    if (visitedList.get(position).getOutlet__r() != null) {
      holder.visit_number
              .setText(visitedList.get(position).getOutlet__r().getAccountNumber());
    } else {
      holder.visit_number
              .setText("-");
    }
    if (visitedList.get(position).getOutlet__r() != null) {
      holder.visit_name.setText(visitedList.get(position).getOutlet__r().getName());
    } else {
      holder.visit_name.setText("-");
    }
    holder.visit_date.setText(visitedList.get(position).getDate());
    // shift the start time by the user's timezone unless the visit was started offline
    if(visitedList.get(position).isStartOffline()){
    holder.visit_time.setText(visitedList.get(position).getStartDate__c());
    }else {
      try {
        calender.setTime(timeFormat.parse(visitedList.get(position).getStartDate__c()));
        // Adds whole hours, and because only the time is formatted the result wraps past midnight:
        // "10:30:00" with a timezone of 2 gives "12:30:00", and "23:00:00" gives "01:00:00".
        calender.add(Calendar.HOUR, GlobalValues.userTimezone);
        holder.visit_time.setText(timeFormat.format(calender.getTime()));
      }catch (ParseException e){
        holder.visit_time.setText(visitedList.get(position).getStartDate__c());
      }
    }
    if (visitedList.get(position).getOutlet__r() != null) {
      holder.visit_city.setText(visitedList.get(position).getOutlet__r().getCity__c());
    } else {
      holder.visit_city.setText("-");
    }
    // Both the outlet and its rating must be present; otherwise the bar is set to zero stars so a
    // recycled row does not keep an old rating.
    if (visitedList.get(position).getOutlet__r() != null
            && visitedList.get(position).getOutlet__r().getRating() != null) {
      holder.visit_rating
              .setRating(Integer.valueOf(visitedList.get(position).getOutlet__r().getRating()));
    } else {
      holder.visit_rating.setRating(0);
    }
    // Status 0, 1 and 2 pick the blue, green and red pin. Any other value hides the pin. A null
    // status hides the pin.
    if (visitedList.get(position).getGpsStatus__c() != null) {
      holder.gpsVerification.setVisibility(View.VISIBLE);
      switch (visitedList.get(position).getGpsStatus__c()) {
        case 0:
          holder.gpsVerification.setImageResource(R.drawable.pin_blue);
          break;
        case 1:
          holder.gpsVerification.setImageResource(R.drawable.pin_green);
          break;
        case 2:
          holder.gpsVerification.setImageResource(R.drawable.pin_red);
          break;
        default:
          holder.gpsVerification.setVisibility(View.GONE);
          break;
      }
    }else {
      holder.gpsVerification.setVisibility(View.GONE);
    }
    return v; // Returning View.
  }

  /**
   * Holds the child views found once per inflated row, so rebinding a recycled row skips
   * findViewById.
   */
  private static class ViewHolder {
    TextView visit_number;
    TextView visit_name;
    TextView visit_date;
    TextView visit_time;
    TextView visit_comment;
    TextView visit_city;
    RatingBar visit_rating;
    ImageView gpsVerification;
  }

}
