/*
 * Callbacks for two jobs-menu entries, with no arguments or results.
 */
package com.pelmenix.compat

interface JobsMenuCompatController {
    fun onCCIClicked()
    fun onWorkFlowClicked()
}
