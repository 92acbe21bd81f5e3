/*
 * Shows five single-choice reason checkboxes and a free-text "other" field for one form step, and
 * hands the current UI state to a caller-supplied listener when Next is pressed. User input goes
 * to the view model as a selected index or message text. The view model's uiState flow then drives
 * field visibility, text, the character counter and whether Next is enabled. Keyboard insets pad
 * the content and scroll it to the bottom so the field stays visible. The host must call
 * setStepListener for Next to pass the state on, and a forbidden-word check runs first and can
 * show a dialog instead.
 */
package com.pelmenix.jobs.customervalidation.nonpurchasing.form.step.reason

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmenix.common.utils.ForbiddenWordManager
import com.pelmenix.extension.getSalesForceManager
import com.pelmenix.feature.core.ui.base.BaseFragment
import com.pelmenix.feature.core.ui.base.BaseViewModel
import com.pelmenix.feature.core.ui.toolbar.AppToolbarNavAction
import com.pelmenix.jobs.R
import com.pelmenix.jobs.databinding.FragmentNonPurchasingCustomerValidationReasonStepBinding
import com.pelmenix.jobs.domain.customervalidation.nonpurchasing.form.step.reason.NonPurchasingCustomerValidationReasonUIState
import com.pelmenix.utils.SalesForceManager
import kotlinx.coroutines.launch

class NonPurchasingCustomerValidationReasonStepFragment : BaseFragment() {

    /**
     * Set only between onCreateView and onDestroyView; the binding getter throws outside that
     * window, so deferred callbacks read this field instead.
     */
    private var _binding: FragmentNonPurchasingCustomerValidationReasonStepBinding? = null
    private var onStepCompletedListener: ((NonPurchasingCustomerValidationReasonUIState) -> Unit)? =
        null

    private val viewModel: NonPurchasingCustomerValidationReasonStepViewModel by viewModels()
    /**
     * May be null; it is passed unchanged to the view model's forbidden-word check.
     */
    private val salesForceManager: SalesForceManager? by lazy { getSalesForceManager() }

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentNonPurchasingCustomerValidationReasonStepBinding.inflate(
                inflater,
                container,
                false
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listenUIState()
        setOptionListeners()
        setKeyboardHeightListener()
        setNextButtonListener()
        prepareToolbar()

        // Each edit pushes the text to the view model, which emits it back.
        // updateInputFieldVisibility only calls setText when the text differs, so that echo does
        // not loop through this watcher again.
        binding.etOther.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                scrollToBottom()
                viewModel.updateOtherMessage(s.toString())
            }
        })
    }

    private fun prepareToolbar() {
        getToolbar()?.apply {
            lockTitleMarginUpdate()
            setTitle(getString(R.string.non_purchasing_customer_validation))
            setSecondNavAction(AppToolbarNavAction.Back) {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            unlockTitleMarginUpdate()
        }
    }

    private fun setNextButtonListener() {
        binding.btnNext.setOnClickListener {
            // The check runs before the listener, so text with forbidden words never leaves this
            // step.
            val isForbiddenWordByUserFound = viewModel.hasCommentForbiddenWords(salesForceManager)
            if (isForbiddenWordByUserFound) {
                ForbiddenWordManager.showForbiddenWordDialog(childFragmentManager)
            } else {
                // Passes the state as it is at click time; nothing happens if no listener was set.
                onStepCompletedListener?.invoke(viewModel.uiState.value)
            }
        }
    }

    private fun setKeyboardHeightListener() {
        // Only one insets listener can sit on the decor view, so this replaces any other listener
        // there until onDestroyView clears it.
        ViewCompat.setOnApplyWindowInsetsListener(requireActivity().window.decorView) { _, insets ->
            val keyboardHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            // Bottom padding follows the IME height. For example, an 800 px keyboard gives 800 px
            // of padding, and hiding it resets the padding to 0.
            val isKeyboardVisible = keyboardHeight > 0
            // The listener sits on the activity's decor view and is removed in onDestroyView; the
            // binding is still checked in case it is null.
            _binding?.let { currentBinding ->
                currentBinding.content.setPadding(
                    currentBinding.content.paddingLeft,
                    currentBinding.content.paddingTop,
                    currentBinding.content.paddingRight,
                    keyboardHeight
                )
                if (isKeyboardVisible) {
                    scrollToBottom()
                }
            }

            // The insets are returned unconsumed so other views still receive them.
            insets
        }
    }

    private fun listenUIState() {
        val uiState = viewModel.uiState
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection lasts until the view is destroyed. The first value collected is the
            // current state, which sets up the views right away.
            owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                uiState.collect { uiModel ->
                    updateInputFieldVisibility(uiModel)
                    updateNextButtonState(uiModel)
                }
            }
        }
    }

    @VisibleForTesting
    internal fun updateNextButtonState(uiState: NonPurchasingCustomerValidationReasonUIState) {
        binding.btnNext.isEnabled = uiState.isNextButtonEnabled
    }

    @VisibleForTesting
    internal fun updateInputFieldVisibility(uiState: NonPurchasingCustomerValidationReasonUIState) {
        with(binding.etOther) {
            visibility = if (uiState.isOtherInputVisible) View.VISIBLE else View.GONE
        }
        with(binding.tvCharacterCounter) {
            visibility = if (uiState.isOtherInputVisible) View.VISIBLE else View.GONE
        }

        // Skipping equal text keeps the cursor position and avoids a redundant watcher callback.
        if (binding.etOther.text.toString() != uiState.otherMessage) {
            binding.etOther.setText(uiState.otherMessage)
        }
        // Fills the counter string with the current length and the maximum from the state.
        binding.tvCharacterCounter.text = getString(
            com.pelmenix.feature.core.R.string.character_counter,
            uiState.otherMessageLength,
            uiState.maxOtherMessageLength
        )

        if (uiState.isOtherInputVisible) {
            scrollToBottom()
        }
    }

    private fun setOptionListeners() {
        val checkboxesList = listOf(
            binding.checkboxFirst,
            binding.checkboxSecond,
            binding.checkboxThird,
            binding.checkboxForth,
            binding.checkboxOther
        )

        // Makes the checkboxes act as a single choice. Programmatic unchecks from this loop fire
        // the listener too, but the isPressed guard drops them.
        checkboxesList.forEach { checkboxToTrigger ->
            checkboxToTrigger.setOnCheckedChangeListener { _, isChecked ->
                // Do nothing checked change due to program interactions.
                // Update checked change if it's caused by user interaction only.
                if (!checkboxToTrigger.isPressed) {
                    return@setOnCheckedChangeListener
                }

                // For example, tapping the third box (index 2) while the first is checked unchecks
                // the first silently and sends 2 to the view model.
                if (isChecked) {
                    checkboxesList.forEachIndexed { index, checkbox ->
                        if (checkbox != checkboxToTrigger) {
                            checkbox.isChecked = false
                        } else {
                            viewModel.updateSelectedReasonIndex(index)
                        }
                    }
                } else {
                    // Unchecking the selected box by hand leaves nothing selected.
                    viewModel.updateSelectedReasonIndex(null)
                }
            }
        }
    }

    private fun scrollToBottom() {
        // Posting waits until after layout so fullScroll sees the new content height. The binding
        // is read again because the view may be gone by then.
        binding.scrollView.post {
            val scrollView = _binding?.scrollView ?: return@post
            // Turning smooth scrolling off makes the jump immediate, and it is turned back on
            // afterwards.
            scrollView.isSmoothScrollingEnabled = false
            scrollView.fullScroll(View.FOCUS_DOWN)
            scrollView.isSmoothScrollingEnabled = true
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setStepListener(listener: (NonPurchasingCustomerValidationReasonUIState) -> Unit) {
        onStepCompletedListener = listener
    }

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the insets listener before the binding is dropped, so the decor view no longer
        // calls into this destroyed view.
        activity?.window?.decorView?.let { ViewCompat.setOnApplyWindowInsetsListener(it, null) }
        _binding = null
    }

    companion object {
        /**
         * Takes no arguments; the host wires the step listener afterwards through setStepListener.
         */
        fun newInstance() =
            NonPurchasingCustomerValidationReasonStepFragment()
    }
}
