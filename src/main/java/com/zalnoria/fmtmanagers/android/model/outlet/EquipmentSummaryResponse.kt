/*
 * Response wrapper with optional EquipmentResponseList items plus a success flag, message and
 * error, all defaulting to null.
 */
package com.zalnoria.fmtmanagers.android.model.outlet

import com.pelmenix.data.model.GenericErrorModel

data class EquipmentSummaryResponse(
    val data: List<EquipmentResponseList>? = null,
    val isSuccessful: Boolean? = null,
    val message: String? = null,
    val error: GenericErrorModel? = null
)
