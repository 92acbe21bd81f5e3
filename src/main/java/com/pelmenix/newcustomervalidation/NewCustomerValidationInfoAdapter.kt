/*
 * Shows customer info entries in a RecyclerView, each row with a key label, a value and a
 * checkbox. The ListAdapter diffs submitted lists with the nested DiffUtil object, inflates a
 * binding per view holder and binds items by position. Checkbox changes go to the subclass through
 * onClickedItem, so a concrete subclass must supply that handler.
 */
package com.pelmenix.newcustomervalidation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelmenix.data.model.NewCustomerInfoModel
import com.pelmenix.newcustomervalidation.databinding.ItemInformationListBinding

/**
 * Adapter that lists [NewCustomerInfoModel] entries as key, value and a checkbox.
 */
abstract class NewCustomerValidationInfoAdapter
  : ListAdapter<NewCustomerInfoModel, NewCustomerValidationInfoAdapter.NewCustomerValidationInfoHolder>(
  NewCustomerValidationInfoDiffUtil,
) {

  object NewCustomerValidationInfoDiffUtil : DiffUtil.ItemCallback<NewCustomerInfoModel>() {
    /**
     * Identity is full equality, so an item whose contents change counts as removed and reinserted
     * rather than updated in place.
     */
    override fun areItemsTheSame(
      oldItem: NewCustomerInfoModel,
      newItem: NewCustomerInfoModel,
    ) = areContentsTheSame(oldItem = oldItem, newItem = newItem)

    override fun areContentsTheSame(
      oldItem: NewCustomerInfoModel,
      newItem: NewCustomerInfoModel,
    ) = oldItem == newItem
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): NewCustomerValidationInfoHolder {
    val binding = ItemInformationListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return NewCustomerValidationInfoHolder(binding)
  }

  override fun onBindViewHolder(
    holder: NewCustomerValidationInfoHolder,
    position: Int,
  ) {
    // If getItem yields null, binding is skipped and the row keeps whatever it last showed.
    getItem(position)?.let { newCustomerInfoModel ->
      holder.bind(newCustomerInfoModel = newCustomerInfoModel)
    }
  }

  inner class NewCustomerValidationInfoHolder(
    private val binding: ItemInformationListBinding,
  ) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
      newCustomerInfoModel: NewCustomerInfoModel,
    ) {
      binding.textKey.text = "${newCustomerInfoModel.subTitle}: "
      // A null detail is shown as a dash.
      binding.textValue.text = newCustomerInfoModel.detail ?: "—"

      // Detach the listener of a recycled view so that setting the state doesn't report the previous item
      binding.checkbox.setOnCheckedChangeListener(null)
      // A null isChecked means unchecked.
      binding.checkbox.isChecked = newCustomerInfoModel.isChecked ?: false
      // The listener passes the bound item, not the new checked state, to onClickedItem.
      binding.checkbox.setOnCheckedChangeListener { compoundButton, isChecked ->
        onClickedItem(
          newItem = newCustomerInfoModel,
        )
      }
    }
  }

  /**
   * Called when the checkbox of an item changes its checked state.
   */
  abstract fun onClickedItem(
    newItem: NewCustomerInfoModel,
  )
}
