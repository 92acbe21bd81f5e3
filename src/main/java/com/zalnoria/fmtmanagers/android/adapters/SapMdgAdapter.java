/*
 * Lists data-change requests in a RecyclerView, one striped row per request, showing customer,
 * request and creator details with a formatted creation date. Tapping a row passes that row's
 * request id to the fragment's row-click listener, which may be null to turn taps off. The list
 * given to the constructor is kept as is and is the only data source.
 */
package com.zalnoria.fmtmanagers.android.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnoria.fmtmanagers.android.R;
import com.zalnoria.fmtmanagers.android.model.SapMdgResponseResultModel;
import com.zalnoria.fmtmanagers.ui.fragment.SapMdgFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class SapMdgAdapter extends RecyclerView.Adapter<SapMdgMyViewHolder> {

    private final Context context;
    private final ArrayList<SapMdgResponseResultModel> data;
    private final SapMdgFragment.OnRowClickListener listener;

    public SapMdgAdapter(Context context, ArrayList<SapMdgResponseResultModel> data, SapMdgFragment.OnRowClickListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public SapMdgMyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SapMdgMyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sap_mdg, parent, false));
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onBindViewHolder(SapMdgMyViewHolder holder, int position) {
        SapMdgResponseResultModel sapMdgResponseResultField = data.get(position);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        // Even positions get white and odd ones the lighter shade, so neighbouring rows alternate;
        // both branches set a color because recycled rows keep the last one.
        if (position % 2 == 0) {
            holder.container.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            holder.container.setBackgroundColor(context.getResources().getColor(R.color.xx_light_white));
        }
        holder.customerName.setText(sapMdgResponseResultField.getCustomerName());
        holder.customerId.setText(sapMdgResponseResultField.getCustomerId());
        holder.requestDescription.setText(sapMdgResponseResultField.getRequestDescription());
        holder.requestCreator.setText(sapMdgResponseResultField.getRequestCreator());
        // The creation date is treated as seconds and turned into milliseconds for Date; the long
        // literal keeps the product in long arithmetic, so 60 becomes 60000 ms, shown as
        // day/month/year in the device time zone.
        holder.requestCreationDate.setText(simpleDateFormat.format(new Date(sapMdgResponseResultField.getRequestCreationDate() * 1000L)));
        holder.requestId.setText(sapMdgResponseResultField.getRequestId());
        holder.requestType.setText(sapMdgResponseResultField.getRequestType());

        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRowClicked(sapMdgResponseResultField.getRequestId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
