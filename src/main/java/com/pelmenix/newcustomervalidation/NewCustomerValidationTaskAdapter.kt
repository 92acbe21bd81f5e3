/*
 * Binds a list of NewCustomerValidationTasksModel items to rows through a ListAdapter. Each row
 * shows labelled account fields, two formatted dates and a due date colored by the overdue flag.
 * The diff callback below decides how list updates map onto existing rows. The class is abstract,
 * and a subclass supplies onClickedItem to handle row taps.
 */
package com.pelmenix.newcustomervalidation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelmenix.data.model.NewCustomerValidationTasksModel
import com.pelmenix.extension.formatDateWithPattern
import com.pelmenix.newcustomervalidation.databinding.ItemNewCustomerValidationBinding

abstract class NewCustomerValidationTaskAdapter :
    ListAdapter<NewCustomerValidationTasksModel, NewCustomerValidationTaskAdapter.NewCustomerValidationHolder>(
        NewCustomerValidationTaskDiffUtil
    ) {

    companion object {
        private const val DATE_PATTERN = "yyyy-MM-dd"
        /**
         * The quoted 'T' is a literal separator, and XXX is a zone offset such as +03:00. The
         * creation date uses this pattern, while the due date uses the date-only pattern above.
         */
        private const val DATE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ssXXX"
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = NewCustomerValidationHolder(
        ItemNewCustomerValidationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: NewCustomerValidationHolder, position: Int) {
        val item = getItem(position)
        item?.let {
            holder.bind(it)
        }
        // The listener is set again on every bind because holders are reused. It captures the item
        // read at bind time, so a tap reports that item.
        holder.itemView.setOnClickListener {
            item?.apply {
                onClickedItem(this)
            }
        }
    }

    /**
     * Called with the tapped row's model, and only when getItem returned a non-null item.
     */
    abstract fun onClickedItem(item: NewCustomerValidationTasksModel)

    inner class NewCustomerValidationHolder(private val binding: ItemNewCustomerValidationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(newCustomerTaskModel: NewCustomerValidationTasksModel) {
            val context = binding.root.context
            binding.apply {
                // Each label is its string resource followed by ": ", with the value in a separate
                // view.
                outletName.text = context.getString(R.string.outletName).plus(": ")
                address.text = context.getString(R.string.address).plus(": ")
                taskStatus.text = context.getString(R.string.taskStatus).plus(": ")
                // If account is null, the text is set to null and the view shows nothing. The name
                // and address fields fall back to a dash instead.
                txtTaskId.text = newCustomerTaskModel.account?.accountNumber
                txtCreationDate.text = newCustomerTaskModel.createdDate.formatDateWithPattern(
                    DATE_TIME_PATTERN
                )
                txtDueDate.text = newCustomerTaskModel.activityDate.formatDateWithPattern(
                    DATE_PATTERN
                )
                txtOutletName.text = newCustomerTaskModel.account?.name ?: "—"
                txtAddressName.text = newCustomerTaskModel.account?.shippingAddress?.address ?: "—"
                // A null isOverdue goes to the black branch. Both branches set colors so a
                // recycled row that was red does not keep that color for a task that is not
                // overdue.
                if (newCustomerTaskModel.isOverdue == true) {
                    dueDate.setTextColor(
                        ContextCompat.getColor(
                            context,
                            com.pelmenix.feature.core.R.color.red
                        )
                    )
                    txtDueDate.setTextColor(
                        ContextCompat.getColor(
                            context,
                            com.pelmenix.feature.core.R.color.red
                        )
                    )
                } else {
                    dueDate.setTextColor(
                        ContextCompat.getColor(
                            context,
                            com.pelmenix.feature.core.R.color.black
                        )
                    )
                    txtDueDate.setTextColor(
                        ContextCompat.getColor(
                            context,
                            com.pelmenix.feature.core.R.color.black
                        )
                    )
                }


            }
        }
    }



    object NewCustomerValidationTaskDiffUtil :
        DiffUtil.ItemCallback<NewCustomerValidationTasksModel>() {
        override fun areItemsTheSame(
            oldItem: NewCustomerValidationTasksModel,
            newItem: NewCustomerValidationTasksModel
        ): Boolean {
            // Identity is full equality here, so a task with any changed field is treated as a
            // different item rather than an updated one.
            return areContentsTheSame(oldItem, newItem)
        }

        override fun areContentsTheSame(
            oldItem: NewCustomerValidationTasksModel,
            newItem: NewCustomerValidationTasksModel
        ): Boolean {
            // The result depends on how NewCustomerValidationTasksModel implements equals.
            return oldItem == newItem
        }
    }
}
