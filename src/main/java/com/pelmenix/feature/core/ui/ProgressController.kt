/*
 * Lets a host show and hide a progress indicator.
 */
package com.pelmenix.feature.core.ui

interface ProgressController {
    fun showProgress()
    fun hideProgress()
}
