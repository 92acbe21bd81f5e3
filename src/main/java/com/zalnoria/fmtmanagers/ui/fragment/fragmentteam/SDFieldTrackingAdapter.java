/*
 * Lists sales-developer location rows for the field-tracking screen and filters them by search
 * text. getView fills each row with the item's user name and code and highlights the row at
 * selectedIndex. The filter runs the search through SearchHelper and then replaces the data
 * source's result list, so the adapter afterwards shows only the rows that matched. The fragment
 * calls setSelectedIndex and clearData to change what is shown.
 */
package com.zalnoria.fmtmanagers.ui.fragment.fragmentteam;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.pelmenix.zoom.android.mobile.R;
import com.zalnoria.fmtmanagers.android.model.UserLocationItem;
import com.zalnoria.fmtmanagers.android.model.team.SDLocationSearchItem;
import com.zalnoria.fmtmanagers.utils.SearchHelper;

import java.util.ArrayList;
import java.util.List;

public class SDFieldTrackingAdapter extends BaseAdapter implements Filterable {

    private final LayoutInflater inflater;
    private TitleFilter titleFilter;
    /**
     * Shared with the fragment that built it, and replaced by clearData or overwritten in place by
     * a filter result.
     */
    private SDLocationSearchItem dataSource;
    /**
     * This is a row position, not an item, so after a filter changes the rows the highlight stays
     * on the same position; -1 highlights no row.
     */
    private int selectedIndex = -1;

    SDFieldTrackingAdapter(Context context, SDLocationSearchItem data) {
        dataSource = data;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void clearData() {
        dataSource = new SDLocationSearchItem();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Either a null source or a null result list counts as empty, which covers a fresh
        // SDLocationSearchItem from clearData.
        if (dataSource != null && dataSource.SearchResultLocationList != null) {
            return dataSource.SearchResultLocationList.size();
        }

        return 0;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so row ids cannot tell items apart.
        return 0;
    }

    @Override
    public UserLocationItem getItem(int position) {

        // A position past the end of the list yields null instead of throwing.
        if (dataSource.SearchResultLocationList != null && dataSource.SearchResultLocationList.size() > position) {
            return dataSource.SearchResultLocationList.get(position);
        }

        return null;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view;
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = inflater.inflate(R.layout.item_field_tracking_list, parent, false);
            viewHolder.txt_preseller_name = view.findViewById(R.id.preseller_name);
            // The holder is stored in the tag so a recycled row skips findViewById.
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) convertView.getTag();
        }

        UserLocationItem orderItem = getItem(position);

        if (orderItem != null) {
            viewHolder.txt_preseller_name.setText(orderItem.getUserNameAndCode());
        }

        // Apply background for focused/selected row
        int bgRes = (position == selectedIndex) ? R.color.light_gray : com.pelmenix.feature.core.R.color.white;
        // The background is set on every bind, including for recycled views, so a row that was
        // highlighted before goes back to white.
        view.setBackgroundColor(
                ContextCompat.getColor(view.getContext(), bgRes)
        );

        return view;
    }

    @Override
    public Filter getFilter() {
        // Created lazily, so every call returns the same filter.
        if (titleFilter == null) {
            titleFilter = new TitleFilter();
        }
        return titleFilter;
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        notifyDataSetChanged(); // Refresh to apply background changes
    }

    private static class ViewHolder {
        TextView txt_preseller_name;
    }

    private class TitleFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();

            // Android runs this on a worker thread, and it reads dataSource as it is at that
            // moment.
            List<UserLocationItem> searchList = SearchHelper.getInstance()
                    .searchSD(constraint.toString(), dataSource);

            filterResults.values = searchList;
            filterResults.count = searchList.size();
            return filterResults;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if (results != null && results.values != null) {
                // The cast requires searchSD to return an ArrayList.
                ArrayList<UserLocationItem> filteredList = (ArrayList<UserLocationItem>) results.values;
                // A copy replaces the result list, so later count and getItem calls see only the
                // matches.
                dataSource.SearchResultLocationList = new ArrayList<>(filteredList);
                notifyDataSetChanged();
            }
        }
    }
}
