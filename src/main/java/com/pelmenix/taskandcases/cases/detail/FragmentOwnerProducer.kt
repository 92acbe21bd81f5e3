/*
 * Wraps a Fragment as a function that returns that same instance on each call.
 */
package com.pelmenix.taskandcases.cases.detail

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(
    private val ownerProducer: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return ownerProducer
    }
}
