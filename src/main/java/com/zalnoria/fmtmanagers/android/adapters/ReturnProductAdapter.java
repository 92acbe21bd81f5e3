/*
 * Shows chosen return products in a RecyclerView, one line per product with a delete button, and
 * hands delete clicks to an OnItemDeleteListener. The adapter never changes the list itself;
 * removing the item and notifying the view are left to the listener's owner.
 */
package com.zalnoria.fmtmanagers.android.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnoria.fmtmanagers.android.R;
import com.zalnoria.fmtmanagers.ui.fragment.fragmentproduct.Product;

import java.util.ArrayList;

public class ReturnProductAdapter extends RecyclerView.Adapter<MyViewHolder> {

    ArrayList<Product> productList;
    private final OnItemDeleteListener onItemDeleteListener;

    public ReturnProductAdapter(ArrayList<Product> productList, OnItemDeleteListener listener) {
        this.productList = productList;
        this.onItemDeleteListener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_product,
                        parent, false);
        return new MyViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The position is read from the holder at click time, not captured at bind, so a row that
        // moved reports where it is now; it can be RecyclerView.NO_POSITION while a layout is
        // pending. With no listener the click does nothing.
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemDeleteListener != null) {
                    onItemDeleteListener.onDelete(holder.getAdapterPosition());
                }
            }
        });
        // The text reads article number, name, quantity and then price type description, for
        // example "A1 - Bolt * 3 - Retail".
        String productString = productList.get(position).getProduct().getArticleNumber()
                + " - " + productList.get(position).getProduct().getName() + " * "
                + productList.get(position).getQuantity();
        productString += " - " + productList.get(position).getPriceType().getDescription();
        holder.addProductItemTitle.setText(productString);
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }
}
