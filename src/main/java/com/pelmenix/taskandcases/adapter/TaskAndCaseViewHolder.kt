/*
 * Maps the light row binding's views onto the base accessors. The adapter creates it for every
 * status that is not shown dark and gives its card the adapter's background colour. Because
 * isLight returns true, its outlet, title, subtitle and date text are recoloured on each bind.
 */
package com.pelmenix.taskandcases.adapter

import android.widget.ImageView
import android.widget.TextView
import com.pelmenix.tasksandcases.databinding.ItemTaskAndCaseBinding

class TaskAndCaseViewHolder(
    private val binding: ItemTaskAndCaseBinding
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
    override fun isLight(): Boolean = true
}
