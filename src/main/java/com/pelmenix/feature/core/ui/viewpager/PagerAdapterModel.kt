/*
 * One pager page: optional header text plus its fragment creator, and both feed the hashCode used
 * as its page id.
 */
package com.pelmenix.feature.core.ui.viewpager

data class PagerAdapterModel(
    val header: String? = null,
    val fragmentCreator: FragmentCreator
)
