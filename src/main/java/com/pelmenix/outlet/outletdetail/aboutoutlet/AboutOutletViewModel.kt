/*
 * Keeps the about-outlet screen's state in one StateFlow and answers queries against it.
 * loadInitialData and changeCurrentOutlet rebuild the whole state from the SalesForceManager
 * through GetAboutOutletUIState. loadVisitData merges the visit distance from a flow into the
 * current state. The GPS helpers compare the device location with the selected outlet's
 * coordinates and that visit distance. They can return INSIDE or OUTSIDE only once both loads have
 * filled those fields.
 */
package com.pelmenix.outlet.outletdetail.aboutoutlet

import androidx.lifecycle.viewModelScope
import com.pelmenix.data.model.KeyValuePair
import com.pelmenix.data.model.outlet.OutletDetailItem
import com.pelmenix.feature.core.ui.base.BaseViewModel
import com.pelmenix.feature.core.utils.CCILocationManager
import com.pelmenix.outlet.outletdetail.aboutoutlet.domain.AboutOutletUIState
import com.pelmenix.outlet.outletdetail.aboutoutlet.domain.GetAboutOutletUIState
import com.pelmenix.outlet.outletdetail.aboutoutlet.domain.GetAboutOutletVisitDistance
import com.pelmenix.outlet.outletdetail.aboutoutlet.domain.GetOutletDetailListAsKeyValuePair
import com.pelmenix.outlet.outletdetail.aboutoutlet.domain.model.OutletGPSStatus
import com.pelmenix.utils.ApiService
import com.pelmenix.utils.SalesForceManager
import com.pelmenix.utils.ViewManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AboutOutletViewModel : BaseViewModel() {

    private val _uiState = MutableStateFlow(AboutOutletUIState())
    val uiState: StateFlow<AboutOutletUIState> = _uiState


    fun loadVisitData(viewManager: ViewManager?, apiService: ApiService?): Job = viewModelScope.launch {

        // A null manager or service ends the job at once, with no progress shown and no change to
        // the state.
        if (viewManager == null) return@launch
        if (apiService == null) return@launch
        GetAboutOutletVisitDistance(
            apiService = apiService
        ).onStart {
            viewManager.showProgress()

        }.onCompletion {
            viewManager.hideProgress()

        }.catch {
            // onCompletion runs on failure as well, so the progress indicator is hidden whether
            // the flow ends normally or with an error.
            notifyError(it.asErrorState(true))
        }.collect { visitDistance ->
            _uiState.update { it.copy(visitDistance = visitDistance) }
        }

    }

    fun loadInitialData(salesForceManager: SalesForceManager?) {
        val previousOutletId = uiState.value.selectedOutletId
        val currentOutletId = salesForceManager?.getSelectedOutletDetail()?.id

        // This reloads when nothing has been loaded yet or the selected outlet has changed. For
        // example, previous "A" and current "B" reloads, while "A" and "A" keeps the existing
        // state.
        if (previousOutletId == null || previousOutletId != currentOutletId)
            loadData(salesForceManager)
    }

    private fun loadData(salesForceManager: SalesForceManager?) {
        // The new state is built from the manager plus the current state, then replaces the old
        // state whole rather than being merged field by field.
        val newState = GetAboutOutletUIState(salesForceManager, uiState.value)
        _uiState.update { newState }
    }

    fun getFilteredList(search: String): List<KeyValuePair<String, String>> =
        GetOutletDetailListAsKeyValuePair(uiState.value.selections ?: listOf(), search)

    fun changeCurrentOutlet(selectedOutletId: String, salesForceManager: SalesForceManager?): Boolean {
        // A null manager counts as a failed update, so nothing is reloaded and false is returned.
        val result = salesForceManager?.updateSelectedOutletById(selectedOutletId) == true
        if (result) {
            loadData(salesForceManager = salesForceManager)
        }
        return result
    }

    /**
     * Text is valid only if it equals one of the values in selectionsKeyValue. A null list makes
     * every text invalid.
     */
    fun isValidOutletText(text: String) =
        uiState.value.selectionsKeyValue?.find { it.value == text } != null


    val selectedOutletText get() = uiState.value.selectedOutletText

    //============ ACTIVE VISIT CASE ==============
    fun getCurrentGPSStatus(
        isGPSEnabled: Boolean,
        isInternetAvailable: Boolean,
        location: CCILocationManager.LocationData?
    ): OutletGPSStatus {

        val visitDistance = uiState.value.visitDistance
        val outletGpsDetail = uiState.value.selectedOutletGPS

        // Any missing input yields a reason, checked in order: GPS first, then internet, then
        // outlet coordinates. A missing visit distance or location with everything else present
        // gives OTHER.
        return if (visitDistance == null || outletGpsDetail == null || location == null) {
            if (!isGPSEnabled) {
                OutletGPSStatus.GPS_DISABLED
            } else if (!isInternetAvailable) {
                OutletGPSStatus.INTERNET_NOT_AVAILABLE
            } else if (outletGpsDetail == null) {
                OutletGPSStatus.OUTLET_GPS_DATA_NOT_FOUND
            } else {
                OutletGPSStatus.OTHER
            }
        } else {
            val distance = CCILocationManager.getDistance(
                outletGpsDetail.latitude, outletGpsDetail.longitude,
                location.latitude, location.longitude
            )

            // The comparison is strict. With a visitDistance of 100, a distance of 99.5 is INSIDE,
            // but exactly 100 is OUTSIDE.
            if (visitDistance > distance) {
                OutletGPSStatus.INSIDE
            } else {
                OutletGPSStatus.OUTSIDE
            }

        }
    }

    fun getCurrentDistance(
        isGPSEnabled: Boolean,
        isInternetAvailable: Boolean,
        location: CCILocationManager.LocationData?
    ): Double {

        val outletGpsDetail = uiState.value.selectedOutletGPS

        // Unlike getCurrentGPSStatus, this needs no visit distance, so it can return a distance
        // before loadVisitData has finished.
        return if (isGPSEnabled && isInternetAvailable && outletGpsDetail != null && location != null)
            CCILocationManager.getDistance(
                startLatitude = outletGpsDetail.latitude,
                startLongitude = outletGpsDetail.longitude,
                endLatitude = location.latitude,
                endLongitude = location.longitude
            )
        // Marker value when the distance cannot be computed
        else -9999.0

    }
    //============ ACTIVE VISIT CASE ==============

    fun onActiveVisitStatusUpdated(salesForceManager: SalesForceManager?) = salesForceManager?.run {
        _uiState.update {
            // With a null manager, run is skipped and the state stays unchanged.
            it.copy(isVisitStarted = getIsPrefVisitStarted())
        }
    }


}
