/*
 * Pairs an item's numeric id with the title that is shown and searched.
 */
package com.zalnoria.fmtmanagers.widgets.searchablespinner

data class SearchableItem(var id: Long, var title: String)
