/*
 * Shows the cost codes from settings in a filterable list, lets the user mark one, and saves it
 * through the toolbar check action. The starting selection arrives as a serialized Job in the
 * arguments. It is read in onCreate and handed to the adapter in onViewCreated, and taps reported
 * through onSelect replace it. List data is loaded from settings in onStart, after the adapter
 * exists. Saving notifies onCostCodeListener, writes a non-null choice back to settings and closes
 * the screen.
 */
package com.tortavik.lens.settings.costcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.tortavik.lens.R
import com.tortavik.lens.customviews.contentFragment.BaseContentFragment
import com.tortavik.lens.customviews.contentFragment.BaseContentHolderActivity
import com.tortavik.lens.customviews.filterview.FilterView
import com.tortavik.lens.databinding.FragmentSelectForCostCodesLensBinding
import com.tortavik.lens.extrahelpers.ThemeHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.models.Job
import com.tortavik.lens.settings.costcode.adapter.CostCodeSelectAdapter

import com.tortavik.lens.helpers.FontHelper

class SelectCostCodeForFragment : BaseContentFragment(), CostCodeSelectAdapter.OnCostCodeSelectAction {

    private lateinit var binding: FragmentSelectForCostCodesLensBinding

    /**
     * Stays null if application was null during setUpAdapter; in that case loadCostCodes leaves
     * the list empty.
     */
    private var adapter: CostCodeSelectAdapter? = null

    /**
     * The working selection: set from the arguments, replaced by onSelect, and committed only in
     * onCostCodeResult.
     */
    private var costCode: Job? = null

    /**
     * Set by the caller. On save it receives the current selection, which may be null.
     */
    var onCostCodeListener: SelectCostCodeListener? = null

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen reloads the list from settings. It
        // relies on setUpAdapter having already run in onViewCreated.
        loadCostCodes()
    }

    companion object {
        const val COST_CODE = "cost_code"

        fun create(costCode: Job?): SelectCostCodeForFragment {
            val fragment = SelectCostCodeForFragment()
            val bundle = Bundle()
            // With no cost code, no arguments bundle is attached, so onCreate reads null through
            // the safe call.
            if (costCode != null) {
                bundle.putSerializable(COST_CODE, costCode)
                fragment.arguments = bundle
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The as? cast yields null for a missing or non-Job value instead of throwing.
        costCode = arguments?.getSerializable(COST_CODE) as? Job
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSelectForCostCodesLensBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        setUpToolBar()
        setUpAdapter()
        setUpSearchAndFilter()
        setUpCustomFont()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first removes any items already in the menu, so only the save check action is
        // shown.
        menu.clear()
        inflater.inflate(R.menu.menu_save_check, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menu_save) {
            onCostCodeResult()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun setUpToolBar() {
        if (activity is BaseContentHolderActivity) {
            (activity as BaseContentHolderActivity).setSupportActionBar(binding.toolbar)
            binding.toolbar.setNavigationIcon(R.drawable.ic_tortavik_lens_close_shape)
            binding.toolbar.setNavigationOnClickListener { back() }
            ThemeHelper.setSecondaryColorToStatusBar(requireActivity())
            ThemeHelper.setSecondaryColorToMaterialToolbar(
                requireActivity(),
                binding.toolbarLayout
            )
        }
    }

    private fun setUpCustomFont() {
        FontHelper.applyCustomFont(binding.root, null)
    }

    private fun loadCostCodes() {
        val costCodes = TortavikLensHelper.getSettings().costCodes
        costCodes?.let {
            adapter?.setData(it.toTypedArray())
        }
    }

    private fun setUpAdapter() {
        if (application != null) {
            adapter = CostCodeSelectAdapter(application!!, this)
            if (costCode != null) {
                adapter?.setCurrent(costCode!!)
            } else {
                adapter?.setCurrent(null)
            }
            binding.list.adapter = adapter
            // Tells RecyclerView that content changes do not alter the list's own size, so it can
            // skip re-measuring the list.
            binding.list.setHasFixedSize(true)
            val layoutManager = LinearLayoutManager(context)
            binding.list.layoutManager = layoutManager
        }
    }

    private fun setUpSearchAndFilter() {
        binding.filterView.setListener(object : FilterView.OnFilterListener {
            // Each text change goes straight to the adapter, which does the filtering.
            override fun onFilterChanged(text: CharSequence) {
                adapter!!.setFilter(text)
            }
        })
        val hint = getString(R.string.tortavik_lens_hint_filter_list_by_cost_code_name)
        binding.filterView.setHint(hint)
    }

    /**
     * Only records the choice; nothing is saved until the check action.
     */
    override fun onSelect(job: Job?) {
        costCode = job
    }

    private fun onCostCodeResult() {
        // The listener is notified even when nothing is selected, in which case it receives null.
        if (onCostCodeListener != null) {
            onCostCodeListener!!.onCostCodeResult(costCode)
        }
        // Settings are overwritten only with a non-null choice, so saving with nothing selected
        // keeps the stored cost code.
        costCode?.let {
            TortavikLensHelper.getSettings().costCode = it
        }
        // Closes the screen after the listener and settings have been updated, whether or not
        // anything was selected.
        back()
    }
}
