/*
 * Backs a searchable spinner list of SearchableItem values, showing each item's title in a
 * TextView from the item layout. The superclass is built with no objects, so the count, item
 * lookup and ids all read searchListItems instead. CustomFilter scans searchListItems and collects
 * matches into the shared suggestions list. publishResults then notifies observers depending on
 * whether anything matched.
 */
package com.zalnoria.fmtmanagers.widgets.searchablespinner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.pelmenix.zoom.android.mobile.R
import java.util.Locale

class SearchableListAdapter(context: Context, objects: List<SearchableItem>):
        ArrayAdapter<SearchableItem>(context, R.layout.searchable_spinner_item_layout){

    var suggestions: MutableList<SearchableItem> = mutableListOf()
    /**
     * The cast does not copy, so the adapter reads the caller's own list and sees any later
     * changes to it.
     */
    var searchListItems: MutableList<SearchableItem> = objects as MutableList<SearchableItem>
    var filter: CustomFilter = CustomFilter()
    override fun getCount(): Int {
        return searchListItems.size
    }

    override fun getItem(position: Int): SearchableItem {
        return searchListItems[position]
    }

    override fun getItemId(position: Int): Long {
        // Ids come from each item's own id field, not from its position.
        return searchListItems[position].id
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        // A new row is inflated only when no recycled view is offered; otherwise the recycled view
        // just gets the new title.
        if(view == null){
            view = LayoutInflater.from(context).inflate(R.layout.searchable_spinner_item_layout, parent, false)
        }

        var tv = view!!.findViewById<View>(R.id.tvContent_searchableSpinnerItem) as TextView
        tv.text = searchListItems[position].title

        return view
    }

    // Collects items whose lower-cased title contains the constraint
    inner class CustomFilter: Filter(){
        override fun performFiltering(constraint: CharSequence): FilterResults {
            // Each run clears the previous matches, and results.values points at this same list.
            suggestions.clear()
            var results = FilterResults()
            for(i in 0 until searchListItems.size){
                // Only the title is lower-cased and the constraint is compared as given, so the
                // title "Apple" matches "pp" but not "PP".
                if(searchListItems[i].title.lowercase(Locale.ENGLISH).contains(constraint)){
                    suggestions.add(searchListItems[i])
                }
            }

            results.values = suggestions
            results.count = suggestions.size
            return results
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // A count of zero invalidates the data set rather than signalling a change.
            if(results.count > 0) {
                notifyDataSetChanged()
            }else{
                notifyDataSetInvalidated()
            }
        }

    }

}
