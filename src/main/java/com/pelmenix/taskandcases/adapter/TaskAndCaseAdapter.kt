/*
 * Shows task and case items in a RecyclerView, using a light or dark row layout depending on each
 * item's status. getItemViewType returns a layout resource id. onCreateViewHolder inflates that
 * layout into the matching holder. onBindViewHolder then fills either holder through the
 * TaskAndCaseBaseViewHolder accessors, so one bind routine serves both layouts. Row clicks go to
 * the OnItemClickListener given at construction.
 */
package com.pelmenix.taskandcases.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.pelmenix.extension.orHyphen
import com.pelmenix.taskandcases.domain.model.common.AssignmentType
import com.pelmenix.taskandcases.domain.model.common.ReadState
import com.pelmenix.taskandcases.domain.model.common.Status
import com.pelmenix.taskandcases.domain.model.common.TaskAndCaseAdapterItem
import com.pelmenix.tasksandcases.R
import com.pelmenix.tasksandcases.databinding.ItemTaskAndCaseBinding
import com.pelmenix.tasksandcases.databinding.ItemTaskAndCaseDarkBinding

/**
 * backgroundColor is a colour resource id. It is resolved only for light cards, when they are
 * created.
 */
class TaskAndCaseAdapter(
    @ColorRes
    val backgroundColor: Int,
    private val itemClickListener: OnItemClickListener
) : ListAdapter<TaskAndCaseAdapterItem, TaskAndCaseBaseViewHolder>(TaskAndCaseDiffUtil) {

    /**
     * viewType is the layout id from getItemViewType, and any other value throws
     * NotImplementedError.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskAndCaseBaseViewHolder {
        return when (viewType) {
            R.layout.item_task_and_case -> {
                val binding =
                    ItemTaskAndCaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The background is set once per holder, not on each bind, because it does not
                // depend on the item.
                binding.cvRoot.setCardBackgroundColor(
                    ContextCompat.getColor(
                        parent.context,
                        backgroundColor
                    )
                )
                TaskAndCaseViewHolder(binding)
            }

            R.layout.item_task_and_case_dark -> {
                val binding = ItemTaskAndCaseDarkBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TaskAndCaseDarkViewHolder(binding)
            }

            else -> throw NotImplementedError()
        }
    }

    /**
     * Each view and its visibility is set on every bind, because a recycled holder still shows the
     * previous item.
     */
    override fun onBindViewHolder(holder: TaskAndCaseBaseViewHolder, position: Int) {
        val item = getItem(position)
        val context = holder.itemView.context
        val statusColor = ContextCompat.getColor(context, item.statusColor)
        val notchColor = ContextCompat.getColor(context, item.notchColor)
        holder.getOutletTextView().text = item.outletName
        holder.getTitleTextView().text = item.title.orEmpty()
        holder.getTitleTextView().visibility = if (item.title != null) View.VISIBLE else View.GONE
        holder.getSubTitleTextView().text = item.subTitle.orEmpty()
        holder.getCalendarTextView().text = item.date.orHyphen()

        // Cases and team cases use the status's case wording, and other types use the general
        // wording. If the chosen resource is null, the raw status value is shown instead.
        val statusText = when (item.type) {
            AssignmentType.CASE, AssignmentType.TEAM_CASE -> item.status.viewTextCaseRes

            else -> item.status.viewTextRes
        }?.let {
            context.getString(
                it
            )
        } ?: item.status.rawValue
        holder.getStatusTextView().text = statusText
        holder.getStatusTextView().setTextColor(statusColor)
        val statusTypefaceStyle = if (item.isStatusTextBold) Typeface.BOLD else Typeface.NORMAL
        // Typeface.create derives a bold or normal variant of the current typeface, so the font
        // family is kept while the weight follows isStatusTextBold.
        holder.getStatusTextView().setTypeface(Typeface.create(holder.getStatusTextView().typeface, statusTypefaceStyle), statusTypefaceStyle)
        // The image is set only when one is present. The visibility line below hides any drawable
        // left over from an earlier item.
        item.statusImage?.let {
            holder.getStatusImageView().setImageResource(it)
        }
        holder.getStatusImageView().visibility =
            if (item.statusImage == null) View.GONE else View.VISIBLE
        holder.getTypeTextView().text = holder.itemView.context.getString(item.type.resource)
        holder.getNotchImageView().setBackgroundColor(notchColor)

        // INVISIBLE rather than GONE keeps the icon's space in the layout.
        holder.getUnReadImageView().visibility =
            if (item.readState == ReadState.NOT_VISIBLE) View.INVISIBLE else View.VISIBLE

        when (item.readState) {
            ReadState.SHOW_ICON_WITH_DOT -> holder.getUnReadImageView().setImageResource(R.drawable.ic_task_and_case_unread)
            ReadState.SHOW_ICON_WITH_WARNING -> holder.getUnReadImageView().setImageResource(R.drawable.ic_task_and_case_unread_warning)
            ReadState.NOT_VISIBLE -> {}
        }

        // Only light holders get these text colours: gray_secondary_dark for Escalated and the
        // status gray for all other statuses. Holders are recycled only within their own view
        // type, so a dark row never keeps these colours.
        if (holder.isLight()) {
            val textColor = if (item.status == Status.Escalated) {
                ContextCompat.getColor(context, com.pelmenix.feature.core.R.color.gray_secondary_dark)
            } else {
                ContextCompat.getColor(context, com.pelmenix.tasksandcases.R.color.tasks_and_cases_status_gray)
            }
            holder.getOutletTextView().setTextColor(textColor)
            holder.getTitleTextView().setTextColor(textColor)
            holder.getSubTitleTextView().setTextColor(textColor)
            holder.getCalendarTextView().setTextColor(textColor)
        }

        // A fresh listener on each bind makes a recycled row report the item it now shows.
        holder.itemView.setOnClickListener {
            itemClickListener.onItemClicked(item)
        }
    }

    /**
     * Closed, Completed and the three NotDone statuses use the dark layout. Every other status,
     * Escalated included, uses the light one.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position).status) {
        Status.Closed,
        Status.Completed,
        Status.NotDoneOther,
        Status.NotDoneCustomerClosed,
        Status.NotDoneCustomerMoved -> R.layout.item_task_and_case_dark

        else -> R.layout.item_task_and_case
    }

    /**
     * Rows are matched by id and rebound when the items are not equal.
     */
    private object TaskAndCaseDiffUtil : DiffUtil.ItemCallback<TaskAndCaseAdapterItem>() {

        override fun areItemsTheSame(
            oldItem: TaskAndCaseAdapterItem,
            newItem: TaskAndCaseAdapterItem
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: TaskAndCaseAdapterItem,
            newItem: TaskAndCaseAdapterItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    fun interface OnItemClickListener {
        fun onItemClicked(item: TaskAndCaseAdapterItem)
    }
}
