/*
 * Renders one TeamLastVisitModel per row of a visits list, showing a seller label and the
 * in-route, out-route, planned, status and total visit values. A ViewHolder is created and stored
 * in the row's tag only when no recycled view is supplied; reused rows take their views from the
 * tag. All six fields are written on each call, so recycled rows never keep an earlier item's
 * text.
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
import com.zalnoria.fmtmanagers.android.fmtmodel.team.TeamLastVisitModel;

import java.util.ArrayList;

public class TeamVisitDialogAdapter extends ArrayAdapter<TeamLastVisitModel> {

    private final Context context;
    private final ArrayList<TeamLastVisitModel> visits;
    private final LayoutInflater layoutInflater;
    private final int resource;

    public TeamVisitDialogAdapter(@NonNull Context context, int resource, @NonNull ArrayList<TeamLastVisitModel> list) {
        super(context, resource, list);
        this.context = context;
        this.resource = resource;
        this.visits = list;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View view = convertView;

        if (view == null) {
            viewHolder = new ViewHolder();

            // Inflating with a null parent means the row's root layout params are not taken from
            // the list.
            view = layoutInflater.inflate(this.resource, null);

            viewHolder.textSeller = view.findViewById(R.id.child_pre_seller);
            viewHolder.textInRoute = view.findViewById(R.id.child_in_route);
            viewHolder.textOutRoute = view.findViewById(R.id.child_out_route);
            viewHolder.textPlannedVisit = view.findViewById(R.id.child_daily_route_visit);
            viewHolder.textStatus = view.findViewById(R.id.child_status);
            viewHolder.textTotal = view.findViewById(R.id.child_total);

            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        final TeamLastVisitModel model = visits.get(position);

        // The seller code is trimmed but the name is not, so code " 104 " and name "North" give
        // "104 North".
        viewHolder.name = model.getSellerCode().trim() + " " + model.getSellerName();

        viewHolder.textSeller.setText(viewHolder.name);
        // The counts are converted with String.valueOf because TextView.setText(int) would treat
        // an int as a string resource id.
        viewHolder.textInRoute.setText(String.valueOf(model.getRouteIn()));
        viewHolder.textOutRoute.setText(String.valueOf(model.getRouteOut()));
        viewHolder.textPlannedVisit.setText(String.valueOf(model.getPlannedVisit()));
        viewHolder.textStatus.setText(model.getVisitResult());
        viewHolder.textTotal.setText(String.valueOf(model.getTotalVisit()));

        return view;
    }

    private static class ViewHolder {
        /**
         * name only holds the last seller label built in getView; nothing else reads it.
         */
        String name;

        TextView textSeller;
        TextView textInRoute;
        TextView textOutRoute;
        TextView textPlannedVisit;
        TextView textStatus;
        TextView textTotal;
    }
}
