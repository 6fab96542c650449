/*
 * Shows the filtered customers and projects and keeps at most one of them selected. Each view
 * holder reads the selected id through currentContact to draw its check mark and reports taps
 * through onSelect. The adapter then updates its selection, tells the OnCustomerProjectChange
 * listener, and redraws every row.
 */
package com.tortavik.lens.settings.customers

import android.view.LayoutInflater
import android.view.ViewGroup

import com.tortavik.lens.databinding.ListItemCurrentContactLensBinding
import com.tortavik.lens.helpers.models.CustomerProject

/**
 * Adapter to display the list of Customers and Projects
 */
class SelectCustomerProjectsAdapter(
    private var mSelectedCustomerProject: CustomerProject?,
    private val mOnCustomerProjectChange: OnCustomerProjectChange
) :
    BaseCustomerProjectsFilteredAdapter<SelectCustomerViewHolder>(),
    SelectCustomerViewHolder.OnSelectCustomerProject,
    SelectCustomerViewHolder.CurrentContactProvider {

    interface OnCustomerProjectChange {
        fun addContact(customerProject: CustomerProject)
        fun removeContact(customerProject: CustomerProject)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectCustomerViewHolder {
        return SelectCustomerViewHolder(
            ListItemCurrentContactLensBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), this, this
        )
    }

    override fun onBindViewHolder(holder: SelectCustomerViewHolder, position: Int) {
        holder.setIsRecyclable(false)
        holder.setItem(mFilteredCustomerProject[position])
    }

    /**
     * Matched against each row's id in setItem. When nothing is selected this is null and no row
     * shows a check.
     */
    override val currentContact: Int?
        get() = mSelectedCustomerProject?.id

    override fun onSelect(customerProject: CustomerProject?) {
        // With nothing selected, the tap becomes the selection. With 5 selected, tapping 5 again
        // clears it. With 5 selected, tapping 7 removes 5 and then adds 7, so the listener never
        // holds two. A full refresh is needed because both the old and the new row change their
        // check mark.
        if (mSelectedCustomerProject == null) {
            mSelectedCustomerProject = customerProject
            mOnCustomerProjectChange.addContact(customerProject!!)
            notifyDataSetChanged()
        } else if (mSelectedCustomerProject!!.id == customerProject!!.id) {
            mSelectedCustomerProject = null
            mOnCustomerProjectChange.removeContact(customerProject)
            notifyDataSetChanged()
        } else {
            mOnCustomerProjectChange.removeContact(mSelectedCustomerProject!!)
            mSelectedCustomerProject = customerProject
            mOnCustomerProjectChange.addContact(customerProject)
            notifyDataSetChanged()
        }
    }
}
