/*
 * Shows the field-level detail of one request as rows of label, new value and old value. Its list
 * can be replaced through setData after creation.
 */
package com.zalnoria.fmtmanagers.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnoria.fmtmanagers.android.R;
import com.zalnoria.fmtmanagers.android.model.SapMdgDetailResponseResultField;

import java.util.ArrayList;

public class SapMdgAdapter2 extends RecyclerView.Adapter<MyViewHolder2> {

    private final Context context;
    private ArrayList<SapMdgDetailResponseResultField> data;

    public SapMdgAdapter2(Context context, ArrayList<SapMdgDetailResponseResultField> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Replaces the whole list and redraws every row; the old list is no longer read, and a null
     * list would fail on the next getItemCount.
     */
    public void setData(ArrayList<SapMdgDetailResponseResultField> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder2(LayoutInflater.from(context).inflate(R.layout.item_sap_mdg2, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder2 holder, int position) {
        SapMdgDetailResponseResultField sapMdgDetailResponseResultField = data.get(position);
        holder.label.setText(sapMdgDetailResponseResultField.getLabel());
        // The field's current value goes in the new-value slot and getValueOld goes in the
        // old-value slot.
        holder.newValue.setText(sapMdgDetailResponseResultField.getValue());
        holder.oldValue.setText(sapMdgDetailResponseResultField.getValueOld());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
