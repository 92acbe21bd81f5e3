/*
 * Lets shared code place a fragment into the content area, show or hide progress, and send
 * ScreenEvent values.
 */
package com.pelmenix.data

import androidx.fragment.app.Fragment

import com.pelmenix.data.model.screenauth.ScreenEvent

interface ViewManager {
    fun putFragmentToContent(fragment: Fragment)
    fun showProgress()
    fun hideProgress()
    fun sendEvent(screenEvent: ScreenEvent)
}
