package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.outlet.VisitRecordTypeResponse
import com.google.gson.reflect.TypeToken
import com.zalnoria.fmtmanagers.utils.NetworkRequester

/**
 * Type token for VisitRecordType response deserialization.
 * Returns [NetworkRequester.RawRecordsResponse]<[VisitRecordTypeResponse]> so callers can read its records.
 *
 * Depends on: [VisitRecordTypeResponse], [NetworkRequester.RawRecordsResponse].
 * Called by: [VisitRecordClientListener].
 */
class VisitRecordTypeToken
    : TypeToken<NetworkRequester.RawRecordsResponse<VisitRecordTypeResponse>>()
