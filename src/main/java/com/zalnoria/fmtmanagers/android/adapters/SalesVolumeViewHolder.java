/*
 * Looks up the five text views of one sales-volume card once per created row, so
 * SalesVolumeAdapter can set the group title, target, completed sales, percentage and missing
 * amount on each bind.
 */
package com.zalnoria.fmtmanagers.android.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnoria.fmtmanagers.android.R;

class SalesVolumeViewHolder extends RecyclerView.ViewHolder {

    TextView title;
    TextView target;
    TextView realizedSales;
    TextView realizePercent;
    TextView dailyRemainedSales;

    public SalesVolumeViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.title);
        target = itemView.findViewById(R.id.target);
        realizedSales = itemView.findViewById(R.id.realized_sales);
        realizePercent = itemView.findViewById(R.id.realize_percent);
        dailyRemainedSales = itemView.findViewById(R.id.daily_remained_sales);
    }
}
