/*
 * Holds four optional amounts stored as strings, all defaulting to null, and is parcelable so it
 * can be passed between Android components.
 */
package com.pelmenix.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankTransferDetail(
    val totalTransfer: String? = null,
    val onlinePaymentCreditCard: String? = null,
    val onlinePaymentTransfer: String? = null,
    val bankTransfer: String? = null
) : Parcelable
