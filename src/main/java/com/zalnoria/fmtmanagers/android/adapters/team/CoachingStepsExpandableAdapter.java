/*
 * Feeds an expandable list with coaching step groups, where each title step maps to a list of
 * child steps. Group order is fixed at construction by copying the map's key set into titleList,
 * so it follows HashMap iteration order, which is neither sorted nor insertion-based. Children are
 * looked up in the map on every call, so changes to a child list show after a refresh, while keys
 * added later never become groups. Group rows show a localized title with an arrow for the
 * expanded state. Child rows show a localized title with an icon chosen by the step's selection
 * value.
 */
package com.zalnoria.fmtmanagers.android.adapters.team;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.salesforce.androidsdk.config.SessionConfigManager;
import com.zalnoria.fmtmanagers.android.R;
import com.zalnoria.fmtmanagers.offline.model.CoachingStepsNewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CoachingStepsExpandableAdapter extends BaseExpandableListAdapter {

    private final Context context;
    private final List<CoachingStepsNewModel> titleList;
    /**
     * The caller's map, kept as given; every child lookup goes through it using the group's title
     * step as the key.
     */
    private final HashMap<CoachingStepsNewModel, List<CoachingStepsNewModel>> stepItems;
    private final SessionConfigManager configManager;

    public CoachingStepsExpandableAdapter(Context context, HashMap<CoachingStepsNewModel, List<CoachingStepsNewModel>> scheduledItems) {
        this.context = context;
        this.stepItems = scheduledItems;
        this.titleList = new ArrayList<>(scheduledItems.keySet());
        this.configManager = SessionConfigManager.getInstance(context);
    }

    @Override
    public int getGroupCount() {
        return titleList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every key in titleList needs a non-null list in the map, or this call throws a
        // NullPointerException.
        return stepItems.get(titleList.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return titleList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return stepItems.get(titleList.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which matches hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.item_coaching_step_parent, null);
            holder.titleText = convertView.findViewById(R.id.coaching_steps_title);
            holder.expandArrow = convertView.findViewById(R.id.expand_arrow);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Expanded groups show the red right arrow and collapsed ones the small down arrow. Both
        // branches set the image, so a recycled group view never keeps the other state.
        if (isExpanded) {
            holder.expandArrow.setImageResource(R.drawable.ic_arrow_right_red);
        } else {
            holder.expandArrow.setImageResource(R.drawable.ic_arrow_down_small);
        }
        holder.titleText.setText(titleList.get(groupPosition).getLocalizedWhat__c(configManager.getPrefSelectedLanguage()));
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.item_coaching_step_child, null);
            holder.subTitleText = convertView.findViewById(R.id.coaching_steps_sub_title);
            holder.clearRow = convertView.findViewById(R.id.clear_step_info);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.subTitleText.setText(stepItems.get(titleList.get(groupPosition)).get(childPosition)
                .getLocalizedWhat__c(configManager.getPrefSelectedLanguage()));

        // A selection of 0 shows the passive clear icon; any other value, including a negative
        // one, shows the active icon.
        if (stepItems.get(titleList.get(groupPosition)).get(childPosition).getSelection() == 0) {
            holder.clearRow.setBackgroundResource(R.drawable.ic_clear_check_passive);
        } else {
            holder.clearRow.setBackgroundResource(R.drawable.ic_clear_check);
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * One holder type serves both row kinds: group views fill titleText and expandArrow, and child
     * views fill subTitleText and clearRow.
     */
    private static class ViewHolder {
        TextView titleText;
        TextView subTitleText;
        ImageView clearRow;
        ImageView expandArrow;
    }
}
