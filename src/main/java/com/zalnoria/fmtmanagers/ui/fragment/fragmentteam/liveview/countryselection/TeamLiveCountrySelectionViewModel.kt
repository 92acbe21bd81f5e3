/*
 * Backs the live view country picker: the country list is read once at construction,
 * loadAvailableCountries sets both the available and filtered lists, filterCountries replaces only
 * the filtered list, and a click stores the country code globally and sends a screen event.
 */
package com.zalnoria.fmtmanagers.ui.fragment.fragmentteam.liveview.countryselection

import com.pelmenix.data.model.screenauth.ScreenEvent
import com.pelmenix.feature.core.ui.base.BaseViewModel
import com.pelmenix.utils.AppBridge
import com.zalnoria.fmtmanagers.android.GlobalValues
import java.text.Collator
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class TeamLiveCountrySelectionViewModel : BaseViewModel() {

    private val _uiState = MutableStateFlow(CountrySelectionUIState())
    val uiState: StateFlow<CountrySelectionUIState> = _uiState.asStateFlow()

    private val allCountries = GetCountryListUseCase.getCountryList()

    fun loadAvailableCountries() {
        // Sort by country name using the current locale's collation.
        val collator = Collator.getInstance(Locale.getDefault())
        val sorted = allCountries.sortedWith(compareBy(collator) { it.countryName })
        _uiState.update {
            it.copy(
                availableCountries = sorted,
                filteredCountries = sorted
            )
        }
    }

    fun filterCountries(query: String) {
        val collator = Collator.getInstance(Locale.getDefault())
        // Filtering always starts from the full list, not the last result, so an empty query
        // restores every country, and "an" matches any name containing "an" in any case.
        val filtered = if (query.isEmpty()) {
            allCountries
        } else {
            allCountries.filter { it.countryName.contains(query, ignoreCase = true) }
        }
        val sortedFiltered = filtered.sortedWith(compareBy(collator) { it.countryName })
        _uiState.update { it.copy(filteredCountries = sortedFiltered) }
    }

    fun onCountryClicked(country: CountryItem, appBridge: AppBridge?) {
        // Without a bridge or view manager the click is dropped and the global code is left
        // unchanged; otherwise the code is written before the event goes out.
        val vm = appBridge?.viewManager ?: return
        GlobalValues.countryCodeByMap = country.countryCode
        vm.sendEvent(ScreenEvent.LIVE_VIEW_COUNTRY_CLICKED)
    }
}
