/*
 * Base screen for choosing a customer project from a filterable list. Once the view exists, it
 * asks the subclass for an adapter and attaches it with a LinearLayoutManager. It then loads the
 * customers from the app settings and wires the filter field so that each text change calls
 * setFilter. Subclasses must assign binding before onViewCreated runs, because setupUI reads it
 * right away.
 */
package com.tortavik.lens.settings.customers

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.tortavik.lens.R
import com.tortavik.lens.customviews.contentFragment.BaseContentFragment
import com.tortavik.lens.customviews.filterview.FilterView
import com.tortavik.lens.databinding.FragmentSelectCustomerProjectLensBinding
import com.tortavik.lens.helpers.TortavikLensHelper

abstract class BaseSelectCustomerFragment : BaseContentFragment() {
    protected lateinit var binding: FragmentSelectCustomerProjectLensBinding
    protected lateinit var mAdapter: BaseCustomerProjectsFilteredAdapter<*>


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        // Runs after setupUI because the filter listener uses mAdapter, which setupUI assigns.
        initSearchAndFilter()
    }

    private fun setupUI() {
        mAdapter = getAdapter()
        binding.list.adapter = mAdapter
        binding.list.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(context)
        binding.list.layoutManager = layoutManager
        val customers = TortavikLensHelper.getSettings().customers
        // When no customers are stored, the adapter stays empty.
        if (customers != null) {
            mAdapter.setValues(customers)
        }
    }

    private fun initSearchAndFilter() {
        binding.tagFilter.setHint(getString(R.string.tortavik_lens_hint_filter_list_by_customer_name))
        binding.tagFilter.setListener(object : FilterView.OnFilterListener {
            override fun onFilterChanged(text: CharSequence) {
                mAdapter.setFilter(text)
            }
        })
    }

    protected abstract fun getAdapter(): BaseCustomerProjectsFilteredAdapter<*>
}
