/*
 * Immutable UI state holding the full country list and a filtered subset, both empty by default.
 */
package com.zalnoria.fmtmanagers.ui.fragment.fragmentteam.liveview.countryselection

data class CountrySelectionUIState(
    val availableCountries: List<CountryItem> = emptyList(),
    val filteredCountries: List<CountryItem> = emptyList()
)
