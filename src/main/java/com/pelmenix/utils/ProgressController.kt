/*
 * Two-call contract for showing and hiding a progress indicator.
 */
package com.pelmenix.utils

interface ProgressController {

	fun showProgress()

	fun hideProgress()
}
