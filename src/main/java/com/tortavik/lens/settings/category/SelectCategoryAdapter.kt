/*
 * Single-choice category adapter. Each row holder gets this adapter both as its selection listener
 * and as the source of the current selection. onSelect toggles the choice: tapping the selected
 * row clears it, and tapping another row moves the selection. The OnCategoryChange listener is
 * told about each removal and addition only for rows currently visible in the filtered list.
 */
package com.tortavik.lens.settings.category

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tortavik.lens.databinding.ListItemCurrentCategoryLensBinding
import com.tortavik.lens.helpers.models.Category

class SelectCategoryAdapter(
    private var mSelectedCategory: Category?,
    private val mOnCategoryChange: OnCategoryChange
) : BaseCategoryFilteredAdapter<SelectCategoryViewHolder>(), SelectCategoryViewHolder.OnSelectCategory,
    SelectCategoryViewHolder.CurrentCategoryProvider {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectCategoryViewHolder {
        val binding = ListItemCurrentCategoryLensBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectCategoryViewHolder(binding, this, this)
    }

    /**
     * Trace with A selected, tap B: A's row is refreshed and removeCategory(A) fires, then B
     * becomes selected, its row is refreshed and addCategory(B) fires. Tap B again: B's row is
     * refreshed, removeCategory(B) fires and the selection becomes null. Rebinding happens on a
     * later layout pass, so rows read the updated selection.
     */
    override fun onSelect(category: Category?) {
        if (category != null) {
            if (mSelectedCategory != null) {
                val indexOf = getIndexOf(mSelectedCategory!!)
                if (indexOf >= 0) {
                    notifyItemChanged(indexOf)
                    mOnCategoryChange.removeCategory(mSelectedCategory!!)
                }
            }
            // Uses Category equality, so a second tap on the selected category only deselects it.
            if (mSelectedCategory == category) {
                mSelectedCategory = null
                return
            }
            mSelectedCategory = category
            val indexOf = getIndexOf(category)

            if (indexOf >= 0) {
                notifyItemChanged(indexOf)
                mOnCategoryChange.addCategory(category)
            }
        }
    }

    /**
     * Lets row holders ask which category is selected when they bind.
     */
    override fun getCurrentCategory(): Category? {
        return mSelectedCategory
    }

    /**
     * Tells the owner which category was deselected or selected.
     */
    interface OnCategoryChange {
        fun addCategory(category: Category)
        fun removeCategory(category: Category)
    }
}
