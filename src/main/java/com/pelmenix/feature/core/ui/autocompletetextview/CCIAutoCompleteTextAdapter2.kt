/*
 * Backs a dropdown of arbitrary items, rendering each through textSelector and highlighting rows
 * whose text equals selectedText. Filtering runs searchFilter on the typed text in the filter's
 * background step. A blank query restores the full list, and an empty result is replaced by the
 * single notFoundItem. The result list is passed from filtering to publishing through fields of
 * the filter object, and a random id travels with it so that only the newest run is published.
 */
package com.pelmenix.feature.core.ui.autocompletetextview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.pelmenix.feature.core.R
import java.util.ArrayList
import java.util.UUID

class CCIAutoCompleteTextAdapter2<T>(
    val context: Context,
    val items: List<T>,
    val textSelector: (T) -> String,
    val searchFilter: (String) -> List<T>,
    @LayoutRes val layoutResource: Int,
    @IdRes val textResource: Int,
    val selectedText: String?,
    val notFoundItem: T
) : BaseAdapter(), Filterable {

    /**
     * Starts as a copy of items and is replaced by published filter results; getCount, getItem and
     * getView all read it.
     */
    private var filteredItems: List<T> = ArrayList(items)
    /**
     * Size of the unfiltered list, used by the early return in publishResults.
     */
    private val initialItemCount = items.size

    private val filter = object : Filter() {
        // Only results carrying the id of the latest filtering run get published
        var validFilterId: String? = null
        // Result of the latest run; null means show the full items list.
        var mNewItems: List<T>? = null

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // Each run takes a fresh id and records it as the latest, so an older run that
            // publishes afterwards finds a different id.
            val filterId = UUID.randomUUID().toString().also { validFilterId = it }
            // For example, a query "ab" with no matches gives [notFoundItem] and count 1, while a
            // blank query gives null and count items.size.
            mNewItems = if (constraint.isNullOrBlank()) {
                null
            } else {
                searchFilter(constraint.toString())
                    .ifEmpty {
                        null
                    } ?: listOf(notFoundItem)
            }

            return FilterResults().apply {
                // values carries only the run id; the list itself stays in mNewItems.
                this.values = filterId
                this.count = mNewItems?.size ?: items.size
            }
        }

        // The framework calls this with the item from getItem when a row is chosen. The cast to T
        // means resultValue must come from this adapter.
        override fun convertResultToString(resultValue: Any?): CharSequence {
            return resultValue?.let {
                @Suppress("UNCHECKED_CAST")
                textSelector(it as T)
            }?: resultValue.toString()
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            val resultsValueString = results?.values as? String
            // Drops results from any run that is no longer the latest.
            if (resultsValueString != validFilterId) return

            // Leaves the display unchanged when the new list, the full list and the shown list all
            // have the same size. For example, with 5 items shown, a search that returns 5 items
            // is not published.
            if (mNewItems != null && initialItemCount == mNewItems!!.size && initialItemCount == filteredItems.size) return

            // Uses list equality, so an identical result does not trigger a redraw; a null result
            // falls back to the full items list.
            if (filteredItems != mNewItems) {
                filteredItems = mNewItems ?: items
                notifyDataSetChanged()
            }
        }
    }

    private inner class ViewHolder(view: View) {

        private val textView: TextView = view.findViewById(textResource)

        /**
         * Rows are matched to the selection by their displayed text, so every row whose text
         * equals selectedText gets the highlight background and secondary text color.
         */
        fun bind(item: String) {
            textView.text = item

            val backgroundColor = if (item == selectedText) {
                android.graphics.Color.parseColor("#F0F0F0")
            } else {
                android.graphics.Color.TRANSPARENT
            }

            val textColor = if(item == selectedText){
                R.color.text_neutral_secondary
            } else
                R.color.black

            textView.run {
                setBackgroundColor(backgroundColor)
                setTextColor(ContextCompat.getColor(this@CCIAutoCompleteTextAdapter2.context, textColor))
                invalidate()
            }
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses convertView when given, but a new ViewHolder is still made on each call, so the
        // text view lookup runs every time.
        val view = convertView ?: LayoutInflater.from(context).inflate(layoutResource, parent, false)
        val holder = ViewHolder(view)
        holder.bind(textSelector(filteredItems[position]))
        return view
    }

    /**
     * Dropdown rows use the same layout and highlighting as the main view.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getView(position, convertView, parent)
    }

    override fun getFilter(): Filter {
        return filter
    }

    override fun getCount(): Int {
        return filteredItems.size
    }

    override fun getItem(position: Int): Any {
        return filteredItems[position] as Any
    }

    /**
     * Ids are positions, so they change whenever filtering changes the list.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
