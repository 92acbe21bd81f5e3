/*
 * Shows the view model's errors as a blocking alert dialog while the fragment's view is resumed,
 * and gives subclasses access to the activity's toolbar and drawer. Errors flow from the view
 * model's errorEvent into showErrorDialog. The dialog's OK button clears the saved error and can
 * navigate back. The one errorDialog field is shared by showErrorDialog and onDestroyView, so at
 * most one dialog is held at a time.
 */
package com.pelmenix.feature.core.ui.base

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmenix.data.model.common.CCIBusinessException
import com.pelmenix.data.model.common.CCIInternetException
import com.pelmenix.extension.getSalesForceManager
import com.pelmenix.feature.core.R
import com.pelmenix.feature.core.ui.toolbar.AppToolbar
import com.pelmenix.feature.core.ui.toolbar.ToolbarProvider
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.tracing.Trace
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

abstract class BaseFragment : Fragment(), TraceFieldInterface {
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // With a null view model no error collection starts.
        provideViewModel()?.run {
            val errorFlow = errorEvent.filterNotNull()
            val lifecycleOwner = viewLifecycleOwner
            lifecycleOwner.lifecycleScope.launch {
                // Collection stops when the view leaves RESUMED and starts again on return; it
                // ends with the view lifecycle.
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    errorFlow.collect {
                        showErrorDialog(it)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Subclasses return false from updateToolbar to skip the global toolbar listener update;
        // the default is true.
        if (updateToolbar()) {
            getSalesForceManager()?.updateToolbarGlobalListener(this)
        }
    }

    private var errorDialog: AlertDialog? = null

    protected fun showErrorDialog(errorState: ErrorState) {
        // The previous dialog is dismissed first, so a new error replaces the one on screen.
        errorDialog?.dismiss()
        val exception = errorState.error
        // A business exception with a message shows that message, an internet exception shows the
        // network string, and anything else shows its message or an empty string, including a null
        // error.
        val message =
            when {
                exception is CCIBusinessException && exception.message != null -> {
                    exception.message
                }
                exception is CCIInternetException -> {
                    getString(R.string.PleaseCheckYourNetwork)
                }
                else -> {
                    exception?.message.orEmpty()
                }
            }
        val builder = AlertDialog.Builder(requireContext())
        val dialog = builder.create()
        dialog.setTitle(resources.getString(R.string.warning))
        dialog.setCanceledOnTouchOutside(false)
        // The dialog cannot be cancelled, so only the OK button closes it and clears the saved
        // error.
        dialog.setCancelable(false)
        dialog.setMessage(message)
        dialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.ok)) { dialogInterface, _ ->
            provideViewModel()?.clearSavedError()
            dialogInterface.dismiss()
            if (errorState.goBack) {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
        errorDialog = dialog
        dialog.show()
    }

    /**
     * This returns null when the activity is not a ToolbarProvider, and the drawer calls below
     * return null in that case too.
     */
    fun getToolbar(): AppToolbar? = (activity as? ToolbarProvider)?.provideToolbar()

    fun showDrawerMenu(): Unit? = (activity as? ToolbarProvider)?.showDrawerMenu()

    fun hideDrawerMenu(): Unit? = (activity as? ToolbarProvider)?.hideDrawerMenu()

    @JvmField
    var _nr_trace: Trace? = null

    /**
     * Sets a custom Trace object for the current instance of this class.
     */
    override fun _nr_setTrace(trace: Trace?) {
        try {
            this._nr_trace = trace
        } catch (e: Exception) {
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroyView() {
        // The dialog is dismissed with the view so it does not outlive it.
        errorDialog?.dismiss()
        errorDialog = null
        super.onDestroyView()
    }

    /**
     * Returns the view model whose errors this fragment shows, if any.
     */
    abstract fun provideViewModel(): BaseViewModel?

    open fun updateToolbar(): Boolean = true
}
