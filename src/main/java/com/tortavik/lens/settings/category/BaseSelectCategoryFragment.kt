/*
 * Base screen for a searchable category list. Once the view exists, it takes the adapter from the
 * subclass and attaches it with a vertical linear layout. It then loads the categories stored in
 * settings and applies the custom font. Text typed into the filter view is passed on to the
 * adapter. binding must already be assigned when onViewCreated runs, otherwise the lateinit access
 * throws.
 */
package com.tortavik.lens.settings.category

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortavik.lens.customviews.contentFragment.BaseContentFragment
import com.tortavik.lens.customviews.filterview.FilterView
import com.tortavik.lens.databinding.FragmentSelectCategoryLensBinding
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.FontHelper

abstract class BaseSelectCategoryFragment : BaseContentFragment() {

    protected lateinit var binding: FragmentSelectCategoryLensBinding
    protected lateinit var mAdapter: BaseCategoryFilteredAdapter<*>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        initSearchAndFilter()
    }

    private fun setupUI() {
        // The abstract adapter getter is read once and cached, so every later call talks to this
        // same instance.
        mAdapter = adapter
        binding.list.adapter = mAdapter
        binding.list.setHasFixedSize(true)
        val manager = LinearLayoutManager(context)
        binding.list.layoutManager = manager
        // With no stored list, the adapter stays empty until a subclass supplies values.
        if (TortavikLensHelper.getSettings().categoriesList != null) {
            mAdapter.setValues(
                TortavikLensHelper.getSettings()
                    .categoriesList!!.toTypedArray()
            )
        }
        setUpCustomFont()
    }

    private fun setUpCustomFont() {
        FontHelper.applyCustomFont(binding.root, null)
    }

    private fun initSearchAndFilter() {
        // Each change to the filter text re-runs the adapter's filter and refreshes the list.
        binding.tagFilter.setListener(object : FilterView.OnFilterListener {
            override fun onFilterChanged(text: CharSequence) {
                mAdapter.setFilter(text)
            }

        })
    }

    protected abstract val adapter: BaseCategoryFilteredAdapter<*>
}
