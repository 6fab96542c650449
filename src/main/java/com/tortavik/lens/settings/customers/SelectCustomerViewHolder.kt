package com.tortavik.lens.settings.customers

import android.graphics.Typeface
import android.view.View

import com.tortavik.lens.databinding.ListItemCurrentContactLensBinding
import com.tortavik.lens.helpers.models.CustomerProject

/**
 * View holder for Customers or Projects. If the Customer is selected, a check is shown.
 */
class SelectCustomerViewHolder(
    val binding: ListItemCurrentContactLensBinding,
    private val onSelectCustomerProject: OnSelectCustomerProject,
    private val currentContactProvider: CurrentContactProvider
) : CustomerViewHolder(binding.root) {

    /**
     * Interface used to get the customer currently selected on this adapter.
     * An adapter can have only one Customer or null but the value is loaded from the Model
     * used to create this adapter.
     */
    interface CurrentContactProvider {
        val currentContact: Int?
    }

    /**
     * Interface used to communicate when the user select or clean the select of the current Customer
     * on the adapter.
     */
    interface OnSelectCustomerProject {
        fun onSelect(customerProject: CustomerProject?)
    }

    /**
     * Method used to display the Customer in this view holder. If the Customer is selected a
     * check mark is displayed. Projects are indented and shown with a normal typeface, Customers
     * are shown in bold.
     * @param customerProject Customer to display on this ViewHolder of the Adapter.
     */
    override fun setItem(customerProject: CustomerProject) {
        binding.txtName.text = customerProject.name
        // A row shows the check only when its id equals the adapter's selected id.
        if (customerProject.id == currentContactProvider.currentContact) {
            binding.selectedCustomerImage.visibility = View.VISIBLE
        } else {
            binding.selectedCustomerImage.visibility = View.GONE
        }

        // A null isProject is treated as a customer and shown bold.
        if (customerProject.isProject == true) {
            // Customer rows set no padding here and keep the layout's own.
            binding.txtName.setPadding(
                PADDING_LEFT,
                0,
                0,
                0
            )
            // Passing the current typeface keeps its family and changes only the style.
            binding.txtName.setTypeface(binding.txtName.getTypeface(), Typeface.NORMAL)
        } else {
            binding.txtName.setTypeface(binding.txtName.getTypeface(), Typeface.BOLD)
        }

        // The listener is set again on every bind so it holds the item now shown.
        binding.selectTagsContainer.setOnClickListener {
            onSelectCustomerProject.onSelect(customerProject)
        }
    }

    companion object {
        /**
         * Used as raw pixels by setPadding, not scaled for screen density.
         */
        const val PADDING_LEFT = 40
    }
}
