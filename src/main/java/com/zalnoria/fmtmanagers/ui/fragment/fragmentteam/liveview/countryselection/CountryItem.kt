/*
 * Parcelable holder for one country: a code, a display name and a map drawable resource id.
 */
package com.zalnoria.fmtmanagers.ui.fragment.fragmentteam.liveview.countryselection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryItem(
    val countryCode: String,
    val countryName: String,
    val countryMapImage: Int
) : Parcelable
