/*
 * Maps the dark row binding's views onto the base accessors. The adapter creates this holder for
 * closed, completed and not-done statuses. Because isLight returns false, the adapter leaves its
 * text colours as the layout defines them and never applies the card background colour to it.
 */
package com.pelmenix.taskandcases.adapter

import android.widget.ImageView
import android.widget.TextView
import com.pelmenix.tasksandcases.databinding.ItemTaskAndCaseDarkBinding

class TaskAndCaseDarkViewHolder(
    private val binding: ItemTaskAndCaseDarkBinding
) : TaskAndCaseBaseViewHolder(binding.root) {
    override fun getOutletTextView(): TextView = binding.tvOutlet
    override fun getTitleTextView(): TextView = binding.tvTitle
    override fun getSubTitleTextView(): TextView = binding.tvSubTitle
    override fun getCalendarImageView(): ImageView = binding.ivCalendar
    override fun getCalendarTextView(): TextView = binding.tvCalendar
    override fun getStatusImageView(): ImageView = binding.ivStatus
    override fun getStatusTextView(): TextView = binding.tvStatus
    override fun getTypeTextView(): TextView = binding.tvType
    override fun getNotchImageView(): ImageView = binding.ivNotch
    override fun getUnReadImageView(): ImageView = binding.ivUnreadStatus
    override fun isLight(): Boolean = false
}
