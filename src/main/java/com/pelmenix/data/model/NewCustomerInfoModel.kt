/*
 * Parcelable item whose check flag, subTitle, detail and requestKey are var, so they can be
 * changed in place after creation.
 */
package com.pelmenix.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class NewCustomerInfoModel(
    var isChecked: Boolean? = null,
    var subTitle: String? = null,
    var detail: String? = null,
    var requestKey: String? = null
): Parcelable
