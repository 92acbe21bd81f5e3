/*
 * Shows a bottom sheet for a single call-center entry and reports the user's choice to a listener.
 * The companion show stores the entry in the fragment arguments under ARG_KEY_ITEM, sets the
 * listener and shows the sheet. After the view is created, setItem reads the entry back, fills in
 * the name and wires the buttons; the call and mail buttons dismiss the sheet and then pass the
 * entry to the listener. onCreateDialog adds bottom padding for the keyboard and opens the sheet
 * fully expanded. The binding is valid only between onCreateView and onDestroyView.
 */
package com.pelmenix.common.callcenter.detail

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentManager
import com.pelmenix.common.callcenter.domain.usecase.GetTranslatedCallCenterPersonName
import com.pelmenix.common.callcenter.selection.CallCenterSelectionDialog
import com.pelmenix.common.databinding.FragmentCallCenterDetailBinding
import com.pelmenix.data.model.callcenter.CallCenterItem
import com.pelmenix.extension.makeRTLSupported
import com.pelmenix.extension.orHyphen
import com.pelmenix.feature.core.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CallCenterDetailDialog : BottomSheetDialogFragment() {
    /**
     * Backing field for binding; reading binding while this is null throws.
     */
    private var _binding: FragmentCallCenterDetailBinding? = null
    private val binding get() = _binding!!

    /**
     * Set through setListener, which the companion show calls before showing; while it is null the
     * buttons only dismiss.
     */
    private var actionListener: OnCallCenterActionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so that theme already holds it when onCreateDialog passes
        // it to BottomSheetDialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogRoundedTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentCallCenterDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setItem()
    }

    private fun setItem() {
        // With no arguments, or no entry under the key, the name keeps its layout text and no
        // click listeners are set, so the buttons do nothing.
        arguments?.let { args ->
            val callCenter =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // API 33 and up use the typed overload; older versions use the deprecated
                    // getter with a safe cast, so a value of the wrong type becomes null.
                    args.getParcelable(ARG_KEY_ITEM, CallCenterItem::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    args.getParcelable(ARG_KEY_ITEM) as? CallCenterItem
                }

            if (callCenter != null) {
                // The raw personName goes through the translation helper first, then orHyphen and
                // makeRTLSupported.
                binding.tvFullName.text =
                    GetTranslatedCallCenterPersonName.getTranslatedPersonName(
                        requireContext(),
                        callCenter.personName
                    ).orHyphen().makeRTLSupported()

                binding.btnCall.setOnClickListener {
                    // The sheet is dismissed before the listener is called.
                    dismiss()
                    actionListener?.onCallCenterCallClicked(callCenter)
                }
                binding.btnSendMail.setOnClickListener {
                    dismiss()
                    actionListener?.onCallCenterEmailClicked(callCenter)
                }
                binding.btnCancel.setOnClickListener { dismiss() }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =
            object : BottomSheetDialog(requireContext(), theme) {
                override fun onAttachedToWindow() {
                    super.onAttachedToWindow()

                    val bottomSheetLayout =
                        findViewById<View>(com.google.android.material.R.id.container)
                    bottomSheetLayout?.apply {
                        // With system-window fitting off, the listener below handles the bottom
                        // inset and applies only the keyboard height.
                        fitsSystemWindows = false
                        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
                            val imeInsetsType = WindowInsetsCompat.Type.ime()
                            val imeInsets = insets.getInsets(imeInsetsType)
                            // For example, an 800 px keyboard gives the root 800 px of bottom
                            // padding, and a hidden keyboard gives 0. The insets are returned
                            // without being consumed.
                            binding.root.updatePadding(bottom = imeInsets.bottom)
                            insets
                        }
                    }

                    val coordinatorLayout =
                        findViewById<View>(com.google.android.material.R.id.coordinator)
                    coordinatorLayout?.fitsSystemWindows = false
                }
            }

        // The sheet view is looked up when the dialog is shown, after design_bottom_sheet has been
        // created.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById(
                com.google.android.material.R.id.design_bottom_sheet
            ) as? FrameLayout
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // The sheet opens fully expanded, skips the collapsed state and cannot be dragged.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
                behavior.isDraggable = false
            }
        }

        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding once the view is destroyed.
        _binding = null
    }

    fun setListener(listener: OnCallCenterActionListener) {
        actionListener = listener
    }

    interface OnCallCenterActionListener {
        fun onCallCenterCallClicked(callCenterItem: CallCenterItem)
        fun onCallCenterEmailClicked(callCenterItem: CallCenterItem)
    }

    companion object {
        /**
         * The same key is written by show and read by setItem.
         */
        private const val ARG_KEY_ITEM = "argKeyItem"

        /**
         * Returns the dialog that is already shown, using the class's simple name as the fragment
         * tag.
         */
        fun show(
            fragmentManager: FragmentManager,
            callCenter: CallCenterItem,
            listener: OnCallCenterActionListener,
        ) = CallCenterDetailDialog().apply {
            setListener(listener)
            arguments = bundleOf(
                ARG_KEY_ITEM to callCenter
            )
        }.also {
            it.show(fragmentManager, CallCenterDetailDialog::class.simpleName)
        }
    }
}
