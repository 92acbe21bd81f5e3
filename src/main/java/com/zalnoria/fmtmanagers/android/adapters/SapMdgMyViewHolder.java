/*
 * Caches the seven text views and the container of one request row from item_sap_mdg, so
 * SapMdgAdapter binds without repeated lookups.
 */
package com.zalnoria.fmtmanagers.android.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnoria.fmtmanagers.android.R;

class SapMdgMyViewHolder extends RecyclerView.ViewHolder {

    TextView requestCreator;
    TextView customerId;
    TextView customerName;
    TextView requestCreationDate;
    TextView requestDescription;
    TextView requestId;
    TextView requestType;
    ViewGroup container;

    public SapMdgMyViewHolder(View itemView) {
        super(itemView);

        // The container is the view whose background SapMdgAdapter alternates by position; the ids
        // looked up here must exist in the inflated layout, or the fields stay null and binding
        // fails.
        container = itemView.findViewById(R.id.container);
        requestCreator = itemView.findViewById(R.id.request_creator);
        customerId = itemView.findViewById(R.id.customer_id);
        customerName = itemView.findViewById(R.id.customer_name);
        requestCreationDate = itemView.findViewById(R.id.request_creation_date);
        requestDescription = itemView.findViewById(R.id.request_description);
        requestId = itemView.findViewById(R.id.request_id);
        requestType = itemView.findViewById(R.id.request_type);
    }
}
