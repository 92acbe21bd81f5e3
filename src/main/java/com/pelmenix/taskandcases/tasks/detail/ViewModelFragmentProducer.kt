/*
 * Producer function that hands back the fragment it was built with.
 */
package com.pelmenix.taskandcases.tasks.detail

import androidx.fragment.app.Fragment

class ViewModelFragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
