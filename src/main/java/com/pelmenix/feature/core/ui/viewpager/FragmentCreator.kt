/*
 * Factory that the pager adapter calls whenever it must build a page's fragment.
 */
package com.pelmenix.feature.core.ui.viewpager

import androidx.fragment.app.Fragment

fun interface FragmentCreator {

    fun create(): Fragment
}
