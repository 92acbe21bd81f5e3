/*
 * Holds one return-request card's views, looked up by id once per holder so binding only sets
 * text. The id chosen here for each field decides which view onBindViewHolder writes into. For
 * example, description goes to the view with id quantity, requestId to contract, reason to
 * price_type, and status to article_name.
 */
package com.zalnoria.fmtmanagers.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmenix.zoom.android.mobile.R;

class ReturnProductViewHolder extends RecyclerView.ViewHolder {
    LinearLayout detailLayout;
    TextView requestId;
    TextView date;
    TextView status;
    TextView documentNumber;
    TextView accountId;
    TextView accountNumber;
    TextView accountName;
    TextView salesOrderNo;
    TextView description;
    TextView reason;

    public ReturnProductViewHolder(View view) {
        super(view);
        detailLayout = view.findViewById(R.id.detail_layout);
        date = view.findViewById(R.id.date);
        accountId = view.findViewById(R.id.account_id);
        description = view.findViewById(R.id.quantity);
        requestId = view.findViewById(R.id.contract);
        reason = view.findViewById(R.id.price_type);
        status = view.findViewById(R.id.article_name);
        documentNumber = view.findViewById(R.id.document_number);
        accountNumber = view.findViewById(R.id.accountNumber);
        accountName = view.findViewById(R.id.accountName);
        salesOrderNo = view.findViewById(R.id.salesOrderNo);
    }
}
