/*
 * Gson model that maps a case record type's developerName field to name.
 */
package com.zalnoria.fmtmanagers.android.fmtmodel.job

import com.google.gson.annotations.SerializedName

data class CaseRecordTypeModel(
    @SerializedName("developerName") val name: String? = null
)
