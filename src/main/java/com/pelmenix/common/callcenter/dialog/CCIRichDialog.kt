package com.pelmenix.common.callcenter.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.pelmenix.common.R
import com.pelmenix.common.databinding.DialogCciRichBinding

/**
 * Warning with formatted (HTML) text and a single button, shown when a comment holds a forbidden
 * word. It only informs; the button closes it.
 */
class CCIRichDialog : DialogFragment() {
    private var _binding: DialogCciRichBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogCciRichBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = getString(R.string.warning)
        binding.tvDescription.text =
            HtmlCompat.fromHtml(FORBIDDEN_WORD_MESSAGE, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.btnPositive.text = getString(R.string.ok)
        binding.btnPositive.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val FORBIDDEN_WORD_MESSAGE =
            "Your text contains <b>words that are not allowed</b>. Please change it and try again."

        fun show(fragmentManager: FragmentManager): CCIRichDialog =
            CCIRichDialog().also { it.show(fragmentManager, CCIRichDialog::class.simpleName) }
    }
}
