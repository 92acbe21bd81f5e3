/*
 * Holds one material row: name, unit price, total price and amount, each nullable and null by
 * default.
 */
package com.pelmenix.jobs.domain.customerselfserviceapprovals.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MaterialUIListItem(
        val materialName: String? = null,
        val price: Double? = null,
        val totalPrice: Double? = null,
        val amount: Double? = null
) : Parcelable
