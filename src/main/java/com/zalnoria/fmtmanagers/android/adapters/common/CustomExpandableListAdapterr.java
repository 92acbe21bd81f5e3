/*
 * Feeds an expandable list whose groups are the title strings and whose children are the string
 * lists mapped to each title, with an icon beside each group and beside children of the team and
 * job groups. Group rows come from list_group and child rows from list_item; each is inflated once
 * and then reused through a ViewHolder kept in the row's tag. Every lookup goes from title list to
 * detail map, so each title must be a key in the map. Children of the distributor group are hidden
 * while the global user data holds no distributor details.
 */
package com.zalnoria.fmtmanagers.android.adapters.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.zalnoria.fmtmanagers.android.GlobalValues;
import com.zalnoria.fmtmanagers.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CustomExpandableListAdapterr extends BaseExpandableListAdapter {
    private Context context;
    private List<String> expandableListTitle;
    /**
     * Keyed by group title; getChild and getChildrenCount look titles up here, so a title with no
     * entry throws NullPointerException.
     */
    private HashMap<String, List<String>> expandableListDetail;
    private ArrayList<Integer> titleIconList;
    /**
     * teamIconList and jobIconList are indexed by child position within the team and job groups,
     * so each needs at least as many icons as that group has children.
     */
    private ArrayList<Integer> teamIconList;
    private ArrayList<Integer> jobIconList;

    /**
     * Group rows fill only the title fields, and child rows only the expanded-list fields and
     * rootView.
     */
    private static class ViewHolder {
        TextView listTitleTextView;
        ImageView titleImageIndicator;
        String listTitle;

        TextView expandedListTextView;
        ImageView listImageIndicator;
        String expandedListText;

        View rootView;
    }

    public CustomExpandableListAdapterr(Context context,
                                        List<String> expandableListTitle,
                                        HashMap<String, List<String>> expandableListDetail,
                                        ArrayList<Integer> titleIconList,
                                        ArrayList<Integer> teamIconList,
                                        ArrayList<Integer> jobIconList) {
        this.context = context;
        this.expandableListTitle = expandableListTitle;
        this.expandableListDetail = expandableListDetail;
        this.titleIconList = titleIconList;
        this.teamIconList = teamIconList;
        this.jobIconList = jobIconList;
    }

    @Override
    public Object getChild(int listPosition,
                           int expandedListPosition) {
        return this.expandableListDetail.get(this.expandableListTitle.get(listPosition))
                .get(expandedListPosition);
    }

    @Override
    public long getChildId(int listPosition,
                           int expandedListPosition) {
        // Only the child position is returned, so children of different groups share ids;
        // hasStableIds reports false.
        return expandedListPosition;
    }

    @Override
    public View getChildView(int listPosition,
                             final int expandedListPosition,
                             boolean isLastChild,
                             View convertView,
                             ViewGroup parent) {

        ViewHolder viewHolder;

        // The tag read on reuse is set only here, so a convertView passed in must be a child row
        // built by this method.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.list_item, null);
            viewHolder.rootView = convertView;
            viewHolder.expandedListTextView = (TextView) convertView
                    .findViewById(R.id.expandedListItem);
            viewHolder.listImageIndicator = (ImageView) convertView
                    .findViewById(R.id.child_indicator_icon);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        viewHolder.expandedListText = (String) getChild(listPosition, expandedListPosition);
        viewHolder.expandedListTextView.setText(viewHolder.expandedListText);


        // Titles are matched case-insensitively against string resources. Every branch sets the
        // icon, the last one clearing it, so a recycled row never keeps an icon from a team or job
        // child.
        if (expandableListTitle.get(listPosition).equalsIgnoreCase(context.getString(R.string.MyTeam))) {
            viewHolder.listImageIndicator.setImageResource(teamIconList.get(expandedListPosition));
        } else if (expandableListTitle.get(listPosition).equalsIgnoreCase(context.getString(R.string.MyJob))) {
            viewHolder.listImageIndicator.setImageResource(jobIconList.get(expandedListPosition));
        } else {
            viewHolder.listImageIndicator.setImageDrawable(null);
        }

        // Visibility is set on both paths because the row may be recycled: with zero distributor
        // details a distributor child is set to GONE, and the same view reused for a team child
        // becomes VISIBLE again.
        if (expandableListTitle.get(listPosition).equalsIgnoreCase(context.getString(R.string.MyDistributor))) {
            if (GlobalValues.sfUserData.getDistDetails().size()>0) {
                viewHolder.rootView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.rootView.setVisibility(View.GONE);
            }
        } else {
            viewHolder.rootView.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int listPosition) {
        // Uses the same title-then-map lookup as getChild.
        return this.expandableListDetail.get(this.expandableListTitle.get(listPosition))
                .size();
    }

    @Override
    public Object getGroup(int listPosition) {
        return this.expandableListTitle.get(listPosition);
    }

    @Override
    public int getGroupCount() {
        return this.expandableListTitle.size();
    }

    @Override
    public long getGroupId(int listPosition) {
        return listPosition;
    }

    @Override
    public View getGroupView(final int listPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.list_group, null);

            viewHolder.listTitleTextView = (TextView) convertView
                    .findViewById(R.id.listTitle);
            viewHolder.titleImageIndicator = (ImageView) convertView
                    .findViewById(R.id.title_indicator_icon);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A failure here, such as titleIconList holding fewer icons than there are titles, is
        // logged with the group position and message instead of thrown. The text is set before the
        // icon, so such a row still shows its title and keeps the icon of the view it was recycled
        // from.
        try {

            viewHolder.listTitle = (String) getGroup(listPosition);
            viewHolder.listTitleTextView.setText(viewHolder.listTitle);
            viewHolder.titleImageIndicator.setImageResource(titleIconList.get(listPosition));


        } catch (Exception e) {
            LogInstrumentation.e("CustomExpandableListAdapter.java/getGroupView", String.valueOf(listPosition));
            LogInstrumentation.e("CustomExpandableListAdapter.java/getGroupView", e.getMessage());
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int listPosition, int expandedListPosition) {
        return true;
    }
}
