/*
 * Contract for a host that exposes the app toolbar and shows or hides the drawer menu.
 */
package com.pelmenix.feature.core.ui.toolbar

interface ToolbarProvider {

    fun provideToolbar(): AppToolbar

    fun showDrawerMenu()

    fun hideDrawerMenu()

}
