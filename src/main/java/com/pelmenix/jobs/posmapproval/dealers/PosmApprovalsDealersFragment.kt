package com.pelmenix.jobs.posmapproval.dealers

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmenix.extension.orZero
import com.pelmenix.feature.core.R
import com.pelmenix.feature.core.ui.decoration.DividerItemDecoration
import com.pelmenix.feature.core.ui.toolbar.ToolbarProvider
import com.pelmenix.jobs.databinding.FragmentPosmApprovalsDealersDialogBinding
import com.pelmenix.jobs.domain.posmApproval.model.DealerUIListItem
import com.pelmenix.jobs.domain.posmApproval.model.PosmApprovalsUIState
import com.pelmenix.jobs.posmapproval.PosmApprovalsViewModel
import com.pelmenix.jobs.posmapproval.adapter.PosmApprovalsDealersAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch

/**
 * Bottom sheet showing the dealers of one material from the activity-scoped view model; amount
 * edits are kept locally and handed to the view model only when Save is pressed.
 */
class PosmApprovalsDealersFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws if it is read
     * outside that window.
     */
    private var _binding: FragmentPosmApprovalsDealersDialogBinding? = null

    private val viewModel: PosmApprovalsViewModel by activityViewModels()

    private val binding get() = _binding!!

    /**
     * Keyed by dealer item, so a second edit to the same dealer replaces the first and only the
     * last typed value per key reaches the view model.
     */
    private val pendingUpdates = mutableMapOf<DealerUIListItem, Int>()

    /**
     * Falls back to -1 only when there is no arguments bundle; a bundle without the key reads as 0
     * through getInt.
     */
    private val requestId by lazy { arguments?.getInt(ARG_REQUEST_ID) ?: -1 }
    private val materialId by lazy { arguments?.getInt(ARG_MATERIAL_ID) ?: -1 }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPosmApprovalsDealersDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so the rounded theme is set before onCreateDialog builds the dialog
        // with it.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogRoundedTheme)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog as? BottomSheetDialog
        // Repeated on every start, so returning to the screen reopens the sheet fully expanded
        // instead of at its peek height.
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.also {
            val behavior = BottomSheetBehavior.from(it)
            behavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // An anonymous subclass is used so inset handling can be installed once the sheet's
        // internal views exist in the window.
        return object : BottomSheetDialog(requireContext(), theme) {
            override fun onAttachedToWindow() {
                super.onAttachedToWindow()

                findViewById<View>(com.google.android.material.R.id.container)?.also { container ->
                    container.fitsSystemWindows = false
                    ViewCompat.setOnApplyWindowInsetsListener(container) { _, insets ->
                        val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())

                        val toolbar = (activity as? ToolbarProvider)?.provideToolbar()
                        // Becomes 0 when the activity is not a ToolbarProvider or gives no
                        // toolbar, so the sheet then starts at the top edge.
                        val toolbarMargin = toolbar?.bottom.orZero()

                        container.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            // The top margin equals the toolbar's bottom, which keeps the sheet
                            // below the toolbar.
                            topMargin = toolbarMargin
                        }

                        // Padding by the keyboard height lifts the list above the on-screen
                        // keyboard; it is 0 while the keyboard is hidden.
                        binding.root.updatePadding(bottom = imeInsets.bottom)

                        // Insets are returned unconsumed so child views still receive them.
                        insets
                    }
                }

                // Disable inset handling for coordinator
                findViewById<View>(com.google.android.material.R.id.coordinator)?.also {
                    it.fitsSystemWindows = false
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listenUIState()
        clickListener()
    }

    private fun listenUIState() {
        val uiState = viewModel.uiState

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the fragment leaves RESUMED and starts again on resume, so
            // each resume reapplies the current state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                uiState.collect {
                    loadUIState(it)
                }
            }
        }
    }

    fun loadUIState(uiState: PosmApprovalsUIState) {
        val materials = uiState.materials
        // If no material matches materialId, the title is shown blank.
        val material = materials?.firstOrNull { it.materialId == materialId }
        binding.tvMaterialName.text = material?.materialName ?: ""

        // A null dealer list is shown as an empty list.
        val dealers = uiState.dealers ?: emptyList()
        getAdapter().submitList(dealers)
    }

    private fun getAdapter(): PosmApprovalsDealersAdapter {
        // The adapter is created on the first state emission and reused afterwards, so the
        // callback and decoration are set up only once.
        var adapter = binding.rvPosmApprovalsDealers.adapter as? PosmApprovalsDealersAdapter

        if (adapter == null) {
            adapter = PosmApprovalsDealersAdapter(onAmountChanged = { dealer, newAmount ->
                // Store the change but don't update the model yet
                pendingUpdates[dealer] = newAmount.toIntOrNull().orZero()
            })

            binding.rvPosmApprovalsDealers.adapter = adapter

            // Prevents stacking a second divider if the adapter is ever recreated on the same
            // RecyclerView.
            if (binding.rvPosmApprovalsDealers.itemDecorationCount == 0) {
                binding.rvPosmApprovalsDealers.addItemDecoration(
                    DividerItemDecoration(
                        requireContext(),
                    )
                )
            }
        }

        return adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references so the fragment does not hold its views after they are destroyed.
        _binding = null
    }

    companion object {
        private const val ARG_REQUEST_ID = "arg_request_id"
        private const val ARG_MATERIAL_ID = "arg_material_id"
        /**
         * Ids go into the arguments bundle, which survives fragment recreation, and are read
         * lazily afterwards.
         */
        fun newInstance(requestId: Int, materialId: Int): PosmApprovalsDealersFragment {
            return PosmApprovalsDealersFragment().apply {
                arguments = bundleOf(ARG_REQUEST_ID to requestId, ARG_MATERIAL_ID to materialId)
            }
        }
    }

    private fun clickListener() {
        binding.clCancel.setOnClickListener {
            // Closes without sending pendingUpdates to the view model.
            dismiss()
        }

        binding.btnSave.setOnClickListener {
            // Apply all the changes when Save is clicked
            pendingUpdates.forEach { (item, newAmount) ->
                viewModel.updateDealerAmount(requestId, materialId, item, newAmount)
            }
            // Clearing after sending ensures the same edits are not sent again.
            pendingUpdates.clear()
            dismiss()
        }
    }

}
