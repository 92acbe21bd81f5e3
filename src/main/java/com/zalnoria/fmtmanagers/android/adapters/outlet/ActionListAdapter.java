/*
 * Binds Task records to rows of an action list, choosing per task whether to show a text
 * description or a star rating. The task's action is compared case-insensitively with the
 * localized "rating" and "photo" strings: photo tasks show a description, rating tasks show stars,
 * and all other tasks show the description. getView inflates a row once, keeps its child views in
 * a ViewHolder tag, and on each call rewrites the text and visibility for the action, the
 * description or rating, the creator, the date and the detail arrow. Missing values are shown as
 * "-".
 */
package com.zalnoria.fmtmanagers.android.adapters.outlet;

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
import com.zalnoria.fmtmanagers.android.model.commonmodels.Task;

import java.util.ArrayList;

/**
 * Displays a list of actions (Task Object)
 *
 */
public class ActionListAdapter extends ArrayAdapter<Task> {
  /**
   * Used to look up the localized action strings while binding.
   */
  private final Context context;
  private final ArrayList<Task> tasks;
  private final int resource;
  private final LayoutInflater layoutInflater;

  /**
   * To display Actions Items in Outlet Details screen
   */
  public ActionListAdapter(Context context, int resourceId, ArrayList<Task> objects) {
    super(context, resourceId, objects);
    this.context = context;
    this.resource = resourceId;
    this.tasks = objects;
    this.layoutInflater = (LayoutInflater) context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  @SuppressLint("ViewHolder")
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    View view=convertView;
    // Without a recycled row, one is inflated and its child views are cached in the tag; otherwise
    // the cached holder is read back.
    if (convertView == null) {
      holder = new ViewHolder();
      view = layoutInflater.inflate(resource, parent, false);
      holder.textAction = view.findViewById(R.id.action_list_action);
      holder.ratingBar=view.findViewById(R.id.ratingBar);
      holder.textCreatedBy = view.findViewById(R.id.action_list_by);
      holder.textDate = view.findViewById(R.id.action_list_date);
      holder.imgDetailArrow = view.findViewById(R.id.actionlist_detail_arrow);
      holder.textDescription = view.findViewById(R.id.action_list_description);
      view.setTag(holder);
    } else {
      holder = (ViewHolder) view.getTag();
    }

    // photo actions show a description (falling back to the Name property), rating actions show stars
    if (tasks.get(position).getAction() != null && (tasks.get(position).getAction()
            .equalsIgnoreCase(context.getString(R.string.rating)) || tasks.get(position)
            .getAction().equalsIgnoreCase(context.getString(R.string.photo)))) {
      if (tasks.get(position).getAction().equalsIgnoreCase(context.getString(R.string.photo))) {
        holder.textDescription.setVisibility(View.VISIBLE);
        holder.ratingBar.setVisibility(View.GONE);
        // An empty description, compared against "", is treated like a missing one, so the Name
        // entry of the task's additional properties is shown instead.
        if(tasks.get(position).getDescription() != null
                && !tasks.get(position).getDescription().toString().equalsIgnoreCase("")){
          holder.textDescription.setText(String.valueOf(tasks.get(position).getDescription()));
        }else {
          if (tasks.get(position).getAdditionalProperties().get("Name")!=null) {
            holder.textDescription
                    .setText(tasks.get(position).getAdditionalProperties().get("Name").toString());
          }else{
            holder.textDescription.setText("-");
          }
        }
      } else {
        holder.textDescription.setVisibility(View.GONE);
        holder.ratingBar.setVisibility(View.VISIBLE);
        // The rating must be a numeric string for Float.parseFloat. When it is null, the bar is
        // cleared.
        if(tasks.get(position).getRating__c()!=null){
          holder.ratingBar.setRating(Float.parseFloat(tasks.get(position).getRating__c()));
        }else{
          holder.ratingBar.setRating(0);
        }
      }
    } else {
      // Tasks whose action is null, or is neither rating nor photo, land here.
      holder.textDescription.setVisibility(View.VISIBLE);
      holder.ratingBar.setVisibility(View.GONE);
      if(tasks.get(position).getDescription()!=null){
        holder.textDescription
                .setText(String.valueOf(tasks.get(position).getDescription()));
      }else {
        holder.textDescription
                .setText("-");
      }
    }

    if(tasks.get(position).getAction()!=null){
      holder.textAction.setText(String.valueOf(tasks.get(position).getAction()));
    }else{
      holder.textAction.setText("-");
    }

    if (tasks.get(position).getCreatedBy() != null && tasks.get(position).getCreatedBy().getName() != null) {
      // A creator name containing the integration user text is replaced by the sales developer
      // name from GlobalValues.sfUserData.
      if (!tasks.get(position).getCreatedBy().getName().contains("integration integration_prod")) {
        holder.textCreatedBy.setText(String.valueOf(tasks.get(position).getCreatedBy().getName()));
      } else {
        holder.textCreatedBy.setText(GlobalValues.sfUserData.getSalesDeveloperInfo().getName());
      }
    } else {
        holder.textCreatedBy.setText("-");
    }
    if (tasks.get(position).getActivityDate() != null) {
      // Values longer than ten characters are cut to their first ten; a 24-character value shows
      // characters 0 to 9, while an 8-character value is shown whole.
      if (String.valueOf(tasks.get(position).getActivityDate()).length()>10){
        holder.textDate.setText(String.valueOf(tasks.get(position).getActivityDate()).substring(0,10));
      }
      else{
        holder.textDate.setText(String.valueOf(tasks.get(position).getActivityDate()));
      }
    }else{
      holder.textDate.setText("-");
    }
    // Only tasks flagged by isTaskOrNote show the detail arrow; INVISIBLE, unlike GONE, keeps the
    // arrow's space in the row.
    if (tasks.get(position).isTaskOrNote()) {
      holder.imgDetailArrow.setVisibility(View.VISIBLE);
    } else {
      holder.imgDetailArrow.setVisibility(View.INVISIBLE);
    }
    return view;
  }

  private static class ViewHolder {
    TextView textAction;
    TextView textDescription;
    TextView textCreatedBy;
    TextView textDate;
    RatingBar ratingBar;
    ImageView imgDetailArrow;
  }
}
