package com.zalnoria.fmtmanagers.utils

import android.net.Uri

object DeeplinkResolver {
    private const val CONTRACTS_PATH = "contract"
    private const val CONTRACTS_QUERY_PARAM = "id"

    // Returns the query part of the deeplink including the leading "?", or null if there is none.
    @JvmStatic
    fun getQueryParams(deeplinkUri: Uri): String? {
        return runCatching {
            val uriStr = deeplinkUri.toString()

            val queryStartIdx = uriStr.indexOf("?")
            if (queryStartIdx == -1) {
                // This lambda is inline, so this returns null from getQueryParams itself.
                return null
            }

            deeplinkUri.toString().substring(queryStartIdx)
        }
            .getOrNull()
    }


}
