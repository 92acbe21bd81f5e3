/*
 * Shows a rounded bottom sheet with an outlet's number and name, a button to return to the visit
 * and a cancel button. The companion's show puts the parcelable params into the fragment's
 * arguments and attaches the listener, and onViewCreated reads the params back to bind the texts
 * and clicks.
 */
package com.pelmenix.feature.core.ui.outletvisitdialog

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.pelmenix.feature.core.R
import com.pelmenix.feature.core.databinding.FragmentDialogOuletVisitBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.parcelize.Parcelize

class OutletVisitDialogFragment : BottomSheetDialogFragment() {
    private var _binding: FragmentDialogOuletVisitBinding? = null
    /**
     * Throws when read outside the span between onCreateView and onDestroyView, because _binding
     * is null there.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Set only through setListener and not kept in the arguments, so after the system recreates
     * the fragment it stays null and the return button only dismisses.
     */
    private var buttonClickListener: OutletVisitButtonClickListener? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDialogOuletVisitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (arguments?.let {
            // The typed getParcelable exists from Android 13 on; older versions use the untyped
            // call with a safe cast, which gives null for a missing or wrongly typed value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    ARG_KEY_PARAMS,
                    OutletVisitParams::class.java
                )
            } else {
                it.getParcelable<Parcelable>(ARG_KEY_PARAMS) as? OutletVisitParams
            }
        })?.apply {
            // Runs only when params were found; otherwise the texts keep their layout values and
            // neither button reacts.
            binding.apply {
                tvOutletId.text = outletNo ?: ""
                tvOutletName.text = outletName ?: ""
                btnReturnToVisit.setOnClickListener {
                    buttonClickListener?.onReturnToVisitClicked()
                    dismiss()
                }
                btnCancel.setOnClickListener {
                    dismiss()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so that the style is set before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogRoundedTheme)
    }

    fun setListener(listener: OutletVisitButtonClickListener) {
        buttonClickListener = listener
    }

    interface OutletVisitButtonClickListener {
        fun onReturnToVisitClicked()
    }

    @Parcelize
    data class OutletVisitParams(
        val outletNo: String?,
        val outletName: String?
    ) : Parcelable

    companion object {
        private const val ARG_KEY_PARAMS = "argKeyParams"


        fun show(
            fragmentManager: FragmentManager,
            param: OutletVisitParams,
            listener: OutletVisitButtonClickListener
        ) = OutletVisitDialogFragment().apply {
            // The params go in the arguments so they survive recreation, unlike the listener.
            arguments = bundleOf(ARG_KEY_PARAMS to param)
            setListener(listener)
        }.show(
            fragmentManager,
            OutletVisitDialogFragment::class.simpleName
        )
    }


}
