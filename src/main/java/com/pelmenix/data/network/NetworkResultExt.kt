/*
 * Combines two, three or four network results into one outcome. The success callback runs with all
 * unwrapped data only when every result carries non-null data. Otherwise the failure callback
 * receives each result's exception. The functions are inline, so callers' lambdas may return from
 * the enclosing function.
 */
package com.pelmenix.data.network

import com.pelmenix.utils.NetworkResult

inline fun <T1, T2> fold(
    result1: NetworkResult<T1>,
    result2: NetworkResult<T2>,
    onSuccess: (T1, T2) -> Unit,
    onFailure: (Throwable?, Throwable?) -> Unit,
) {
    // A single null data fails the whole group, even when the other results hold data.
    if (result1.data != null && result2.data != null) {
        onSuccess(result1.data!!, result2.data!!)
    } else {
        // Every result's exception is passed, including those from results whose data was present,
        // so any of these arguments may be null.
        onFailure(result1.exception, result2.exception)
    }
}

inline fun <T1, T2, T3> fold(
    result1: NetworkResult<T1>,
    result2: NetworkResult<T2>,
    result3: NetworkResult<T3>,
    onSuccess: (T1, T2, T3) -> Unit,
    onFailure: (Throwable?, Throwable?, Throwable?) -> Unit,
) {
    if (result1.data != null && result2.data != null && result3.data != null) {
        onSuccess(result1.data!!, result2.data!!, result3.data!!)
    } else {
        onFailure(result1.exception, result2.exception, result3.exception)
    }
}

inline fun <T1, T2, T3, T4> fold(
    result1: NetworkResult<T1>,
    result2: NetworkResult<T2>,
    result3: NetworkResult<T3>,
    result4: NetworkResult<T4>,
    onSuccess: (T1, T2, T3, T4) -> Unit,
    onFailure: (Throwable?, Throwable?, Throwable?, Throwable?) -> Unit,
) {
    if (result1.data != null && result2.data != null && result3.data != null && result4.data != null) {
        onSuccess(result1.data!!, result2.data!!, result3.data!!, result4.data!!)
    } else {
        onFailure(result1.exception, result2.exception, result3.exception, result4.exception)
    }
}
