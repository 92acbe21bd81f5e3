/*
 * Shows a confirmation screen with no view model. Once its view exists it clears the toolbar title
 * and second navigation action, hides the progress indicator and wires a button that sends the
 * user to the main menu. The binding is created in onCreateView and used by the helpers called
 * from onViewCreated.
 */
package com.pelmenix.newcustomervalidation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelmenix.extension.getViewManager
import com.pelmenix.feature.core.ui.base.BaseFragment
import com.pelmenix.feature.core.ui.navigation.NavigateToScreen
import com.pelmenix.newcustomervalidation.databinding.FragmentNewCustomerValidationSuccessBinding

class NewCustomerValidationSuccessFragment : BaseFragment() {
    /**
     * Assigned in onCreateView and stays null until then, so the helpers reach views only through
     * safe calls.
     */
    private var binding: FragmentNewCustomerValidationSuccessBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNewCustomerValidationSuccessBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()
        initListener()
        // Runs after the toolbar and listener are set up and hides whatever progress indicator the
        // view manager is showing. It is skipped if getViewManager returns null.
        getViewManager()?.hideProgress()
    }


    private fun initToolbar() {
        getToolbar()?.apply {
            setTitle("")
            setSecondNavAction(null, null)

        }
    }

    private fun initListener() {
        binding?.apply {
            // If the hosting activity does not implement NavigateToScreen, the safe cast yields
            // null and the click does nothing.
            btnReturnMainMenu?.setOnClickListener {
                (activity as? NavigateToScreen)?.navigateToMainMenu()
            }
        }
    }

    /**
     * Returning null tells BaseFragment there is no view model for this screen.
     */
    override fun provideViewModel() = null
}
