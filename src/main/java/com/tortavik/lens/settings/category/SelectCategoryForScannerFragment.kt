/*
 * Lets the user pick one category for the scanner, starting from the category stored in settings.
 * onCreate copies that stored value into currentCategory. addCategory and removeCategory replace
 * or clear it, so at most one category is held, and getUpdateObject returns it. The adapter is
 * built from currentCategory, with this fragment as its change listener.
 */
package com.tortavik.lens.settings.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.tortavik.lens.R
import com.tortavik.lens.customviews.contentFragment.BaseContentHolderActivity
import com.tortavik.lens.databinding.FragmentSelectCategoryLensBinding
import com.tortavik.lens.extrahelpers.ThemeHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.models.Category

class SelectCategoryForScannerFragment : ReceiptCategoryFragment(), SelectCategoryAdapter.OnCategoryChange {

    private var currentCategory: Category? = null

    companion object {
        fun create(): SelectCategoryForScannerFragment {
            val fragment = SelectCategoryForScannerFragment()
            putReceipt(fragment)
            return fragment
        }
    }

    /**
     * The getter builds a new SelectCategoryAdapter on every read, so each read reflects
     * currentCategory at that moment instead of a cached instance.
     */
    override val adapter: BaseCategoryFilteredAdapter<*>
        get() = SelectCategoryAdapter(currentCategory, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentCategory = TortavikLensHelper.getSettings().category
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Assigned after the parent call, so this layout's binding is the one left in the field
        // for setUpToolBar to use.
        binding = FragmentSelectCategoryLensBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        setUpToolBar()
    }

    private fun setUpToolBar() {
        // Toolbar and status bar styling are skipped entirely when the host activity is not a
        // BaseContentHolderActivity.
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

    override fun addCategory(category: Category) {
        currentCategory = category
    }

    /**
     * The argument is ignored: removing any category clears the single selection.
     */
    override fun removeCategory(category: Category) {
        currentCategory = null
    }

    override fun getUpdateObject(): Category? {
        return currentCategory
    }


}
