/*
 * Declares the navigation targets a host implements, so feature screens can move to other screens
 * by passing model objects, and the validation detail target accepts a null task model.
 */
package com.pelmenix.feature.core.ui.navigation

import com.pelmenix.data.model.Announcement
import com.pelmenix.data.model.NewCustomerValidationTasksModel

interface NavigateToScreen {
    fun navigateToMainMenu()

    fun navigateToAnnouncementDetail(announcementModel:Announcement)

    fun navigateToNewCustomerValidationSuccess()

    fun navigateToNewCustomerValidationDetail(newCustomerTaskModel: NewCustomerValidationTasksModel?)
}
