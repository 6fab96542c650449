/*
 * Lets the user choose tags from the core tag list, with a text filter over the list. On view
 * creation the tags set is refilled from the saved selection and handed to SelectTagsAdapter,
 * which reports changes through addTag and removeTag. Only the save menu item writes the set back
 * to settings. Closing through the navigation icon calls back() without saving.
 */
package com.tortavik.lens.settings.tags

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
import com.tortavik.lens.databinding.FragmentSelectAndAddTagsLensBinding
import com.tortavik.lens.extrahelpers.ThemeHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.settings.tags.adapter.SelectTagsAdapter

class SelectTagForScannerFragment : BaseContentFragment(), SelectTagsAdapter.OnTagChange {

    private lateinit var binding: FragmentSelectAndAddTagsLensBinding
    /**
     * Working copy of the selected tag names; because it is a set, adding a tag twice leaves one
     * entry.
     */
    private val tags = HashSet<String>()
    private var currentTag: String? = null

    private var adapter: SelectTagsAdapter? = null

    companion object {
        fun create(): SelectTagForScannerFragment {
            return SelectTagForScannerFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSelectAndAddTagsLensBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        setUpToolBar()

        // Refilled from settings on every view creation, so unsaved edits from an earlier view of
        // this instance do not carry over.
        tags.clear()
        TortavikLensHelper.getSettings().tagsSelected?.let {
            for (s in it) {
                tags.add(s)
            }
        }

        adapter = SelectTagsAdapter(tags, this, false)


        // If coreTags is null, no values are passed to the adapter.
        TortavikLensHelper.getSettings().coreTags?.toTypedArray()?.let {
            adapter?.setValues(it)
        }
        val layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter
        binding.list.setHasFixedSize(true)
        binding.list.layoutManager = layoutManager
        initSearchAndFilter()
    }

    private fun setUpToolBar(){
        if(activity is BaseContentHolderActivity) {
            (activity as BaseContentHolderActivity)
                .setSupportActionBar(binding.toolbar)
            binding.toolbar.setNavigationIcon(R.drawable.ic_tortavik_lens_close_shape)
            binding.toolbar.setNavigationOnClickListener {
                back()
            }
            ThemeHelper.setSecondaryColorToStatusBar(requireActivity())
            ThemeHelper.setSecondaryColorToMaterialToolbar(requireActivity(), binding.toolbarLayout)
        }
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        inflater.inflate(R.menu.menu_save_check, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_save -> {
                // Copies the set into a new list. HashSet order is unspecified, so the stored
                // order may differ from the order the tags were picked. Returning true marks the
                // item as handled.
                TortavikLensHelper.getSettings().tagsSelected = ArrayList(tags)
                back()
                return true
            }

        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Adapter callback; changes stay in tags until the save item writes them.
     */
    override fun addTag(tag: String) {
        tags.add(tag)
        currentTag = tag
    }

    override fun removeTag(tag: String) {
        tags.remove(tag)
        currentTag = null
    }

    private fun initSearchAndFilter() {
        binding.tagFilter.setListener(object : FilterView.OnFilterListener {
            override fun onFilterChanged(text: CharSequence) {
                // Each change to the filter text is passed straight to the adapter.
                adapter?.setFilter(text)
            }

        })
    }

}
