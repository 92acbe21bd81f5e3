/*
 * Callback that receives a clicked SearchableItem together with its list position.
 */
package com.zalnoria.fmtmanagers.widgets.searchablespinner

import java.io.Serializable

interface SearchableItemListener: Serializable{
    fun onSearchableItemClicked(item: SearchableItem, position: Int)
}
