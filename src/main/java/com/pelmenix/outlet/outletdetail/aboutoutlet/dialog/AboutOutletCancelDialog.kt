/*
 * Shows a bottom sheet that asks for a note before a visit is cancelled, and hands a valid note to
 * a caller-supplied listener. On Save, the note is first checked for forbidden words against the
 * selected country, then checked for blankness, and only then passed to the listener before the
 * sheet closes. The view binding exists only between onCreateView and onDestroyView. The custom
 * dialog turns off system-window fitting and pads the content by the keyboard height instead.
 */
package com.pelmenix.outlet.outletdetail.aboutoutlet.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentManager
import com.pelmenix.common.utils.ForbiddenWordManager
import com.pelmenix.extension.getSalesForceManager
import com.pelmenix.extension.isTrue
import com.pelmenix.feature.core.R
import com.pelmenix.outlet.databinding.FragmentDialogAboutOutletCancelBinding
import com.pelmenix.utils.SalesForceManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AboutOutletCancelDialog : BottomSheetDialogFragment() {
    private var _binding: FragmentDialogAboutOutletCancelBinding? = null
    /**
     * Throws if read while _binding is null, i.e. before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Resolved lazily on the first forbidden-word check and may be null.
     */
    private val salesForceManager: SalesForceManager? by lazy { getSalesForceManager() }

    /**
     * Kept only in memory; if it is null, a valid note is dropped but the sheet still dismisses.
     */
    private var cancelListener: OnVisitCancelListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is built, because onCreateDialog reads the resulting theme.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogRoundedTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentDialogAboutOutletCancelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnSave.setOnClickListener { onCancelPerformed() }
        // Closing this way never notifies the listener.
        binding.btnCancel.setOnClickListener { dismiss() }
    }

    private fun onCancelPerformed() {
        // Runs before the blank check, so a note with a forbidden word opens the warning dialog
        // and the sheet stays open.
        if (checkForbiddenWord().isTrue()) {
            ForbiddenWordManager.showForbiddenWordDialog(childFragmentManager)
            return
        }

        // A whitespace-only note such as "   " counts as blank, so it shows the toast and keeps
        // the sheet open.
        binding.etNote.text.toString().let { note ->
            if (note.isNotBlank()) {
                cancelListener?.onVisitCancelled(note)
                dismiss()
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(com.pelmenix.outlet.R.string.empty_note_warning),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not retained.
        _binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        object : BottomSheetDialog(requireContext(), theme) {
            override fun onAttachedToWindow() {
                super.onAttachedToWindow()
                findViewById<View>(com.google.android.material.R.id.container)?.let { container ->
                    container.fitsSystemWindows = false

                    // Keep the content above the keyboard by padding it with the IME inset
                    ViewCompat.setOnApplyWindowInsetsListener(container) { _, insets ->
                        val imeBottomInset = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom

                        // For example, a 300 px keyboard gives 300 px of bottom padding, and when
                        // the keyboard hides the inset of 0 resets it.
                        binding.root.updatePadding(bottom = imeBottomInset)

                        // Returned unconsumed so other views still receive the insets.
                        insets
                    }
                }

                // Also disabled here so only the manual IME padding offsets the content.
                findViewById<View>(com.google.android.material.R.id.coordinator)?.let { coordinator ->
                    coordinator.fitsSystemWindows = false
                }
            }
        }

    fun setListener(listener: OnVisitCancelListener) {
        this.cancelListener = listener
    }

    private fun checkForbiddenWord(): Boolean {
        val plainNote = binding.etNote.text.toString()
        // A null country is passed on as is when no manager is available.
        return ForbiddenWordManager.hasForbiddenWord(plainNote, salesForceManager?.getPrefSelectedCountry())
    }

    interface OnVisitCancelListener {
        fun onVisitCancelled(note: String)
    }

    companion object {
        /**
         * Attaches the listener before showing and uses the class simple name as the fragment tag.
         */
        fun show(fragmentManager: FragmentManager, listener: OnVisitCancelListener) {
            AboutOutletCancelDialog().apply {
                setListener(listener)
                show(fragmentManager, AboutOutletCancelDialog::class.simpleName)
            }
        }
    }
}
