/*
 * Displays a fixed list of comment history entries in a RecyclerView, with one inflated item
 * binding per view holder. Each holder caches its three text views, so binding only assigns the
 * name, date and comment of the item at that position. The comment text is passed through
 * orHyphen.
 */
package com.pelmenix.taskandcases.tasks.detail.commenthistory

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pelmenix.extension.orHyphen
import com.pelmenix.taskandcases.domain.model.tasks.detail.commenthistory.TaskCommentHistoryItem
import com.pelmenix.tasksandcases.databinding.ItemTaskCommentHistoryBinding

class TaskCommentHistoryAdapter(
    private val commentHistoryItemList: List<TaskCommentHistoryItem>
) : RecyclerView.Adapter<TaskCommentHistoryAdapter.CommentHistoryItemViewHolder>() {

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentHistoryItemViewHolder {
        // attachToRoot is false because the RecyclerView adds the item view to the parent itself.
        val binding = ItemTaskCommentHistoryBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        return CommentHistoryItemViewHolder(binding)
    }

    /**
     * The count comes straight from the list this adapter holds, so any change to that list needs
     * a matching notify call.
     */
    public override fun getItemCount() = commentHistoryItemList.size

    public override fun onBindViewHolder(holder: CommentHistoryItemViewHolder, position: Int) {
        val commentHistoryItem = commentHistoryItemList[position]
        holder.nameTextView.text = commentHistoryItem.commentHistoryName
        holder.dateTextView.text = commentHistoryItem.commentHistoryDate
        holder.commentTextView.text = commentHistoryItem.commentHistoryComment.orHyphen()
    }

    class CommentHistoryItemViewHolder(binding: ItemTaskCommentHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val nameTextView: TextView = binding.tvCommentHistoryName
        val dateTextView: TextView = binding.tvCommentHistoryDate
        val commentTextView: TextView = binding.tvCommentHistoryComment
    }
}
