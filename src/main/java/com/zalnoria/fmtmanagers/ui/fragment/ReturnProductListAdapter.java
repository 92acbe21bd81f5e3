/*
 * Binds each returned sales order to a card: the order's header fields fill text views, and each
 * order item adds one detail row to the card's detail container. The row count and data come from
 * the model passed in, which the adapter holds by reference and reads in place.
 */
package com.zalnoria.fmtmanagers.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmenix.zoom.android.mobile.R;
import com.zalnoria.fmtmanagers.android.model.ReturnProductListModel;
import com.zalnoria.fmtmanagers.android.model.ReturnProductModel;
import com.zalnoria.fmtmanagers.android.model.SalesOrderItem;

public class ReturnProductListAdapter extends RecyclerView.Adapter<ReturnProductViewHolder> {

    /**
     * Its sales-order list supplies both the count and the bound data, so it must not be null.
     */
    ReturnProductListModel list;

    public ReturnProductListAdapter(ReturnProductListModel list) {
        this.list = list;
    }

    @Override
    public ReturnProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_return_product, parent, false);
        return new ReturnProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ReturnProductViewHolder holder, int position) {
        ReturnProductModel salesOrderItem = list.getSalesOrders().get(position);
        holder.date.setText(salesOrderItem.getDate());
        holder.accountId.setText(salesOrderItem.getAccountId());
        holder.description.setText(salesOrderItem.getDescription());
        holder.requestId.setText(salesOrderItem.getId());
        // The reason view shows the id of the order's cause-of-return object.
        holder.reason.setText(salesOrderItem.getCauseOfReturn().getId());
        holder.status.setText(salesOrderItem.getStatus());
        holder.documentNumber.setText(salesOrderItem.getDocumentNumber());
        holder.accountNumber.setText(salesOrderItem.getAccountNumber());
        holder.accountName.setText(salesOrderItem.getAccountName());
        holder.salesOrderNo.setText(salesOrderItem.getSalesOrderNo());

        // Holders are recycled, so the rows from the previously bound order are removed first;
        // without this step, rows from earlier orders would pile up in the card.
        holder.detailLayout.removeAllViews();
        SalesOrderItem item;
        // A null or empty item list leaves the detail area empty after the clear above.
        if (salesOrderItem.getSalesOrderItems() != null && salesOrderItem.getSalesOrderItems().size() > 0) {
            for (int i = 0; i < salesOrderItem.getSalesOrderItems().size(); i++) {
                item = salesOrderItem.getSalesOrderItems().get(i);
                // Each row is inflated without attaching, so the addView below places it once, in
                // item order.
                View view = LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.item_list_return_product_detail, holder.detailLayout, false);
                TextView title = view.findViewById(R.id.product_title);
                TextView quantity = view.findViewById(R.id.quantity);
                TextView contractNum = view.findViewById(R.id.contract);
                TextView mpp = view.findViewById(R.id.price_type);
                TextView articleName = view.findViewById(R.id.article_name);

                title.setText(item.getProduct().getName());
                quantity.setText(item.getCaseQuantity());
                String contract = item.getContract();
                // A null or empty contract is shown as a dash.
                if (contract == null || contract.equalsIgnoreCase(""))
                    contract = "-";
                contractNum.setText(contract);
                mpp.setText(item.getPriceType().getId());
                articleName.setText(item.getProduct().getArticleNumber());
                holder.detailLayout.addView(view);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Matches the list that onBindViewHolder indexes by position, so every position maps to
        // one sales order.
        return list.getSalesOrders().size();
    }
}
