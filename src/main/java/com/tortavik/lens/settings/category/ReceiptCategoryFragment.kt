/*
 * Category picker screen with a save action. It enables the options menu and replaces it with a
 * single save entry. On save, it writes the category chosen by the subclass into settings and then
 * goes back. When nothing is chosen, save still leaves the screen and settings stay unchanged.
 */
package com.tortavik.lens.settings.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.tortavik.lens.R
import com.tortavik.lens.customviews.contentFragment.BaseContentFragment
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.models.Category

abstract class ReceiptCategoryFragment : BaseSelectCategoryFragment() {

    companion object {
        private const val PALETTE = "palette"
        private const val RECEIPT = "receipt"
        /**
         * Gives the fragment a new, empty argument bundle, replacing any arguments it had.
         */
        fun putReceipt(fragment: BaseContentFragment) {
            val args = Bundle()
            fragment.arguments = args
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without this call, onCreateOptionsMenu is not invoked and the save action never appears.
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops items added by the host or other fragments, so only the save entry
        // remains.
        menu.clear()
        inflater.inflate(R.menu.menu_save_check, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_save) {
            if (getUpdateObject() != null) {
                TortavikLensHelper.getSettings().category = getUpdateObject()!!
            }
            back()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returns the category to store on save; null means settings are left as they are.
     */
    protected abstract fun getUpdateObject(): Category?

    override fun hasLeftMenu(): Boolean {
        return false
    }
}
