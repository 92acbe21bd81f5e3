package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.outlet.VisitRecordTypeResponse
import com.zalnoria.fmtmanagers.android.GlobalValues

/**
 * Stores the visit record type id of a response, as VisitRecordIdCollector does. A null response
 * or id leaves the stored id unchanged.
 */
fun VisitRecordTypeResponse?.saveData() {
    this?.id?.let { GlobalValues.sfUserData.visitRecordTypeId = it }
}
