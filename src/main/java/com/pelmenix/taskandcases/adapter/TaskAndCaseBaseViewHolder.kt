/*
 * Declares the view accessors that the adapter binds through, so a single bind routine can fill
 * both the light and dark row layouts. isLight tells the adapter whether to apply its per-status
 * text colours, and each subclass returns a fixed answer.
 */
package com.pelmenix.taskandcases.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

abstract class TaskAndCaseBaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun getOutletTextView(): TextView
    abstract fun getTitleTextView(): TextView
    abstract fun getSubTitleTextView(): TextView
    abstract fun getCalendarImageView(): ImageView
    abstract fun getCalendarTextView(): TextView
    abstract fun getStatusImageView(): ImageView
    abstract fun getStatusTextView(): TextView
    abstract fun getTypeTextView(): TextView
    abstract fun getNotchImageView(): ImageView
    abstract fun getUnReadImageView(): ImageView

    /**
     * Returns true if the assignment view is supposed to be light themed
     */
    abstract fun isLight(): Boolean
}
