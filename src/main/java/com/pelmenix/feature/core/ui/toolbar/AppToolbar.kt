/*
 * Custom toolbar view that keeps an AppToolbarData snapshot in step with an inflated layout. The
 * layout holds a title, an optional subtitle, two action buttons with badges and two nav buttons.
 * Each fluent setter replaces the snapshot with a copy and updates the matching views. Unless
 * lockTitleMarginUpdate has been called, each setter then recomputes the title's start and end
 * margins from the new snapshot. An action click first notifies the global listener with the
 * slot's current action and then the slot's own listener.
 */
package com.pelmenix.feature.core.ui.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import com.pelmenix.feature.core.databinding.ToolbarAppBinding

class AppToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent = true, so the layout's views are added as children of this
     * FrameLayout.
     */
    private val binding = ToolbarAppBinding.inflate(LayoutInflater.from(context), this, true)

    private var toolbarData = AppToolbarData()
    /**
     * While false, setters skip the margin recompute; only unlockTitleMarginUpdate sets it back to
     * true.
     */
    private var canUpdateTitleMargin = true

    private var firstActionListener: OnActionListener? = null
    private var secondActionListener: OnActionListener? = null
    /**
     * Receives every click on an action button whose slot holds an action, before that slot's own
     * listener runs.
     */
    private var globalActionListener: OnGlobalActionListener? = null

    /**
     * Read-only access to the current snapshot; setters swap in a new copy instead of changing
     * this one.
     */
    val data get() = toolbarData

    init {

        binding.btnFirstAction.setOnClickListener {
            // A slot with no action, e.g. after removeAction, skips the global listener, but the
            // slot listener still fires.
            toolbarData.firstActionRes?.let {
                globalActionListener?.onGlobalActionClicked(it)
            }
            firstActionListener?.onClicked()
        }

        binding.btnSecondAction.setOnClickListener {
            toolbarData.secondActionRes?.let {
                globalActionListener?.onGlobalActionClicked(it)
            }
            secondActionListener?.onClicked()
        }

    }

    fun setTitle(title: String?): AppToolbar {
        // A null title is stored and shown as an empty string.
        toolbarData = toolbarData.copy(title = title.orEmpty())
        binding.tvTitle.text = toolbarData.title

        if (canUpdateTitleMargin) {
            unlockTitleMarginUpdate()
        }
        return this
    }

    fun setSubTitle(subTitle: String?): AppToolbar {
        toolbarData = toolbarData.copy(subTitle = subTitle.orEmpty())
        binding.tvSubTitle.text = toolbarData.subTitle
        // Visibility follows the raw argument: an empty string keeps the row visible but blank,
        // and only null hides it.
        binding.tvSubTitle.visibility = if (subTitle == null) GONE else VISIBLE

        if (canUpdateTitleMargin) {
            unlockTitleMarginUpdate()
        }

        return this
    }

    fun setFirstAction(toolbarAction: AppToolbarAction, listener: OnActionListener? = null): AppToolbar {
        toolbarData = toolbarData.copy(firstActionRes = toolbarAction)
        binding.ivFirstAction.setImageResource(toolbarAction.iconRes)
        // Example: badgeCount 3 shows "3", while null or 0 hides the badge; a negative count gets
        // its text set but stays hidden.
        binding.tvFirstActionBadge.text = toolbarAction.badgeCount?.toString() ?: ""
        binding.tvFirstActionBadge.visibility = when ((toolbarAction.badgeCount ?: 0) > 0) {
            true -> VISIBLE
            false -> GONE
        }
        binding.btnFirstAction.visibility = VISIBLE

        // Passing no listener clears any earlier one for this slot, so
        // setOnFirstActionButtonClickedListener only sticks if called after this.
        firstActionListener = listener

        if (canUpdateTitleMargin) {
            unlockTitleMarginUpdate()
        }

        return this
    }

    fun setSecondAction(toolbarAction: AppToolbarAction, listener: OnActionListener? = null): AppToolbar {
        toolbarData = toolbarData.copy(secondActionRes = toolbarAction)
        binding.ivSecondAction.setImageResource(toolbarAction.iconRes)
        binding.tvSecondActionBadge.text = toolbarAction.badgeCount?.toString() ?: ""
        binding.tvSecondActionBadge.visibility = when ((toolbarAction.badgeCount ?: 0) > 0) {
            true -> VISIBLE
            false -> GONE
        }
        binding.btnSecondAction.visibility = VISIBLE

        // Same rule as the first slot: omitting the listener drops the previous one.
        secondActionListener = listener

        if (canUpdateTitleMargin) {
            unlockTitleMarginUpdate()
        }

        return this
    }

    fun setFirstNavAction(action: AppToolbarNavAction?, listener: OnActionListener?): AppToolbar {
        toolbarData = toolbarData.copy(firstNavActionRes = action)
        // With a null action the old icon is left in place, but the button is hidden below.
        action?.let { binding.btnFirstNavAction.setImageResource(it.iconRes) }
        // The nav listener is replaced on every call and never reaches the global action listener.
        binding.btnFirstNavAction.setOnClickListener {
            listener?.onClicked()
        }
        binding.btnFirstNavAction.visibility = if (action == null) GONE else VISIBLE

        if (canUpdateTitleMargin) {
            unlockTitleMarginUpdate()
        }

        return this
    }

    fun setSecondNavAction(action: AppToolbarNavAction?, listener: OnActionListener?): AppToolbar {
        toolbarData = toolbarData.copy(secondNavActionRes = action)
        action?.let { binding.btnSecondNavAction.setImageResource(it.iconRes) }
        binding.btnSecondNavAction.setOnClickListener {
            listener?.onClicked()
        }
        binding.btnSecondNavAction.visibility = if (action == null) GONE else VISIBLE

        if (canUpdateTitleMargin) {
            unlockTitleMarginUpdate()
        }

        return this
    }

    /**
     * Call before a chain of setters so each one skips the margin work, then end the chain with
     * unlockTitleMarginUpdate.
     */
    fun lockTitleMarginUpdate(): AppToolbar {
        canUpdateTitleMargin = false
        return this
    }

    fun unlockTitleMarginUpdate() {
        canUpdateTitleMargin = true
        // The same offset goes on both sides, so the title's margins stay symmetric for whatever
        // buttons the snapshot holds.
        val horizontalOffset = toolbarData.getTitleHorizontalMargin(context)
        val tempLayoutParams = binding.tvTitle.layoutParams as ViewGroup.MarginLayoutParams
        tempLayoutParams.marginStart = horizontalOffset
        tempLayoutParams.marginEnd = horizontalOffset
        // Reassigning the params makes the view request a new layout with the changed margins.
        binding.tvTitle.layoutParams = tempLayoutParams
    }

    fun setOnFirstActionButtonClickedListener(listener: OnActionListener): AppToolbar {
        firstActionListener = listener
        return this
    }

    fun interface OnActionListener {
        fun onClicked()
    }

    interface OnGlobalActionListener {
        fun onGlobalActionClicked(action: AppToolbarAction)
    }

    // Keeps only the actions whose type is listed in ignoredTypes; all others are removed
    fun removeActions(ignoredTypes: List<AppToolbarActionType>?): AppToolbar {
        // A null list removes both actions; an empty slot also counts as removed, which only hides
        // its button.
        val removeFirstAction = ignoredTypes
            ?.none { it == toolbarData.firstActionRes?.type }
            ?: true

        val removeSecondAction = ignoredTypes
            ?.none { it == toolbarData.secondActionRes?.type }
            ?: true

        toolbarData = toolbarData.copy(
            firstActionRes = toolbarData.firstActionRes.takeUnless { removeFirstAction },
            secondActionRes = toolbarData.secondActionRes.takeUnless { removeSecondAction },
        )

        // Visibility is recomputed from the snapshot, so a kept action's button is shown again
        // even if it was hidden.
        binding.btnFirstAction.visibility = if (toolbarData.firstActionRes != null) VISIBLE else GONE
        binding.btnSecondAction.visibility = if (toolbarData.secondActionRes != null) VISIBLE else GONE

        if (canUpdateTitleMargin) {
            unlockTitleMarginUpdate()
        }

        return this
    }

    fun removeAction(type: AppToolbarActionType): AppToolbar {
        // Only the first slot matching the type is cleared, so if both slots hold that type the
        // second remains; slot listeners stay set.
        if (toolbarData.firstActionRes?.type == type) {
            toolbarData = toolbarData.copy(firstActionRes = null)
            binding.btnFirstAction.visibility = GONE
        } else if (toolbarData.secondActionRes?.type == type) {
            toolbarData = toolbarData.copy(secondActionRes = null)
            binding.btnSecondAction.visibility = GONE
        }

        if (canUpdateTitleMargin) {
            unlockTitleMarginUpdate()
        }

        return this
    }

    /**
     * Unlike the setters, this returns Unit and cannot be chained.
     */
    fun setGlobalActionListener(listener: OnGlobalActionListener) {
        globalActionListener = listener
    }
}
