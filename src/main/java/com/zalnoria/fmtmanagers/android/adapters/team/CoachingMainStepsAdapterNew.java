/*
 * Shows coaching steps as a checkable list that allows at most three steps to be selected at once.
 * Each row's click listener updates the step's checked flag, a running selection list and a
 * counter together. It then refreshes the list so every checkbox is redrawn from the model flags.
 * Step text is localized with the language saved in the session configuration, and
 * getSelectedSteps exposes the selection in the order the steps were checked.
 */
package com.zalnoria.fmtmanagers.android.adapters.team;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.salesforce.androidsdk.config.SessionConfigManager;
import com.zalnoria.fmtmanagers.android.R;
import com.zalnoria.fmtmanagers.offline.model.CoachingStepsNewModel;

import java.util.ArrayList;
import java.util.List;

public class CoachingMainStepsAdapterNew extends ArrayAdapter<CoachingStepsNewModel> {

    private final int resource;
    private final LayoutInflater inflater;
    private final List<CoachingStepsNewModel> data;
    /**
     * Steps selected through clicks, in click order; kept in step with stepCount and the models'
     * checked flags.
     */
    private final List<CoachingStepsNewModel> selectedSteps;
    private final Context context;
    private final SessionConfigManager configManager;
    /**
     * Number of steps selected through this adapter; the click handler compares it against the
     * limit of 3.
     */
    private int stepCount = 0;

    private static class ViewHolder {
        public TextView textView;
        public CheckBox checkBox;
    }

    public CoachingMainStepsAdapterNew(Context context, int textViewResourceId, List<CoachingStepsNewModel> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.resource = textViewResourceId;
        this.data = objects;
        configManager = SessionConfigManager.getInstance(context);
        selectedSteps = new ArrayList<>();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(resource, parent, false);

            holder.checkBox = convertView.findViewById(R.id.checkbox_steps);
            holder.textView = convertView.findViewById(R.id.text_steps);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The listener is replaced on each bind, so a recycled checkbox acts on the step at its
        // current position.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Below the limit a click toggles the step. An unchecked step not yet selected is
                // checked and added; any other step is unchecked and removed.
                if (stepCount < 3) {
                    if (!data.get(position).isChecked() && !selectedSteps.contains(data.get(position))) {
                        data.get(position).setChecked(true);
                        selectedSteps.add(data.get(position));
                        stepCount++;
                    } else {
                        data.get(position).setChecked(false);
                        selectedSteps.remove(data.get(position));
                        stepCount--;
                    }
                } else {
                    // At the limit only unchecking works. Clicking an unchecked step leaves it
                    // unchecked and shows the limit message, and the refresh below resets the box
                    // that the click had just ticked.
                    if (data.get(position).isChecked()) {
                        data.get(position).setChecked(false);
                        selectedSteps.remove(data.get(position));
                        stepCount--;
                    } else {
                        data.get(position).setChecked(false);
                        Toast.makeText(context, context.getString(R.string.coaching_count_allert), Toast.LENGTH_SHORT).show();
                    }
                }
                notifyDataSetChanged();
            }
        });
        // Set after the listener so the checkbox mirrors the model flag, recycled rows included;
        // setChecked does not fire the click listener.
        holder.checkBox.setChecked(data.get(position).isChecked());
        holder.textView.setText(data.get(position).getLocalizedWhat__c(configManager.getPrefSelectedLanguage()));
        return convertView;
    }

    /**
     * Returns the internal list itself, so later clicks change what the caller holds.
     */
    public List<CoachingStepsNewModel> getSelectedSteps() {
        return selectedSteps;
    }
}
