/*
 * Loads and saves the visit record id, then switches to the country-based distance flow.
 * flatMapLatest cancels the previous distance flow whenever a new record-id value arrives.
 */
package com.pelmenix.outlet.outletdetail.aboutoutlet.domain

import com.pelmenix.utils.ApiService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

object GetAboutOutletVisitDistance {

    suspend operator fun invoke(apiService: ApiService): Flow<Double> {
        return apiService.loadAndSaveVisitRecordId()
            .flatMapLatest {
                apiService.getCountryBasedDistance()
            }
    }
}
