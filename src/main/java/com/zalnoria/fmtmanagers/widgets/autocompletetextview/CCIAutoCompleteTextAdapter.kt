/*
 * Backs an auto-complete dropdown of strings: DistFilter narrows items by the typed text,
 * publishResults stores the matches in suggestions and in the adapter's own list, and getView
 * draws each row from suggestions. Listener hears whether a query was cleared, matched or matched
 * nothing, and an unmatched query can show a single notFoundMessage row.
 */
package com.zalnoria.fmtmanagers.widgets.autocompletetextview

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.core.view.updateLayoutParams

import com.pelmenix.extension.toAscii
import com.pelmenix.zoom.android.mobile.R
import com.zalnoria.fmtmanagers.android.model.distiributor.aboutdistributor.DistDetail

import java.util.Locale

class CCIAutoCompleteTextAdapter(
    context: Context,
    val items: List<String>,
    val listener: Listener,
    val customFilter: ((String) -> List<String>)? = null,
    val notFoundMessage: String?
) : ArrayAdapter<String>(context, R.layout.layout_autocompletetextview),
    Filterable {

    /**
     * Holds the rows currently shown. It is replaced only in publishResults and read by position
     * in getView and getOriginalPositions.
     */
    var suggestions: List<String> = emptyList()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val view: View = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.layout_autocompletetextview, parent, false)

        suggestions.getOrNull(position)?.let { suggestion ->

            val textView = view?.findViewById<TextView>(R.id.tvAutoCompletePopup)
            textView?.text = suggestion

            // Any row whose text equals notFoundMessage is styled as the placeholder, with larger
            // margins and centred text; every other row gets small margins and start gravity.
            val verticalMargin = when (suggestion == notFoundMessage) {
                true -> parent.context.resources.getDimensionPixelSize(R.dimen.margin_xx_large)
                else -> parent.context.resources.getDimensionPixelSize(com.pelmenix.feature.core.R.dimen.margin_xx_small)
            }

            textView?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = verticalMargin
                bottomMargin = verticalMargin
            }

            val horizontalGravity = when (suggestion == notFoundMessage) {
                true -> Gravity.CENTER
                false -> Gravity.START
            }

            textView?.gravity = horizontalGravity
            textView?.invalidate()
        }

        return view
    }

    // Maps a position in the filtered suggestions back to its index in items.
    fun getOriginalPositions(selectedItem: String, selectedIndex: Int): Int {

        // Collects the suggestions before the selected position whose text differs, so what
        // remains of selectedIndex tells which duplicate of selectedItem was picked.
        val suggestionsBefore = mutableListOf<String>()

        suggestions.forEachIndexed { idx, it ->
            if (it != selectedItem && selectedIndex > idx)
                suggestionsBefore.add(it)
        }

        // For example, suggestions [a, b, a] with selectedIndex 2 and selectedItem a give one
        // differing entry, so realSelectedIndex is 1 and the second a in items is returned.
        val realSelectedIndex = selectedIndex - suggestionsBefore.size

        var sameIndex = 0

        items.forEachIndexed { idx, it ->
            if (selectedItem == it) {
                if (sameIndex == realSelectedIndex) {
                    return idx
                }
                sameIndex++
            }
        }

        // Returns 0 when items holds too few copies of selectedItem.
        return 0
    }

    override fun getFilter(): Filter {
        return DistFilter()
    }

    inner class DistFilter : Filter() {

        override fun convertResultToString(resultValue: Any?): CharSequence {
            val name = (resultValue as? DistDetail)?.name ?: ""

            return name
        }

        /**
         * Android runs this on a worker thread, so the listener callbacks below are also invoked
         * off the main thread.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {

            // An empty query lists every item and reports onClear.
            if (constraint.isNullOrEmpty()) {
                listener.onClear()
                return FilterResults().apply {
                    values = items
                    count = items.size
                }
            }

            // When customFilter is set, it replaces the default rule. The default lowercases both
            // sides with the default locale, passes them through toAscii and keeps the items that
            // contain the query.
            val results = customFilter?.invoke(constraint.toString())
                ?: items.filter {
                    it.lowercase(Locale.getDefault()).toAscii().contains(
                        constraint.toString().lowercase(Locale.getDefault()).toAscii(), true
                    )
                }

            if (results.isNotEmpty()) {
                listener.onFound()
                return FilterResults().apply {
                    values = results
                    count = results.size
                }
            } else {
                listener.onNotFound()

                // When nothing matches, a non-null notFoundMessage becomes the only row; otherwise
                // the full list comes back.
                return notFoundMessage?.let { message ->
                    FilterResults().apply {
                        values = listOf(message)
                        count = 1
                    }
                } ?: FilterResults().apply {
                    values = items
                    count = items.size
                }
            }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Refills the adapter and suggestions together so getView positions line up; a null or
            // non-list result leaves both empty.
            val values = results?.values as? List<String>
            clear()
            if (values != null) addAll(values)
            suggestions = values ?: emptyList()
            notifyDataSetChanged()
        }
    }

    interface Listener {
        fun onClear()
        fun onFound()
        fun onNotFound()
    }
}
