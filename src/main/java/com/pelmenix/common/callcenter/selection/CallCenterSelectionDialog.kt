/*
 * Shows a bottom-sheet list of call centers and reports the row the user taps. The companion show
 * puts the list into the arguments as a parcelable ArrayList. onViewCreated reads it into the
 * adapter, which the adapter property creates and attaches on first use. Tapping a row calls the
 * listener and then dismisses. When the sheet is shown, it is capped at 66% of the screen height,
 * expanded and made non-draggable. The companion show does not set a listener, so the caller sets
 * one on the returned instance.
 */
package com.pelmenix.common.callcenter.selection

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.pelmenix.common.callcenter.selection.adapter.CallCenterSelectionAdapter
import com.pelmenix.common.databinding.FragmentDialogCallCenterSelectionBinding
import com.pelmenix.data.model.callcenter.CallCenterItem
import com.pelmenix.feature.core.R
import com.pelmenix.feature.core.ui.decoration.BottomSpaceItemDecoration
import com.pelmenix.feature.core.ui.decoration.DividerItemDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CallCenterSelectionDialog : BottomSheetDialogFragment() {
    private var _binding: FragmentDialogCallCenterSelectionBinding? = null
    private val binding get() = _binding!!

    /**
     * Null until setSelectionListener is called; while it is null, a selection only dismisses the
     * sheet.
     */
    private var listener: OnCallCenterSelectListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogRoundedTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentDialogCallCenterSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setItems reads the adapter property, which attaches the adapter and its decorations.
        setItems()
        setListeners()
    }

    private fun setListeners() = with(binding) {
        // Cancel dismisses without calling the listener.
        btnCancel.setOnClickListener { dismiss() }
    }

    private fun setItems() {
        arguments?.let { args ->
            val items = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelableArrayList(ARG_KEY_ITEMS, CallCenterItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelableArrayList<CallCenterItem>(ARG_KEY_ITEMS)
            }

            // If the list is missing, the adapter property is never read, so the RecyclerView has
            // no adapter.
            if (items != null) {
                adapter.submitList(items)
            }
        }
    }

    private fun onCallCenterSelected(callCenterItem: CallCenterItem) {
        // Here the listener runs before the dismissal, the reverse of the order in the detail
        // dialog.
        listener?.onCallCenterSelected(callCenterItem)
        dismiss()
    }

    /**
     * Reuses the adapter already set on the RecyclerView, so repeated reads give the same
     * instance. A recreated view gets a new adapter.
     */
    private val adapter: CallCenterSelectionAdapter
        get() = (binding.rvCallCenters.adapter as? CallCenterSelectionAdapter) ?: run {
            val adapter = CallCenterSelectionAdapter(::onCallCenterSelected)
            binding.rvCallCenters.adapter = adapter
            // Checking the decoration count stops the divider and bottom space from being added
            // twice to the same RecyclerView.
            if (binding.rvCallCenters.itemDecorationCount == 0) {
                // Dividers are inset by margin_medium with includeLast false, and margin_x_large
                // is passed as the bottom space.
                val dividerPadding = resources.getDimensionPixelSize(R.dimen.margin_medium)
                binding.rvCallCenters.addItemDecoration(
                    DividerItemDecoration(
                        context = requireContext(),
                        includeLast = false,
                        innerMargin = dividerPadding
                    )
                )
                binding.rvCallCenters.addItemDecoration(
                    BottomSpaceItemDecoration(
                        bottomSpace = resources.getDimensionPixelSize(R.dimen.margin_x_large)
                    )
                )
            }
            adapter
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById(
                com.google.android.material.R.id.design_bottom_sheet
            ) as? FrameLayout

            bottomSheet?.let { view ->
                val screenHeight = view.resources.displayMetrics.heightPixels
                val maxAllowedHeight =
                    (screenHeight * BOTTOMSHEET_HEIGHT_TO_SCREEN_HEIGHT_RATIO).toInt()

                // Uses the height measured when the sheet is shown; the sheet is only ever shrunk,
                // never grown.
                if (view.height > maxAllowedHeight) {
                    val layoutParams = view.layoutParams
                    layoutParams.height = maxAllowedHeight
                    view.layoutParams = layoutParams
                }

                // The sheet opens expanded, skips the collapsed state and cannot be dragged.
                val behavior = BottomSheetBehavior.from(view)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
                behavior.isDraggable = false
            }
        }

        return dialog
    }

    fun setSelectionListener(listener: OnCallCenterSelectListener) {
        this.listener = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding once the view is destroyed.
        _binding = null
    }

    fun interface OnCallCenterSelectListener {
        fun onCallCenterSelected(callCenterItem: CallCenterItem)
    }

    companion object {
        private const val ARG_KEY_ITEMS = "argKeyItems"

        /**
         * The largest share of the screen height the sheet may take up.
         */
        private const val BOTTOMSHEET_HEIGHT_TO_SCREEN_HEIGHT_RATIO = 0.66

        fun show(fragmentManager: FragmentManager, callCenters: List<CallCenterItem>) =
            CallCenterSelectionDialog().apply {
                arguments = Bundle().apply {
                    // The list is copied into an ArrayList because putParcelableArrayList accepts
                    // only an ArrayList.
                    putParcelableArrayList(ARG_KEY_ITEMS, ArrayList(callCenters))
                }
            }.also {
                it.show(fragmentManager, CallCenterSelectionDialog::class.simpleName)
            }
    }
}
