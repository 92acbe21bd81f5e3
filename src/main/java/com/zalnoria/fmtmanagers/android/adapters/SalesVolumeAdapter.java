/*
 * Fills a RecyclerView with one card per sales target from a response model, each card showing the
 * group text and four labelled figures: target, completed sales, percentage and missing amount.
 * Row count and row data both come from the same targets list inside the response, so the result
 * and its targets must be non-null before the adapter is attached.
 */
package com.zalnoria.fmtmanagers.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnoria.fmtmanagers.android.R;
import com.zalnoria.fmtmanagers.android.model.SalesVolumeResponseModel;
import com.zalnoria.fmtmanagers.android.model.SalesVolumeTargetResultModel;

public class SalesVolumeAdapter extends RecyclerView.Adapter<SalesVolumeViewHolder> {

    private final SalesVolumeResponseModel salesVolumeResponse;
    private final Context context;

    public SalesVolumeAdapter(Context context, SalesVolumeResponseModel salesVolumeResponse) {
        this.salesVolumeResponse = salesVolumeResponse;
        this.context = context;
    }

    @Override
    public SalesVolumeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SalesVolumeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sales_volume, parent, false));
    }

    @Override
    public void onBindViewHolder(SalesVolumeViewHolder holder, int position) {
        SalesVolumeTargetResultModel targetResult = salesVolumeResponse.getResult().getTargets().get(position);
        holder.title.setText(targetResult.getGroupText());
        // Each cell puts the localized label on one line and the value below it; the percentage
        // line adds a literal percent sign through %%, so 85 shows as 85%.
        holder.target.setText(String.format("%s\n%s", context.getString(R.string.SalesVolume_MTD_Target), targetResult.getTarget()));
        holder.realizedSales.setText(String.format("%s\n%s", context.getString(R.string.SalesVolume_Completed), targetResult.getSales()));
        holder.realizePercent.setText(String.format("%s\n%s%%", context.getString(R.string.SalesVolume_Percentage), targetResult.getPercentage()));
        holder.dailyRemainedSales.setText(String.format("%s\n%s", context.getString(R.string.SalesVolume_Missing), targetResult.getMissing()));
    }

    @Override
    public int getItemCount() {
        return salesVolumeResponse.getResult().getTargets().size();
    }
}
