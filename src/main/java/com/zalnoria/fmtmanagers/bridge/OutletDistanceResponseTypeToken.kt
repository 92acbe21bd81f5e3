/*
 * Keeps the full generic type, RawRecordsResponse of OutletDistanceResponse, available at runtime
 * through this subclass, so Gson can deserialize the nested records despite erasure.
 */
package com.zalnoria.fmtmanagers.bridge

import com.pelmenix.data.model.outlet.OutletDistanceResponse
import com.google.gson.reflect.TypeToken
import com.zalnoria.fmtmanagers.utils.NetworkRequester

internal class OutletDistanceResponseTypeToken :
    TypeToken<
            NetworkRequester.RawRecordsResponse<OutletDistanceResponse>
            >()
