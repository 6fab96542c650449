/*
 * Lets the user pick one customer or project as the default for scans. The pick is kept in memory
 * and written to settings only when save is pressed. The pick starts from the stored settings
 * value in onCreate, and the adapter changes it through addContact and removeContact. The adapter
 * gets the field's value at the moment getAdapter runs.
 */
package com.tortavik.lens.settings.customers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.tortavik.lens.R
import com.tortavik.lens.customviews.contentFragment.BaseContentHolderActivity
import com.tortavik.lens.databinding.FragmentSelectCustomerProjectLensBinding
import com.tortavik.lens.extrahelpers.ThemeHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.models.CustomerProject

/**
 * Fragment to Select an Customer that will be used by default on a scan
 */
class SelectCustomerForScannerFragment :
    BaseSelectCustomerFragment(), SelectCustomerProjectsAdapter.OnCustomerProjectChange {
    override fun getAdapter(): BaseCustomerProjectsFilteredAdapter<*> {
        return SelectCustomerProjectsAdapter(mCustomerProject, this)
    }

    /**
     * Pending choice, where null means nothing is selected. It is null from construction until
     * onCreate copies the stored customer.
     */
    private var mCustomerProject: CustomerProject? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null stored customer leaves the field null, so no row starts checked.
        if (TortavikLensHelper.getSettings().customer != null) {
            mCustomerProject = TortavikLensHelper.getSettings().customer
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentSelectCustomerProjectLensBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        setUpToolBar()
    }

    private fun setUpToolBar() {
        // Toolbar setup happens only inside BaseContentHolderActivity. In any other host activity
        // there is no close icon and no themed colours.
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

    override fun addContact(customerProject: CustomerProject) {
        mCustomerProject = customerProject
    }

    override fun removeContact(customerProject: CustomerProject) {
        // The argument is not checked, since only one choice is held and any removal clears it.
        mCustomerProject = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Drops any items already in the menu, so only the items from menu_save_check appear.
        menu.clear()
        inflater.inflate(R.menu.menu_save_check, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_save) {
            // If everything was deselected, null is not written and the stored customer stays as
            // it was. back() still runs either way.
            if (mCustomerProject != null) {
                TortavikLensHelper.getSettings().customer = mCustomerProject
            }
            back()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun create(): SelectCustomerForScannerFragment {
            val fragment: SelectCustomerForScannerFragment =
                SelectCustomerForScannerFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
