/*
 * Lets screens toggle progress, swap the content fragment and send screen events.
 */
package com.pelmenix.utils

import androidx.fragment.app.Fragment
import com.pelmenix.data.model.screenauth.ScreenEvent

interface ViewManager {

	fun showProgress()

	fun hideProgress()

	fun putFragmentToContent(fragment: Fragment)

	fun sendEvent(screenEvent: ScreenEvent)
}
