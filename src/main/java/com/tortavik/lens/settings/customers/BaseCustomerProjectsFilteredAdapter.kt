/*
 * Abstract RecyclerView adapter that keeps every loaded CustomerProject, sorts them and shows
 * those whose name contains the filter text. Loading, adding, sorting and filter changes all go
 * through filter(), which re-sorts the loaded list in place, rebuilds the filtered list from it
 * and redraws every row. Updates and removals instead edit both lists directly and notify single
 * rows. Subclasses supply the CustomerViewHolder type, whose setItem receives each filtered entry.
 */
package com.tortavik.lens.settings.customers

import androidx.recyclerview.widget.RecyclerView

import com.tortavik.lens.helpers.models.CustomerProject

import java.util.Collections
import java.util.LinkedList
import java.util.Locale

abstract class BaseCustomerProjectsFilteredAdapter<T : CustomerViewHolder> : RecyclerView.Adapter<T>() {
    private val mLoadedCustomerProject: LinkedList<CustomerProject> = LinkedList()
    /**
     * Source for binding, item count and index lookups; right after filter() it holds the passing
     * projects in the loaded list's sorted order.
     */
    var mFilteredCustomerProject: MutableList<CustomerProject> = ArrayList()
    private var mFilter: String = ""
    private var mSort = CustomerContactSorter.Sort.NAME

    override fun onBindViewHolder(holder: T, position: Int) {
        holder.setItem(mFilteredCustomerProject[position])
    }

    override fun getItemCount(): Int {
        return mFilteredCustomerProject.size
    }

    @Synchronized
    fun setValues(contacts: Array<CustomerProject>) {
        mLoadedCustomerProject.clear()
        // The array's elements are copied into the list, so later changes to the array do not
        // reach the adapter.
        mLoadedCustomerProject.addAll(listOf(*contacts))
        filter()
    }

    fun setValues(contacts: List<CustomerProject>) {
        mLoadedCustomerProject.clear()
        mLoadedCustomerProject.addAll(contacts)
        filter()
    }

    @Synchronized
    private fun filter() {
        mFilteredCustomerProject.clear()
        // Every sort mode currently orders by name
        when (mSort) {
            CustomerContactSorter.Sort.SPENT -> Collections.sort(mLoadedCustomerProject, CustomerContactSorter.nameSorter)
            CustomerContactSorter.Sort.RECEIPTS_COUNT -> Collections.sort(mLoadedCustomerProject, CustomerContactSorter.nameSorter)
            CustomerContactSorter.Sort.NAME -> Collections.sort(mLoadedCustomerProject, CustomerContactSorter.nameSorter)
        }
        for (contact in mLoadedCustomerProject) {
            // Case-insensitive substring test in the default locale, matching how setFilter
            // lowercases the text; a null name throws.
            if (contact.name!!.lowercase(Locale.getDefault()).contains(mFilter)) {
                mFilteredCustomerProject.add(contact)
            }
        }
        notifyDataSetChanged()
    }

    fun setFilter(text: CharSequence) {
        mFilter = text.toString().lowercase(Locale.getDefault())
        filter()
    }

    fun getIndexOf(contactId: Int?): Int {
        // Linear search by id in display order; returns -1 when no shown project has that id,
        // including projects hidden by the filter.
        for (i in mFilteredCustomerProject.indices) {
            if (mFilteredCustomerProject[i].id == contactId) {
                return i
            }
        }
        return -1
    }

    fun setSort(sort: CustomerContactSorter.Sort) {
        mSort = sort
        filter()
    }

    fun getLoadedContactByPosition(position: Int): CustomerProject {
        // Indexes the loaded list in its sorted order, not the filtered list, so a displayed
        // position can return a different project.
        return mLoadedCustomerProject[position]
    }

    fun addContact(customerProject: CustomerProject) {
        // The new project is appended, then moved to its place by the re-sort in filter().
        mLoadedCustomerProject.add(customerProject)
        filter()
    }

    fun getPosition(customerProject: CustomerProject): Int {
        return getIndexOf(customerProject.id)
    }

    fun updateContact(customerProject: CustomerProject) {
        // Lookups use equality, and only the name is copied onto the stored instance. Neither list
        // is re-sorted or refiltered, so the row stays where it was even if the new name would
        // move or hide it.
        if (mFilteredCustomerProject.contains(customerProject)) {
            val currentContact = mFilteredCustomerProject[mFilteredCustomerProject.indexOf(customerProject)]
            currentContact.name = customerProject.name
            notifyItemChanged(mFilteredCustomerProject.indexOf(customerProject))
        }
        if (mLoadedCustomerProject.contains(customerProject)) {
            val currentContact = mLoadedCustomerProject[mLoadedCustomerProject.indexOf(customerProject)]
            currentContact.name = customerProject.name
        }
    }

    fun removeContact(customerProject: CustomerProject) {
        if (mFilteredCustomerProject.contains(customerProject)) {
            val position = mFilteredCustomerProject.indexOf(customerProject)
            mFilteredCustomerProject.remove(customerProject)
            // The removal is animated at the project's old filtered index before the project is
            // also dropped from the loaded list.
            notifyItemRemoved(position)
        }
        mLoadedCustomerProject.remove(customerProject)
    }
}
