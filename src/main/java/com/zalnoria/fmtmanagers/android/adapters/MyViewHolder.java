/*
 * Caches the title text and delete button of one product row, so binding skips repeated view
 * lookups; ReturnProductAdapter fills the title and wires the button.
 */
package com.zalnoria.fmtmanagers.android.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnoria.fmtmanagers.android.R;

class MyViewHolder extends RecyclerView.ViewHolder {

    TextView addProductItemTitle;
    Button deleteButton;

    MyViewHolder(View view) {
        super(view);
        addProductItemTitle = view.findViewById(R.id.add_product_item_title);
        deleteButton = view.findViewById(R.id.delete);
    }
}
