/*
 * A bottom sheet that lets the user pick a reject reason from a list or type a comment, then
 * dismisses and calls the view model's save. The companion show builds the fragment, keeps the
 * listener in a plain field and shows it. onViewCreated hands that listener to the view model,
 * starts loading reasons, wires the text watcher and buttons, and collects uiState in two
 * coroutines: one updates the button, comment field and counter, the other resubmits the list only
 * when it changes. Insets are handled twice: inside the dialog container, and on the activity's
 * decor view, whose listener onDestroyView removes.
 */
package com.pelmenix.jobs.customerselfserviceapprovals.rejectreason

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmenix.extension.getAppBridge
import com.pelmenix.extension.hideKeyboard
import com.pelmenix.extension.isFalse
import com.pelmenix.extension.show
import com.pelmenix.feature.core.R
import com.pelmenix.jobs.customerselfserviceapprovals.rejectreason.CustomerSelfServiceApprovalsReasonViewModel.RejectReasonListener
import com.pelmenix.jobs.customerselfserviceapprovals.rejectreason.adapter.CustomerSelfServiceApprovalsReasonAdapter
import com.pelmenix.jobs.databinding.FragmentCustomerSelfServiceApprovalsReasonDialogBinding
import com.pelmenix.jobs.domain.customerselfserviceapprovals.model.RejectReasonUIItem
import com.pelmenix.utils.AppBridge
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class CustomerSelfServiceApprovalsReasonDialogFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentCustomerSelfServiceApprovalsReasonDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView; callbacks that can fire after the
     * view is gone read _binding instead.
     */
    private val binding get() = _binding!!

    private val viewModel: CustomerSelfServiceApprovalsReasonViewModel by viewModels()
    /**
     * Resolved on first read in onViewCreated; it may be null and is passed to the view model as
     * is.
     */
    private val appBridge: AppBridge? by lazy { getAppBridge() }

    /**
     * Lives only in this instance and is not put in arguments, so a fragment recreated by the
     * system starts with null here.
     */
    private var rejectReasonListener: RejectReasonListener? = null

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            rejectReasonListener: RejectReasonListener,
        ): CustomerSelfServiceApprovalsReasonDialogFragment {
            return newInstance(rejectReasonListener).also {
                it.show(fragmentManager, TAG)
            }
        }

        private fun newInstance(
            rejectReasonListener: RejectReasonListener,
        ) = CustomerSelfServiceApprovalsReasonDialogFragment().apply {
                // The bundle stays empty; the listener is set on the instance directly.
                arguments = bundleOf()
                this.rejectReasonListener = rejectReasonListener
            }

        private const val TAG = "CustomerSelfServiceApprovalsReasonDialogFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCustomerSelfServiceApprovalsReasonDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before onCreateDialog reads theme to build the dialog.
        setStyle(STYLE_NORMAL, com.pelmenix.feature.core.R.style.BottomSheetDialogRoundedTheme)
    }

    override fun onStart() {
        super.onStart()
        // Get the bottom sheet dialog instance
        val bottomSheetDialog = dialog as? BottomSheetDialog ?: return
        // design_bottom_sheet is the Material sheet frame; if it is missing, the behavior setup
        // below is skipped.
        val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        val behavior = BottomSheetBehavior.from(bottomSheet)

        // Automatic peek height, together with skipCollapsed and the expanded state below,
        // makes the sheet open fully at its content height.
        behavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
        // Set the initial state of the bottom sheet to expanded
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Prevent the bottom sheet from collapsing to a smaller state
        behavior.skipCollapsed = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme is the style set in onCreate.
        return object : BottomSheetDialog(requireContext(),theme) {
            override fun onAttachedToWindow() {
                super.onAttachedToWindow()

                // container is the outer frame of the Material bottom sheet dialog.
                val parent = findViewById<View>(com.google.android.material.R.id.container)

                if (parent != null) {
                    // Disable system window fitting; insets are handled manually below
                    parent.fitsSystemWindows = false

                    // Set a custom insets listener to handle window insets manually
                    ViewCompat.setOnApplyWindowInsetsListener(parent) { _, insets ->
                        // Get the insets for the IME (keyboard)
                        val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
                        // Only the status bar top inset is used here; navigation bar insets are
                        // not applied in this listener.
                        val barInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())

                        // Apply the status bar inset as top margin
                        val layoutParams = parent.layoutParams as ViewGroup.MarginLayoutParams
                        // The top margin keeps the fully expanded sheet from sliding under the
                        // status bar.
                        layoutParams.topMargin = barInsets.top
                        parent.layoutParams = layoutParams

                        // Apply padding to the root of the binding layout for IME insets (bottom)
                        binding.root.updatePadding(
                            bottom = imeInsets.bottom
                        )

                        // Return the insets unchanged
                        insets
                    }
                }

                // The coordinator also stops fitting system windows, so it adds no padding of its
                // own on top of the manual insets.
                findViewById<View>(com.google.android.material.R.id.coordinator)
                    ?.fitsSystemWindows = false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener set by newInstance is handed to the view model here; after recreation the
        // field is null and the view model keeps the listener it already holds.
        rejectReasonListener?.let { viewModel.rejectReasonListener = it }
        // Runs on every view creation, so recreating the view starts the load again.
        viewModel.loadCustomerSelfServiceRejectReasons(appBridge)
        setListener()
        clickListener()
        listenUIState()
        setKeyboardHeightListener()
    }

    private fun setListener() {
        binding.etOther.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every edit sends the full text; the counter and the save button get their values
                // back through uiState.
                viewModel.onCommentTextChanged(s.toString())
            }
        })
    }

    private fun clickListener() {
        binding.clCancel.setOnClickListener {
            dismiss()
        }
        binding.btnSave.setOnClickListener {
            // The keyboard is hidden first so it does not stay up after the sheet closes; dismiss
            // commits asynchronously, so the view model is still usable for onClickSave right
            // after.
            hideKeyboard()
            dismiss()
            viewModel.onClickSave()
        }
    }

    private fun listenUIState() {
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view pauses and restarts on resume, picking up the latest
            // state again.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.uiState
                    .collect { uiState ->
                        handleUIState(uiState)
                    }
            }
        }

        // Mapping to reasonItems and dropping equal values means typing a comment, which only
        // changes other fields, does not resubmit the list.
        val itemsFlow = viewModel.uiState
            .map { it.reasonItems }
            .distinctUntilChanged()
        val itemsLifecycleOwner = viewLifecycleOwner
        itemsLifecycleOwner.lifecycleScope.launch {
            itemsLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                itemsFlow
                    .collect { items ->
                        handleListItems(items)
                    }
            }
        }
    }

    private fun handleUIState(uiState: CustomerSelfServiceApprovalsReasonUIState) {
        binding.btnSave.isEnabled = uiState.isSaveButtonEnabled
        binding.etOther.show(uiState.isShowComment)
        binding.tvCharacterCounter.show(uiState.isShowComment)
        // When the comment field is hidden, the keyboard is closed so it is not left open for a
        // field that is gone.
        if (uiState.isShowComment.isFalse()){
            hideKeyboard()
        }
        // The string resource gets commentLength then maxOtherMessageLength, and the result is
        // wrapped in parentheses.
        binding.tvCharacterCounter.text = "(${getString(
            com.pelmenix.feature.core.R.string.character_counter,
            uiState.commentLength,
            uiState.maxOtherMessageLength)})"
    }

    private fun handleListItems(reasonItems: List<RejectReasonUIItem>?) {
        getAdapter().submitList(reasonItems)
    }

    private fun getAdapter(): CustomerSelfServiceApprovalsReasonAdapter {
        // The adapter is created on the first list and then found again on the RecyclerView, so
        // later calls reuse it for the life of this view.
        var adapter = binding.rvReasonItems.adapter as? CustomerSelfServiceApprovalsReasonAdapter
        if (adapter == null) {
            adapter = CustomerSelfServiceApprovalsReasonAdapter{
                viewModel.onSelectedItem(it)
                // Choosing a reason clears the comment; through the text watcher this also sends
                // an empty string to onCommentTextChanged.
                binding.etOther.setText("")
            }
            binding.rvReasonItems.adapter = adapter
            // With no item animator, resubmitted lists redraw without change animations.
            binding.rvReasonItems.itemAnimator = null
        }
        return adapter
    }

    /**
     * Pads the content by the keyboard height and scrolls to the bottom
     * while the keyboard is open.
     */
    private fun setKeyboardHeightListener() {
        // This listener sits on the activity's decor view, not the dialog's, and replaces any
        // listener already set there until onDestroyView clears it.
        ViewCompat.setOnApplyWindowInsetsListener(requireActivity().window.decorView) { _, windowInsets ->

            // Get the IME (keyboard) height
            val imeInsets: Insets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
            val keyboardHeight = imeInsets.bottom

            // For example, a bottom IME inset of 0 clears the padding and skips the scroll; 800
            // pads the content by 800 and scrolls down.
            val isKeyboardOpen = keyboardHeight > 0
            // Insets can arrive after the view is destroyed, so a null binding makes this a no-op.
            _binding?.apply {
                content.updatePadding(bottom = keyboardHeight)

                // Scroll the content when the keyboard is open
                if (isKeyboardOpen) {
                    scrollToBottom()
                }
            }
            windowInsets
        }
    }

    // Scroll to the bottom of the scroll view without smooth scrolling
    private fun scrollToBottom() {
        // Posting lets the new bottom padding take effect in layout before scrolling, so the
        // scroll reaches the real bottom.
        binding.scrollView.post {
            _binding?.scrollView?.apply {
                // Smooth scrolling is turned off only for this jump and turned back on right
                // after.
                isSmoothScrollingEnabled = false
                fullScroll(View.FOCUS_DOWN)
                isSmoothScrollingEnabled = true
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the decor view listener first stops it from keeping this fragment reachable and
        // from running against a destroyed view.
        ViewCompat.setOnApplyWindowInsetsListener(requireActivity().window.decorView, null)
        _binding = null
    }

}
