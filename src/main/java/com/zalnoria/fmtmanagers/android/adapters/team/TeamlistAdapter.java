/*
 * Builds team menu rows from PojoTeamAndJobs, each with an icon, a title and an optional badge
 * count. The badge is shown only when the title matches, ignoring case, one of five string
 * resources (tasks, cases, sapMDG, new customer validation or contracts) and the item has a badge
 * count; it is hidden in every other case. A ViewHolder cached in the row's tag avoids repeated
 * view lookups for recycled rows.
 */
package com.zalnoria.fmtmanagers.android.adapters.team;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zalnoria.fmtmanagers.android.R;
import com.zalnoria.fmtmanagers.android.model.team.PojoTeamAndJobs;

import java.util.ArrayList;

public class TeamlistAdapter extends ArrayAdapter<PojoTeamAndJobs> {
    private final ArrayList<PojoTeamAndJobs> teamList;
    private final LayoutInflater tInflater;
    private final int resource;
    private final Context context;

    public TeamlistAdapter(Context context, int resource, ArrayList<PojoTeamAndJobs> objects) {
        super(context, resource, objects);
        this.teamList = objects;
        this.context = context;
        this.resource = resource;
        this.tInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {

        ViewHolder holder;
        View rowView = convertView;

        if (rowView == null) {
            holder = new ViewHolder();

            // The row is inflated against parent without attaching it, so its XML layout params
            // still apply.
            rowView = tInflater.inflate(resource, parent, false);

            holder.icon = rowView.findViewById(R.id.ivIcon);

            holder.title = rowView.findViewById(R.id.tvTitle);

            holder.count = rowView.findViewById(R.id.tvCount);
            rowView.setTag(holder);

        } else {

            holder = (ViewHolder) rowView.getTag();
        }
        // getIconTeamList must return a drawable resource id, since it is passed straight to
        // setImageResource.
        holder.icon.setImageResource(teamList.get(position).getIconTeamList());
        holder.title.setText(teamList.get(position).getTeamInformation());
        // Titles are compared with localized text from context.getString, so an item only gets a
        // badge if its title was built from the same string resource in the same locale; a title
        // that differs in anything but letter case falls to the final else and loses its badge.
        if(teamList.get(position).getTeamInformation().equalsIgnoreCase(context.getString(com.pelmenix.zoom.android.mobile.R.string.tasks_and_cases_tasks))) {
            // hasBadgeCount decides visibility; getBadgeCount is only read when it returns true,
            // and a count of zero is still shown if hasBadgeCount allows it.
            if(!teamList.get(position).hasBadgeCount()) {
                // Hiding is set explicitly in every branch because a recycled row may still show
                // the count of an earlier item.
                holder.count.setVisibility(View.GONE);
            } else {
                holder.count.setVisibility(View.VISIBLE);
                holder.count.setText(String.valueOf(teamList.get(position).getBadgeCount()));
            }
        } else if(teamList.get(position).getTeamInformation().equalsIgnoreCase(context.getString(com.pelmenix.zoom.android.mobile.R.string.tasks_and_cases_cases))) {
            if (!teamList.get(position).hasBadgeCount()) {
                holder.count.setVisibility(View.GONE);
            } else {
                holder.count.setVisibility(View.VISIBLE);
                holder.count.setText(String.valueOf(teamList.get(position).getBadgeCount()));
            }
        } else if(teamList.get(position).getTeamInformation().equalsIgnoreCase(context.getString(R.string.sapMDG))) {
            if (!teamList.get(position).hasBadgeCount()) {
                holder.count.setVisibility(View.GONE);
            } else {
                holder.count.setVisibility(View.VISIBLE);
                holder.count.setText(String.valueOf(teamList.get(position).getBadgeCount()));
            }
        } else if(teamList.get(position).getTeamInformation().equalsIgnoreCase(context.getString(com.pelmenix.zoom.android.mobile.R.string.newCustomerValidation))) {
            if (!teamList.get(position).hasBadgeCount()) {
                holder.count.setVisibility(View.GONE);
            } else {
                holder.count.setVisibility(View.VISIBLE);
                holder.count.setText(String.valueOf(teamList.get(position).getBadgeCount()));
            }
        } else if(teamList.get(position).getTeamInformation().equalsIgnoreCase(context.getString(R.string.contracts))) {
            if (!teamList.get(position).hasBadgeCount()) {
                holder.count.setVisibility(View.GONE);
            } else {
                holder.count.setVisibility(View.VISIBLE);
                holder.count.setText(String.valueOf(teamList.get(position).getBadgeCount()));
            }
        } else {
            // Any title outside the five badge-capable entries always hides the count view,
            // whatever its badge data.
            holder.count.setVisibility(View.GONE);
        }

        return rowView;
    }

    /**
     * The holder keeps the three widgets looked up when the row was first inflated and is reused
     * with that row.
     */
    private static class ViewHolder {
        AppCompatImageView icon;
        AppCompatTextView title;
        AppCompatTextView count;
    }
}
