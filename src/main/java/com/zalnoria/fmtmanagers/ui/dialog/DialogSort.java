/*
 * Shows three sort rows, for name, outlet number and date, and reacts to a tap by relabeling the
 * tapped row with its descending-order text. The constructor sets the content before initViews so
 * that the lookups find the views, then binds all three rows to this dialog's onClick.
 */
package com.zalnoria.fmtmanagers.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmenix.zoom.android.mobile.R;

public class DialogSort extends BaseDialog implements View.OnClickListener {

    private LinearLayout sortName, sortOutletNo, sortDate;
    private TextView txtName, txtOutletNo, txtDate;

    public DialogSort(Context context) {
        super(context);
        setContentView(getId());

        initViews();
        bindEvents();

    }

    @Override
    public int getId() {
        return R.layout.dialog_sort_visithistyory;
    }

    public void initViews() {
        sortName = findViewById(R.id.sortByName);
        sortOutletNo = findViewById(R.id.sortByOutletNo);
        sortDate = findViewById(R.id.sortByDate);

        txtName = findViewById(R.id.nameSort);
        txtOutletNo = findViewById(R.id.outletNumberSort);
        txtDate = findViewById(R.id.dateSort);

    }

    private void bindEvents(){
        sortName.setOnClickListener(this);
        sortOutletNo.setOnClickListener(this);
        sortDate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Dispatch is on the tapped view's id. Only that row's label changes; the other rows keep
        // whatever text they had.
        switch (v.getId()){
            case R.id.sortByName:
                txtName.setText(R.string.nameDescending);
                break;
            case R.id.sortByOutletNo:
                txtOutletNo.setText(R.string.outletNoDescending);
                break;
            case R.id.sortByDate:
                txtDate.setText(R.string.dateDescending);
                break;
        }

    }
}
