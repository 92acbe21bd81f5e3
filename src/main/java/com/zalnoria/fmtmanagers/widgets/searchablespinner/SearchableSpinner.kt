package com.zalnoria.fmtmanagers.widgets.searchablespinner

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.widget.doAfterTextChanged
import com.zalnoria.fmtmanagers.android.R
import com.zalnoria.fmtmanagers.android.databinding.SearchableSpinnerDialogBinding
import java.util.Locale

/**
 * A spinner that opens a dialog with a search field instead of its drop-down. The spinner itself
 * shows the chosen title, or nothingSelectedText until something is chosen.
 */
class SearchableSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatSpinner(context, attrs) {

    private var items: List<SearchableItem> = emptyList()
    private var dialogTitle: String? = null
    private var nothingSelectedText: String? = null
    private var cancelButtonText: String? = null
    private var cancelButtonColor: Int? = null
    private var listener: SearchableItemListener? = null

    var selectedSearchableItem: SearchableItem? = null
        private set

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SearchableSpinner)
        dialogTitle = a.getString(R.styleable.SearchableSpinner_dialogTitle)
        nothingSelectedText = a.getString(R.styleable.SearchableSpinner_nothingSelectedText)
        cancelButtonText = a.getString(R.styleable.SearchableSpinner_cancelButtontext)
        if (a.hasValue(R.styleable.SearchableSpinner_cancelButtonColor))
            cancelButtonColor = a.getColor(R.styleable.SearchableSpinner_cancelButtonColor, 0)
        val entries = a.getTextArray(R.styleable.SearchableSpinner_android_entries)
        a.recycle()
        setItems(entries?.mapIndexed { i, text -> SearchableItem(i.toLong(), text.toString()) }.orEmpty())
    }

    /** Replaces the choices; the selection is cleared. */
    fun setItems(newItems: List<SearchableItem>) {
        items = newItems
        select(null)
    }

    fun setNothingSelectedText(text: String?) {
        nothingSelectedText = text
        if (selectedSearchableItem == null) select(null)
    }

    fun setOnSearchableItemClickListener(searchableItemListener: SearchableItemListener?) {
        listener = searchableItemListener
    }

    private fun select(item: SearchableItem?) {
        selectedSearchableItem = item
        adapter = ArrayAdapter(context, R.layout.searchable_spinner_item_layout, R.id.tvContent_searchableSpinnerItem,
            listOf(item?.title ?: nothingSelectedText.orEmpty()))
    }

    override fun performClick(): Boolean {
        showDialog()
        return true
    }

    private fun showDialog() {
        val binding = SearchableSpinnerDialogBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context).setView(binding.root).create()
        val listAdapter = SearchableListAdapter(context, items.toMutableList())
        binding.tvTitleSearchableSpinner.text = dialogTitle
        binding.lvListSearchableSpinner.adapter = listAdapter
        binding.etSearchSearchableSpinner.doAfterTextChanged { text ->
            val query = text?.toString().orEmpty().lowercase(Locale.ENGLISH)
            listAdapter.searchListItems = items.filter { it.title.lowercase(Locale.ENGLISH).contains(query) }.toMutableList()
            listAdapter.notifyDataSetChanged()
        }
        binding.lvListSearchableSpinner.setOnItemClickListener { _, _, position, _ ->
            val item = listAdapter.getItem(position)
            select(item)
            listener?.onSearchableItemClicked(item, items.indexOf(item))
            dialog.dismiss()
        }
        cancelButtonText?.let { binding.btnCloseSearchableSpinner.text = it }
        cancelButtonColor?.let { binding.btnCloseSearchableSpinner.setTextColor(it) }
        binding.btnCloseSearchableSpinner.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
