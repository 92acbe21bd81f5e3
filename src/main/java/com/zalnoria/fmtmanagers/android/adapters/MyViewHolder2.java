/*
 * Holds the label, old value and new value text views of one change-detail row, looked up once
 * when SapMdgAdapter2 creates the row.
 */
package com.zalnoria.fmtmanagers.android.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnoria.fmtmanagers.android.R;

class MyViewHolder2 extends RecyclerView.ViewHolder {

    protected TextView newValue;
    protected TextView oldValue;
    protected TextView label;

    public MyViewHolder2(View itemView) {
        super(itemView);
        label = itemView.findViewById(R.id.label);
        oldValue = itemView.findViewById(R.id.old_value);
        newValue = itemView.findViewById(R.id.new_value);
    }
}
