/*
 * Returns the hosting activity as a ProgressController, or null when the fragment is detached or
 * its activity doesn't implement it.
 */
package com.pelmenix.feature.core.ui.extension

import androidx.fragment.app.Fragment
import com.pelmenix.feature.core.ui.ProgressController

fun Fragment.findProgressController(): ProgressController? {
    return activity?.let {
        if (it is ProgressController)
            it
        else
            null
    }
}
