/*
 * Shows a case's details in a bottom sheet that opens fully expanded. The sheet holds a list of
 * buttons, a list of information rows, an optional comment field with a character counter and an
 * optional cancel row. The view model's uiSate flow drives the screen: one collector feeds both
 * adapters, other collectors react only when the title or a field's visibility changes, and flag
 * collectors open warning, confirmation or forbidden-word dialogs or close the sheet. Each dialog
 * method reports back to the view model after showing its dialog. Button taps and comment edits
 * flow the other way, into the view model. Inset listeners on the sheet container and on the
 * activity's decor view keep the content clear of the status bar and the keyboard, and the decor
 * listener is removed in onDestroyView.
 */
package com.pelmenix.taskandcases.cases.detail

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.pelmenix.common.callcenter.dialog.CCIDialog
import com.pelmenix.common.utils.ForbiddenWordManager
import com.pelmenix.extension.collectOnState
import com.pelmenix.extension.getSalesForceManager
import com.pelmenix.extension.hideKeyboard
import com.pelmenix.extension.isTrue
import com.pelmenix.extension.show
import com.pelmenix.feature.core.R
import com.pelmenix.taskandcases.cases.detail.adapter.CaseButtonAdapter
import com.pelmenix.taskandcases.cases.detail.adapter.CaseInformationAdapter
import com.pelmenix.taskandcases.domain.model.cases.detail.CaseDetailUIState
import com.pelmenix.tasksandcases.databinding.FragmentCaseDetailDialogBinding
import com.pelmenix.utils.SalesForceManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class CaseDetailDialogFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentCaseDetailDialogBinding? = null
    /**
     * Throws outside the span from onCreateView to onDestroyView, so callbacks that may run later
     * read _binding instead.
     */
    private val binding get() = _binding!!

    private val viewModel: CaseDetailDialogViewModel by viewModels()
    /**
     * Set only by newInstance and never put into the arguments bundle.
     */
    private var caseUpdateListener: CaseDetailDialogViewModel.CaseUpdateListener? = null
    /**
     * Resolved on first use and then cached for the fragment's life; it may be null and is passed
     * on as is.
     */
    private val salesForceManager: SalesForceManager? by lazy { getSalesForceManager() }
    /**
     * Keeps the most recently shown dialog so that its button lambdas can dismiss it; each new
     * dialog replaces the reference.
     */
    private var cciDialog: CCIDialog? = null

    /**
     * Lazy loaded [CaseButtonAdapter] adapter.
     */
    private val caseButtonAdapter: CaseButtonAdapter
        get() =
            binding.rvDetailButtons.adapter as? CaseButtonAdapter
                ?: CaseButtonAdapter { buttonType ->
                    hideKeyboard()
                    viewModel.buttonClicked(buttonType, salesForceManager)
                }.also { newValue -> binding.rvDetailButtons.adapter = newValue }

    /**
     * Lazy loaded [CaseInformationAdapter].
     */
    private val caseInformationAdapter: CaseInformationAdapter
        get() =
            binding.rvDetailItems.adapter as? CaseInformationAdapter ?: CaseInformationAdapter().also { newValue ->
                binding.rvDetailItems.adapter = newValue
            }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root is not attached here because the fragment manager adds the returned view
        // itself.
        _binding = FragmentCaseDetailDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Suppress("MagicNumber")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set in onCreate because onCreateDialog runs after it and reads this style
        // through theme.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogRoundedTheme)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog is BottomSheetDialog) {
            val bottomSheet =
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                // Runs on every start, so the sheet opens fully expanded instead of resting at the
                // peek height, including after the app returns to the foreground.
                behavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : BottomSheetDialog(requireContext(), theme) {
            /**
             * The container and coordinator lookups happen here, once the dialog is attached to
             * its window.
             */
            override fun onAttachedToWindow() {
                super.onAttachedToWindow()

                findViewById<View>(com.google.android.material.R.id.container)?.apply {
                    // Turning off fitsSystemWindows stops the default inset padding, so the
                    // listener below alone decides the spacing.
                    fitsSystemWindows = false
                    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
                        val topMargin = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                        val bottomPadding = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                        // For example, a 24 px status bar gives the container a 24 px top margin,
                        // a 300 px keyboard gives the root 300 px of bottom padding, and a hidden
                        // keyboard resets that padding to 0.
                        updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            this.topMargin = topMargin
                        }
                        binding.root.setPadding(
                            binding.root.paddingLeft,
                            binding.root.paddingTop,
                            binding.root.paddingRight,
                            bottomPadding,
                        )

                        // The insets are returned unconsumed so that child views still receive
                        // them.
                        insets
                    }
                }

                findViewById<View>(com.google.android.material.R.id.coordinator)?.apply {
                    fitsSystemWindows = false
                }
            }
        }
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Handed to the view model on each view creation; an instance that the system recreates
        // has it null and leaves the view model's listener as it was.
        caseUpdateListener?.let { viewModel.caseUpdateListener = it }

        // The full state goes to handleUIState on every emission, while the mapped collectors
        // below use distinctUntilChanged so that the title and visibility are reapplied only when
        // their own value changes.
        viewModel.uiSate.collectOnState(viewLifecycleOwner, Lifecycle.State.RESUMED) { handleUIState(it) }

        viewModel.uiSate
            .map { it.dialogTitle }
            .distinctUntilChanged()
            .collectOnState(viewLifecycleOwner, Lifecycle.State.RESUMED) { handleDialogTitle(it) }

        viewModel.uiSate
            .map { it.showCommentField }
            .distinctUntilChanged()
            .collectOnState(viewLifecycleOwner, Lifecycle.State.RESUMED) { handleCommentField(it) }

        viewModel.uiSate
            .map { it.showCancelField }
            .distinctUntilChanged()
            .collectOnState(viewLifecycleOwner, Lifecycle.State.RESUMED) { handleCancelField(it) }

        // These flag collectors let only true values through and have no distinctUntilChanged; the
        // show methods call back into the view model right after showing their dialog.
        viewModel.uiSate.map { it.showEmptyMessageDialog }
            .filter { it.isTrue() }
            .collectOnState(viewLifecycleOwner, Lifecycle.State.RESUMED) { showEmptyMessageErrorDialog() }

        viewModel.uiSate.map { it.showMessageDialog }
            .filter { it.isTrue() }
            .collectOnState(viewLifecycleOwner, Lifecycle.State.RESUMED) {
                // The map keeps only the Boolean, so the message id is read from the current
                // state; a null id shows nothing.
                viewModel.uiSate.value.messageResId?.let { resId -> showMessageDialog(resId) }
            }

        viewModel.uiSate.map { it.showForbiddenDialog }
            .filter { it.isTrue() }
            .collectOnState(viewLifecycleOwner, Lifecycle.State.RESUMED) { showForbiddenWordDialog() }

        viewModel.uiSate.map { it.isDismissDialog }
            .filter { it.isTrue() }
            .collectOnState(viewLifecycleOwner, Lifecycle.State.RESUMED) { dismiss() }

        clickListener()
        commentListener()

        setKeyboardHeightListener()
    }

    override fun onDestroyView() {
        // Removes the decor-view listener set in setKeyboardHeightListener before the binding is
        // cleared, so the activity window stops calling into this view.
        activity?.window?.decorView?.let { ViewCompat.setOnApplyWindowInsetsListener(it, null) }
        super.onDestroyView()
        _binding = null
    }

    private fun clickListener() {
        binding.clCancel.setOnClickListener { dismiss() }
    }

    @VisibleForTesting
    @Suppress("InterdictedKtimingIs")
    internal fun handleUIState(state: CaseDetailUIState) {
        caseButtonAdapter.submitList(state.caseButtons)
        caseInformationAdapter.submitList(state.caseInformation)

        if (state.showEmptyMessageDialog.isTrue()) {
            showEmptyMessageErrorDialog()
        }

        if (state.isDismissDialog.isTrue()) {
            dismiss()
        }
    }

    @VisibleForTesting
    internal fun handleDialogTitle(title: Int?) {
        // A null title leaves the current text unchanged.
        title?.let { binding.tvTitle.text = getString(it) }
    }

    @VisibleForTesting
    internal fun handleCommentField(showField: Boolean) {
        binding.etComment.show(showField.isTrue())
        binding.tvCounter.show(showField.isTrue())
    }

    @VisibleForTesting
    internal fun handleCancelField(showField: Boolean) {
        binding.clCancel.show(showField)
    }

    private fun commentListener() {
        // The counter starts at 0/100 before the watcher is attached; 100 appears only in this
        // text, and the length is not capped here.
        binding.tvCounter.text = "0/100"
        binding.etComment.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Not important.
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val text = s.toString()
                    // For example, typing "hello" sets the counter to 5/100.
                    binding.tvCounter.text = "${text.length}/100"

                    // The full text is sent to the view model on every change, not only when
                    // editing ends.
                    viewModel.updateComment(text)
                }

                override fun afterTextChanged(s: Editable?) {
                    // Not important.
                }
            },
        )
    }

    private fun showEmptyMessageErrorDialog() {
        // The dialog is shown in the child fragment manager, so it belongs to this sheet; its OK
        // button closes only this dialog through the stored reference.
        cciDialog = CCIDialog.show(
            fragmentManager = childFragmentManager,
            title = getString(R.string.warning),
            message = getString(R.string.please_fill_required_fields),
            positiveButtonText = getString(R.string.ok),
            positiveButtonAction = { cciDialog?.dismiss() },
        )

        viewModel.onErrorDialogShow()
    }

    @VisibleForTesting
    internal fun showMessageDialog(message: Int) {
        // Yes calls the view model's case update listener, while Cancel only closes this
        // confirmation dialog.
        cciDialog = CCIDialog.show(
            fragmentManager = childFragmentManager,
            title = getString(R.string.warning),
            message = getString(message),
            positiveButtonText = getString(R.string.yes),
            negativeButtonText = getString(R.string.Cancel),
            positiveButtonAction = { viewModel.invokeCaseUpdateListener() },
            negativeButtonAction = { cciDialog?.dismiss() },
        )

        viewModel.onErrorDialogShow()
    }

    @VisibleForTesting
    internal fun showForbiddenWordDialog() {
        ForbiddenWordManager.showForbiddenWordDialog(childFragmentManager)
        viewModel.onShowForbiddenDialog()
    }

    private fun setKeyboardHeightListener() {
        // The decor view receives the whole window's insets, which include the keyboard height.
        val rootView = requireActivity().window.decorView

        ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, insets ->
            val keyboardHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            // For example, a height of 0 means the keyboard is hidden, while 300 gives the content
            // 300 px of bottom padding and scrolls to the bottom so that the comment field stays
            // above the keyboard.
            val isKeyboardVisible = keyboardHeight > 0

            // The binding may already be gone when insets arrive, so nothing happens in that case.
            _binding?.let {
                it.content.setPadding(
                    it.content.paddingLeft,
                    it.content.paddingTop,
                    it.content.paddingRight,
                    keyboardHeight,
                )

                if (isKeyboardVisible) {
                    scrollToBottom()
                }
            }

            insets
        }
    }

    private fun scrollToBottom() {
        // post defers the scroll until after the new padding is laid out, and the binding is read
        // again inside because the view may be destroyed before the runnable runs.
        binding.scrollView.post {
            val scrollView = _binding?.scrollView ?: return@post
            // Smooth scrolling is turned off so the jump happens at once, then turned back on for
            // later user scrolls.
            scrollView.isSmoothScrollingEnabled = false
            scrollView.fullScroll(ScrollView.FOCUS_DOWN)
            scrollView.isSmoothScrollingEnabled = true
        }
    }

    companion object {
        /**
         * newInstance stores the params in the arguments bundle under this key; a null params
         * value is stored as null.
         */
        const val ARG_KEY_CASE_DETAIL_PARAMS = "case_detail_params"
        private const val TAG = "CaseDetailDialogFragment"

        /**
         * Shows the case detail dialog.
         *
         * @param fragmentManager    manager of the hosting fragment or activity
         */
        fun show(
            fragmentManager: FragmentManager,
            params: CaseDetailDialogViewModel.CaseDetailParams?,
            caseUpdateListener: CaseDetailDialogViewModel.CaseUpdateListener,
        ): CaseDetailDialogFragment {
            val fragment = newInstance(params, caseUpdateListener)

            // TAG is the tag the dialog fragment is added under in the given manager.
            fragment.show(fragmentManager, TAG)

            return fragment
        }

        private fun newInstance(
            params: CaseDetailDialogViewModel.CaseDetailParams?,
            caseUpdateListener: CaseDetailDialogViewModel.CaseUpdateListener,
        ): CaseDetailDialogFragment {
            val fragment = CaseDetailDialogFragment()

            val arguments = bundleOf(
                ARG_KEY_CASE_DETAIL_PARAMS to params,
            )

            fragment.arguments = arguments
            // Kept only in a field, so it must be set before show adds the fragment; onViewCreated
            // then passes it to the view model.
            fragment.caseUpdateListener = caseUpdateListener

            return fragment
        }
    }
}
