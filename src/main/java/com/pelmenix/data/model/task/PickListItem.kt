/*
 * An option's value and label, made Parcelable by @Parcelize; controllingValues may be null.
 */
package com.pelmenix.data.model.task

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PickListItem(val value : String,
                   val label: String,
                   val controllingValues: List<String>?) : Parcelable
