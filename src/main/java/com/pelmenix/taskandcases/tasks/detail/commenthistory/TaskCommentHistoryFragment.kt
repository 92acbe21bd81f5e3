/*
 * Shows a task's comment history as a bottom sheet that opens fully expanded and closes on its OK
 * button. Callers go through show, which packs the list into the fragment arguments. onCreate
 * reads the list back, and onViewCreated hands it to a TaskCommentHistoryAdapter on a vertical
 * list. onCreateDialog builds a BottomSheetDialog that turns off system-window fitting; it then
 * sets the sheet's top margin from the activity toolbar and the content's bottom padding from the
 * keyboard height. The view binding exists only between onCreateView and onDestroyView.
 */
package com.pelmenix.taskandcases.tasks.detail.commenthistory

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelmenix.extension.orZero
import com.pelmenix.feature.core.R
import com.pelmenix.feature.core.ui.toolbar.ToolbarProvider
import com.pelmenix.taskandcases.domain.model.tasks.detail.commenthistory.TaskCommentHistoryItem
import com.pelmenix.tasksandcases.databinding.FragmentTaskCommentHistoryDialogBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class TaskCommentHistoryFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws if it is read outside that
     * span.
     */
    private var _binding: FragmentTaskCommentHistoryDialogBinding? = null
    /**
     * Filled from the arguments in onCreate, which runs before onViewCreated builds the adapter
     * from it.
     */
    private var commentHistoryList: List<TaskCommentHistoryItem> = emptyList()
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTaskCommentHistoryDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is built, because onCreateDialog passes the resulting theme
        // to the BottomSheetDialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogRoundedTheme)
        // Missing arguments, or no entry under the key, leave an empty list, and the sheet then
        // shows no items.
        commentHistoryList = arguments?.let {
            // API 33 and above use the typed overload; older versions fall back to the deprecated
            // one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList(ARG_KEY_TASK_COMMENT_HISTORY_LIST, TaskCommentHistoryItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableArrayList<TaskCommentHistoryItem>(ARG_KEY_TASK_COMMENT_HISTORY_LIST)
            }
        } ?: emptyList()
    }

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.let { dialog ->
            val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                // Opening in STATE_EXPANDED with skipCollapsed set means a downward drag hides the
                // sheet instead of stopping at the peek height.
                behavior.apply {
                    peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
                    state = BottomSheetBehavior.STATE_EXPANDED
                    skipCollapsed = true
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : BottomSheetDialog(requireContext(), theme) {
            override fun onAttachedToWindow() {
                super.onAttachedToWindow()
                // The container and the coordinator both stop fitting system windows, so the
                // insets listener below is what offsets the sheet.
                findViewById<View>(com.google.android.material.R.id.container)?.let { bottomSheet ->
                    bottomSheet.fitsSystemWindows = false
                    // Keep the sheet below the toolbar and its content above the keyboard
                    ViewCompat.setOnApplyWindowInsetsListener(bottomSheet) { _, windowInsets ->
                        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
                        // The ime bottom inset is zero while the keyboard is hidden, which removes
                        // the padding again.
                        val keyboardHeight = insets.bottom

                        // The toolbar's bottom edge within its parent, or zero when the activity
                        // is not a ToolbarProvider or gives no toolbar; a toolbar ending at 168 px
                        // gives the sheet a 168 px top margin.
                        val appBarHeight = (activity as? ToolbarProvider)?.provideToolbar()?.bottom.orZero()
                        bottomSheet.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            topMargin = appBarHeight
                        }

                        // With an 800 px keyboard, the list and button get 800 px of bottom
                        // padding and stay visible above it.
                        binding.root.updatePadding(bottom = keyboardHeight)

                        // The insets are passed on unchanged so child views still receive them.
                        windowInsets
                    }
                }
                findViewById<View>(com.google.android.material.R.id.coordinator)?.let { it.fitsSystemWindows = false }
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.rvCommentHistory) {
            layoutManager = LinearLayoutManager(context)
            adapter = TaskCommentHistoryAdapter(commentHistoryItemList = commentHistoryList)
        }
        clickListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    private fun clickListener() {
        binding.btnOk.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        private const val TAG = "TaskCommentHistoryFragment"
        private const val ARG_KEY_TASK_COMMENT_HISTORY_LIST = "task_comment_history_list"

        fun show(
            list: List<TaskCommentHistoryItem>,
            fragmentManager: FragmentManager
        ): TaskCommentHistoryFragment {
            val fragment = newInstance(list)
            // TAG names the fragment in the FragmentManager, and the returned instance lets the
            // caller dismiss it later.
            fragment.show(fragmentManager, TAG)
            return fragment
        }

        private fun newInstance(taskCommentHistory: List<TaskCommentHistoryItem>) =
            TaskCommentHistoryFragment().apply {
                // The list is copied into an ArrayList to match the getParcelableArrayList read in
                // onCreate, and arguments are kept when the fragment is recreated.
                arguments = bundleOf(
                    ARG_KEY_TASK_COMMENT_HISTORY_LIST to ArrayList(taskCommentHistory)
                )
            }
    }
}
