/*
 * Supplies a fixed, ordered list of twelve CountryItem entries. Each entry pairs a two-letter code
 * with a display name resolved through StringResolver.provider and a map drawable. It is a
 * stateless object with one function, so callers get the list without creating anything.
 */
package com.zalnoria.fmtmanagers.ui.fragment.fragmentteam.liveview.countryselection

import com.pelmenix.feature.core.utils.StringResolver
import com.pelmenix.zoom.android.mobile.R

object GetCountryListUseCase {
    /**
     * Builds a new list on each call and resolves every name at that moment, so the names follow
     * whatever the resolver returns then and nothing is cached.
     */
    fun getCountryList(): List<CountryItem> {
        // Entries keep the order written here. The two Iraq entries have different codes and names
        // but share R.drawable.ic_map_iraq.
        return listOf(
            CountryItem("TR", StringResolver.provider.resolve(R.string.country_turkiye),
                R.drawable.ic_map_turkiye),
            CountryItem("JO", StringResolver.provider.resolve(R.string.country_jordan),
                R.drawable.ic_map_jordan),
            CountryItem("KZ", StringResolver.provider.resolve(R.string.country_kazakhstan),
                R.drawable.ic_map_kazakhstan),
            CountryItem("UZ", StringResolver.provider.resolve(R.string.country_uzbekistan),
                R.drawable.ic_map_uzbekistan),
            CountryItem("TM", StringResolver.provider.resolve(R.string.country_turkmenistan),
                R.drawable.ic_map_turkmenistan),
            CountryItem("AZ", StringResolver.provider.resolve(R.string.country_azerbaijan),
                R.drawable.ic_map_azerbaijan),
            CountryItem("KG", StringResolver.provider.resolve(R.string.country_kyrgyzstan),
                R.drawable.ic_map_kyrgyzstan),
            CountryItem("TJ", StringResolver.provider.resolve(R.string.country_tajikistan),
                R.drawable.ic_map_tajikistan),
            CountryItem("PK", StringResolver.provider.resolve(R.string.country_pakistan),
                R.drawable.ic_map_pakistan),
            CountryItem("IQ", StringResolver.provider.resolve(R.string.country_north_iraq),
                R.drawable.ic_map_iraq),
            CountryItem("SQ", StringResolver.provider.resolve(R.string.country_south_iraq),
                R.drawable.ic_map_iraq),
            CountryItem("BD", StringResolver.provider.resolve(R.string.country_bangladesh),
                R.drawable.ic_map_bangladesh)
        )
    }
}
