/*
 * Fills a live-view list row from TeamLiveViewData in one of two layouts, chosen per item by
 * isPSVisitEnable: a rates layout with bold percentage figures and a right arrow, or a visit
 * layout with visit action, route state and time in customer. Both layouts share one row view and
 * one ViewHolder cached in its tag. Each widget whose visibility or text differs between the
 * branches is set again in each branch, which undoes state left by a recycled row. The info image
 * opens showPreSellerPopup with the item's name, planned visits and in-route and out-route counts.
 */
package com.zalnoria.fmtmanagers.android.adapters.team;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.zalnoria.fmtmanagers.android.R;
import com.zalnoria.fmtmanagers.android.fmtmodel.team.TeamLiveViewData;

import java.util.List;

public class TeamLiveViewDataAdapter extends ArrayAdapter<TeamLiveViewData> {

    private final Context context;
    private final List<TeamLiveViewData> data;
    private final LayoutInflater inflater;
    private final int resource;

    public TeamLiveViewDataAdapter(@NonNull Context context, int resource, @NonNull List<TeamLiveViewData> objects) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
        this.data = objects;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {

        ViewHolder holder;
        View rowView = convertView;
        // Only a freshly inflated row looks up its views; all of them are stored in the holder,
        // including those used by only one of the two layouts.
        if (rowView == null) {
            holder = new ViewHolder();

            rowView = this.inflater.inflate(this.resource, parent, false);

            holder.textAccountName = rowView.findViewById(R.id.item_live_view_account);
            holder.textPhcValue = rowView.findViewById(R.id.item_live_phc_value);
            holder.textUcValue = rowView.findViewById(R.id.item_live_uc_value);

            holder.textCcrSDRate = rowView.findViewById(R.id.item_live_view_sd_rate);
            holder.textCcrPSRate = rowView.findViewById(R.id.item_live_view_ps_rate);

            holder.textSrRate = rowView.findViewById(R.id.item_live_view_sr_rate);
            holder.textNRValue = rowView.findViewById(R.id.item_live_nr_value);

            holder.textPSVisitResult = rowView.findViewById(R.id.item_live_view_ps_visit_result);
            holder.textPSVisitRoute = rowView.findViewById(R.id.item_live_view_ps_visit_route);
            holder.textPSVisitTime = rowView.findViewById(R.id.item_live_view_ps_visit_time);

            holder.imageInfo = rowView.findViewById(R.id.live_view_preseller_info);

            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) rowView.getTag();
        }

        // Phc, Uc and NR values are written before the branch because both layouts show them.
        holder.textPhcValue.setText(data.get(position).getPCStringValue() + " Phc");
        holder.textUcValue.setText(data.get(position).getUCStringValue() + " Uc");
        holder.textNRValue.setText(data.get(position).getNRStringValue());

        // A false flag selects the rates layout and a true flag selects the visit layout; the
        // container and arrow visibilities are always set explicitly because the recycled row may
        // have last shown the other layout.
        if (!data.get(position).isPSVisitEnable()) {
            // These containers are looked up with findViewById on each call rather than cached in
            // the holder.
            rowView.findViewById(R.id.layout_live_preseller_item).setVisibility(View.GONE);
            rowView.findViewById(R.id.layout_live_circle_item).setVisibility(View.VISIBLE);
            rowView.findViewById(R.id.live_view_right_arrow).setVisibility(View.VISIBLE);

            holder.textAccountName.setText(data.get(position).getName());

            // When isPSEnable is false the SD rate is shown and the info image hidden; when true
            // the SD rate is hidden and the info image shown instead.
            if (!data.get(position).isPSEnable()) {
                holder.imageInfo.setVisibility(View.GONE);
                holder.textCcrSDRate.setVisibility(View.VISIBLE);
                // The text is cleared before appending because append adds to whatever a recycled
                // row still holds. For a value of 85 the result is a bold "85" followed by "%"
                // and, on a second line, "CCR SD", with only the number bold.
                holder.textCcrSDRate.setText("");
                // spannableText is a scratch value that is overwritten for each of the three
                // rates, so only the last one stays in the holder.
                holder.spannableText = new SpannableString(String.valueOf(data.get(position).getCCR_SDIntValue()));
                holder.spannableText.setSpan(new StyleSpan(Typeface.BOLD), 0, holder.spannableText.length(), 0);
                holder.textCcrSDRate.append(holder.spannableText);
                holder.textCcrSDRate.append("%\nCCR SD");
            } else {
                holder.textCcrSDRate.setVisibility(View.GONE);
                holder.imageInfo.setVisibility(View.VISIBLE);
            }

            // The PS and SR rates are built the same way as the SD rate but are shown regardless
            // of isPSEnable.
            holder.textCcrPSRate.setText("");
            holder.spannableText = new SpannableString(String.valueOf(data.get(position).getCCR_PresellerIntValue()));
            holder.spannableText.setSpan(new StyleSpan(Typeface.BOLD), 0, holder.spannableText.length(), 0);
            holder.textCcrPSRate.append(holder.spannableText);
            holder.textCcrPSRate.append("%\nCCR PS");

            holder.textSrRate.setText("");
            holder.spannableText = new SpannableString(String.valueOf(data.get(position).getSRIntValue()));
            holder.spannableText.setSpan(new StyleSpan(Typeface.BOLD), 0, holder.spannableText.length(), 0);
            holder.textSrRate.append(holder.spannableText);
            holder.textSrRate.append("%\nSR");

        } else {
            rowView.findViewById(R.id.layout_live_circle_item).setVisibility(View.GONE);
            rowView.findViewById(R.id.layout_live_preseller_item).setVisibility(View.VISIBLE);
            rowView.findViewById(R.id.live_view_right_arrow).setVisibility(View.GONE);

            // The info image is always hidden in the visit layout, so its click listener set below
            // has no effect for these rows.
            holder.imageInfo.setVisibility(View.GONE);

            // The visit layout labels the row with getCustName, while the rates layout and the
            // popup title use getName.
            holder.textAccountName.setText(data.get(position).getCustName());

            holder.textPSVisitResult.setText(data.get(position).getVisitAction());
            holder.textPSVisitRoute.setText(data.get(position).getRouteState());
            holder.textPSVisitTime.setText(data.get(position).getTimeInCustomer());

        }

        // A new listener is attached on every bind so it captures the current position; the item's
        // values are read from data when the image is clicked, not when the row is bound.
        holder.imageInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPreSellerPopup(
                        data.get(position).getName(),
                        data.get(position).getPlannedVisit(),
                        data.get(position).getInRouteCompleted(),
                        data.get(position).getOutRouteCompleted());
            }
        });

        return rowView;
    }

    /**
     * The Close button's handler is empty because AlertDialog dismisses itself after a button
     * click. Cancelling by back press or by touching outside is turned off, so the user leaves
     * through Close.
     */
    private void showPreSellerPopup(String title, int totalVisit, int inRoute, int outRoute) {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());

        alertDialog.setView(R.layout.dialog_live_view_pre_seller_info);
        alertDialog.setTitle(title);

        alertDialog.setPositiveButton(context.getString(R.string.Close)
                , new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

        AlertDialog alert = alertDialog.create();
        alert.setCancelable(false);
        alert.setCanceledOnTouchOutside(false);

        // The dialog is shown before its views are looked up because the layout given to setView
        // is installed only as the dialog is built on show; before that the lookups would return
        // null.
        alert.show();

        TextView txtTotalVisit = alert.findViewById(R.id.text_pre_seller_total_visit);
        TextView txtInRoute = alert.findViewById(R.id.text_pre_seller_in_route);
        TextView txtOutRoute = alert.findViewById(R.id.text_pre_seller_out_route);

        // Each view is null-checked so a layout without one of these ids leaves that field blank
        // instead of throwing.
        if (txtTotalVisit != null) {
            txtTotalVisit.setText(String.valueOf(totalVisit));
        }
        if (txtInRoute != null) {
            txtInRoute.setText(String.valueOf(inRoute));
        }
        if (txtOutRoute != null) {
            txtOutRoute.setText(String.valueOf(outRoute));
        }
    }

    private static class ViewHolder {
        SpannableString spannableText;

        TextView textAccountName;
        TextView textPhcValue;
        TextView textUcValue;

        TextView textCcrSDRate;
        TextView textCcrPSRate;
        TextView textSrRate;
        TextView textNRValue;

        TextView textPSVisitResult;
        TextView textPSVisitRoute;
        TextView textPSVisitTime;

        ImageView imageInfo;
    }
}
