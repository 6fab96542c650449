/*
 * Base row type that BaseCustomerProjectsFilteredAdapter binds, handing each filtered project to
 * setItem.
 */
package com.tortavik.lens.settings.customers

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.tortavik.lens.helpers.models.CustomerProject

abstract class CustomerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun setItem(customerProject: CustomerProject)
}
