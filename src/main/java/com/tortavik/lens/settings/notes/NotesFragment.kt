/*
 * Collects optional notes and an external id for the scanner. Each input is shown only when its
 * preference flag is true, and the toolbar title is set to match. onCreateView builds Preferences
 * and the binding, then onViewCreated sets up the fields, toolbar and button. The button and the
 * save menu item both call addExtraData, which copies non-empty text into
 * TortavikLensHelper.getSettings() and closes the screen.
 */
package com.tortavik.lens.settings.notes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.tortavik.lens.R
import com.tortavik.lens.customviews.contentFragment.BaseContentHolderActivity
import com.tortavik.lens.customviews.contentFragment.ContentFragment
import com.tortavik.lens.databinding.FragmentNotesLensBinding
import com.tortavik.lens.extrahelpers.ThemeHelper
import com.tortavik.lens.helpers.KeyboardHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.preferences.Preferences

class NotesFragment: ContentFragment() {

    private lateinit var binding: FragmentNotesLensBinding
    private lateinit var preferences: Preferences

    companion object {
        /**
         * Arguments are set to an empty Bundle, so arguments is non-null for this fragment.
         */
        fun create(): NotesFragment {
            val f = NotesFragment()
            f.arguments = Bundle()
            return f
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Preferences must be built here, before setUpViews reads it; without a context it stays
        // unset, and setUpViews skips its body under the same null check.
        context?.let {
            preferences = Preferences(it)
        }
        binding = FragmentNotesLensBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed so onCreateOptionsMenu runs and the save check item appears.
        setHasOptionsMenu(true)
        setUpViews()
        setUpClickEvents()
    }

    private fun setUpViews() {
        context?.let {
            // Counts the visible fields, and each shown field sets its own title; a null flag
            // leaves that field's layout visibility untouched. For example, with both flags true
            // the count reaches 2, so the generic title replaces the external id title.
            var numOfElements = 0
            val collectNotes = preferences.collectNotes
            collectNotes?.let{
                if (it) {
                    numOfElements += 1
                    binding.editTextNotesLyt.visibility = View.VISIBLE
                    setupToolBar(R.string.tortavik_lens_notes)
                } else {
                    binding.editTextNotesLyt.visibility = View.GONE
                }
            }
            val collectExternalId = preferences.collectExternalId
            collectExternalId?.let{
                if (it) {
                    numOfElements += 1
                    binding.editExternalIdLyt.visibility = View.VISIBLE
                    setupToolBar(R.string.tortavik_lens_external_id)
                } else {
                    binding.editExternalIdLyt.visibility = View.GONE
                }
            }

            // More than one field shown: use the generic title
            if(numOfElements > 1){
                setupToolBar(R.string.tortavik_lens_add_extra_data_scanner)
            }
        }
    }

    private fun setUpClickEvents() {
        binding.btnExtraData.setOnClickListener {
            addExtraData()
        }
    }

    /**
     * Only acts when the host is a BaseContentHolderActivity. It can run up to three times in one
     * setUpViews pass, and each call rebinds the toolbar and sets the title again.
     */
    private fun setupToolBar(resId: Int){
        if(activity is BaseContentHolderActivity) {
            (activity as BaseContentHolderActivity)
                .setSupportActionBar(binding.toolbar)
            binding.toolbar.setNavigationIcon(R.drawable.ic_tortavik_lens_close_shape)
            binding.toolbar.setNavigationOnClickListener {
                back()
            }
            binding.toolbar.setTitle(resId)
            ThemeHelper.setSecondaryColorToStatusBar(requireActivity())
            ThemeHelper.setSecondaryColorToMaterialToolbar(requireActivity(), binding.toolbarLayout)
        }
    }

    private fun addExtraData(){
        // Only non-empty text is written, so an emptied field keeps whatever the settings already
        // hold.
        if(!binding.editTextNotes.text.isNullOrEmpty()){
            TortavikLensHelper.getSettings().notes = binding.editTextNotes.text.toString()
        }

        if(!binding.editExternalId.text.isNullOrEmpty()){
            TortavikLensHelper.getSettings().externalId = binding.editExternalId.text.toString()
        }
        // The keyboard is hidden before leaving the screen.
        KeyboardHelper.hideKeyboard(this@NotesFragment.activity)
        back()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first leaves only the save check item in the toolbar menu.
        menu.clear()
        inflater.inflate(R.menu.menu_save_check, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Same save path as the button.
            R.id.menu_save -> {
                addExtraData()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
