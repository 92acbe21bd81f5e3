/*
 * Supplies the rows of a spinner of task group names and forwards each selection, as the group
 * name string, to one registered callback. The closed spinner row is the ArrayAdapter's default
 * view, recolored white with a small left padding. Each dropdown row is inflated from
 * task_group_item and allowed to wrap onto several lines. Selections reach the callback only when
 * this adapter is also set as the spinner's item-selected listener.
 */
package com.zalnoria.fmtmanagers.android.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zalnoria.fmtmanagers.android.R;

import java.util.List;

public class TaskGroupSpinnerAdapter extends ArrayAdapter<String> implements
        AdapterView.OnItemSelectedListener {

    // ** list of task group names
    private List<String> taskGroups;
    // ** custom item view resource xml
    private int resource;
    private AdapterView.OnItemSelectedListener listener;
    private OnGroupSpinnerSelected callback;
    private AdapterView<?> lastParent;
    private View lastView;
    private long lastId;
    private Context context;


    public TaskGroupSpinnerAdapter(Context context,
                                   int resource,
                                   List<String> taskGroups) {
        super(context, resource, taskGroups);
        this.taskGroups = taskGroups;
        this.resource = resource;
        this.context = context;
    }

    /**
     * The default view is cast to TextView, so the resource passed to the constructor must be a
     * bare TextView; color and padding are reapplied on every call because the view may be a
     * recycled one.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        // ** assign the view we are converting to a local variable
        View view = super.getView(position, convertView, parent);
        TextView tv = (TextView) view;
        tv.setTextColor(Color.WHITE);
        tv.setPadding(7,0,0,0);
        return view;
    }

    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        // Reuses a recycled row when given one, otherwise inflates task_group_item, whose root
        // must be a TextView for the cast to hold.
        final TextView txt = (TextView) (convertView == null ?
                ((LayoutInflater) getContext().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.task_group_item, null)
                : convertView);
        // The switch to multi-line is posted to the view's message queue, so it runs after this
        // method has returned the row.
        txt.post(new Runnable() {
            public void run() {
                txt.setSingleLine(false);
            }
        });
        txt.setText(getItem(position));
        return txt;
    }

    @Override
    public void setDropDownViewResource(int resource) {
        super.setDropDownViewResource(resource);
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // registerCallback must be called before the first selection; until then callback
        // is null and groupSpinnerSelected throws NullPointerException.
        groupSpinnerSelected( getItem(position) );
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    public void registerCallback(OnGroupSpinnerSelected myCallback) {
        this.callback = myCallback;

    }

    private void groupSpinnerSelected(String item){
        callback.selected(item);
    }

    /**
     * Callback for a selected task group.
     */
    interface OnGroupSpinnerSelected {
        void selected(String group);
    }

}
