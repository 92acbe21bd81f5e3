package com.pelmenix.common.callcenter.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.pelmenix.common.databinding.DialogCciBinding
import com.pelmenix.extension.hide
import com.pelmenix.extension.show

/**
 * Title, message and up to two buttons. A button whose text is null is hidden. The button actions
 * are kept in memory only, so a dialog recreated by the FragmentManager only dismisses.
 */
class CCIDialog : DialogFragment() {
    private var _binding: DialogCciBinding? = null
    private val binding get() = _binding!!

    private var positiveButtonAction: () -> Unit = {}
    private var negativeButtonAction: () -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogCciBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val autoDismiss = args.getBoolean(ARG_AUTO_DISMISS, true)
        binding.tvTitle.text = args.getString(ARG_TITLE)
        binding.tvDescription.text = args.getString(ARG_MESSAGE)
        setButton(binding.btnPositive, args.getString(ARG_POSITIVE), autoDismiss) { positiveButtonAction() }
        setButton(binding.btnNegative, args.getString(ARG_NEGATIVE), autoDismiss) { negativeButtonAction() }
        // The space between the buttons only makes sense when both are shown.
        binding.viSpace.show(binding.btnPositive.visibility == View.VISIBLE && binding.btnNegative.visibility == View.VISIBLE)
    }

    private fun setButton(button: AppCompatButton, text: String?, autoDismiss: Boolean, action: () -> Unit) {
        if (text == null) {
            button.hide()
            return
        }
        button.show()
        button.text = text
        button.setOnClickListener {
            if (autoDismiss) dismiss()
            action()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val ARG_TITLE = "argTitle"
        private const val ARG_MESSAGE = "argMessage"
        private const val ARG_POSITIVE = "argPositive"
        private const val ARG_NEGATIVE = "argNegative"
        private const val ARG_AUTO_DISMISS = "argAutoDismiss"

        fun newInstance(
            title: String?,
            message: String?,
            positiveButtonText: String? = null,
            negativeButtonText: String? = null,
            positiveButtonAction: () -> Unit = {},
            negativeButtonAction: () -> Unit = {},
            cancelable: Boolean = true,
            autoDismiss: Boolean = true,
        ) = CCIDialog().apply {
            arguments = bundleOf(
                ARG_TITLE to title,
                ARG_MESSAGE to message,
                ARG_POSITIVE to positiveButtonText,
                ARG_NEGATIVE to negativeButtonText,
                ARG_AUTO_DISMISS to autoDismiss,
            )
            this.positiveButtonAction = positiveButtonAction
            this.negativeButtonAction = negativeButtonAction
            isCancelable = cancelable
        }

        /**
         * Shows the dialog and returns it, so callers can dismiss it later. With autoDismiss false
         * the buttons only run their actions and the dialog stays open.
         */
        fun show(
            fragmentManager: FragmentManager,
            title: String?,
            message: String?,
            positiveButtonText: String? = null,
            negativeButtonText: String? = null,
            positiveButtonAction: () -> Unit = {},
            negativeButtonAction: () -> Unit = {},
            cancelable: Boolean = true,
            autoDismiss: Boolean = true,
        ): CCIDialog = newInstance(
            title,
            message,
            positiveButtonText,
            negativeButtonText,
            positiveButtonAction,
            negativeButtonAction,
            cancelable,
            autoDismiss,
        ).also {
            it.show(fragmentManager, CCIDialog::class.simpleName)
        }
    }
}
