/*
 * Keeps a master list of categories and a derived list of the rows the RecyclerView shows, in
 * sorted and filtered order. Loading values, adding a category, and changing the filter text or
 * the sort order all go through filter(). filter() re-sorts the master list in place, rebuilds the
 * shown list by case-insensitive substring match, and refreshes the whole view. Renames and
 * removals patch both lists directly without re-running filter(). Subclasses find a row's position
 * in the shown list with the getIndexOf helpers.
 */
package com.tortavik.lens.settings.category

import androidx.recyclerview.widget.RecyclerView
import com.tortavik.lens.helpers.models.Category
import com.tortavik.lens.settings.category.CategorySorter.Sort
import java.util.Collections
import java.util.LinkedList
import java.util.Locale

abstract class BaseCategoryFilteredAdapter<T : CategoryViewHolder> : RecyclerView.Adapter<T>() {

    /**
     * Every category loaded or added. filter() sorts this list in place, so its order always
     * follows the last sort applied.
     */
    private val mLoadedCategory = LinkedList<Category>()
    /**
     * Rows in display order; every adapter position, bound or looked up, indexes into this list.
     */
    private val mFilteredCategory = LinkedList<Category>()
    /**
     * Stored already lowercased by setFilter, so filter() only has to lowercase each name before
     * comparing.
     */
    private var mFilter: String = ""
    private var mSort = Sort.NAME

    override fun onBindViewHolder(holder: T, position: Int) {
        holder.setItem(mFilteredCategory[position])
    }

    override fun getItemCount() = mFilteredCategory.size

    @Synchronized
    fun setValues(categories: Array<Category>) {
        mLoadedCategory.clear()
        mLoadedCategory.addAll(categories.asList())
        filter()
    }

    fun setValues(categories: List<Category>) {
        mLoadedCategory.clear()
        mLoadedCategory.addAll(categories)
        filter()
    }

    /**
     * Sorts by the current order, then copies each category whose lowercased name contains the
     * filter, e.g. filter "foo" keeps "Food". A category with a null name throws here.
     */
    @Synchronized
    private fun filter() {
        mFilteredCategory.clear()
        when {
            Sort.RECEIPTS_COUNT == mSort -> {
                Collections.sort(mLoadedCategory, CategorySorter.COUNT_SORTER)
            }
            Sort.SPENT == mSort -> {
                Collections.sort(mLoadedCategory, CategorySorter.SPENT_SORTER)
            }
            Sort.NAME == mSort -> {
                Collections.sort(mLoadedCategory, CategorySorter.NAME_SORTER)
            }
        }
        for (category in mLoadedCategory) {
            if (category.name!!.lowercase(Locale.getDefault()).contains(mFilter)) {
                mFilteredCategory.add(category)
            }
        }
        // A whole-list refresh is used because both the order and the membership of rows may have
        // changed.
        notifyDataSetChanged()
    }

    fun setFilter(text: CharSequence) {
        mFilter = text.toString().lowercase(Locale.getDefault())
        filter()
    }

    /**
     * Linear scan of the shown list; returns the first matching position, or -1 when the id is
     * absent or filtered out.
     */
    protected fun getIndexOf(categoryId: Int?): Int {
        for (i in mFilteredCategory.indices) {
            if (mFilteredCategory[i].id == categoryId) {
                return i
            }
        }
        return -1
    }

    protected fun getIndexOf(categoryName: String): Int {
        for (i in mFilteredCategory.indices) {
            if (mFilteredCategory[i].name == categoryName) {
                return i
            }
        }
        return -1
    }

    /**
     * Matches on either id or name, so a category renamed elsewhere is still found by its id.
     */
    protected fun getIndexOf(category: Category): Int {
        val tag = mFilteredCategory.firstOrNull {
            it.id == category.id || it.name == category.name
        }
        return if (tag != null) {
            mFilteredCategory.indexOf(tag)
        } else {
            -1
        }
    }

    fun setSort(sort: Sort) {
        mSort = sort
        filter()
    }

    /**
     * Positions past the end of the shown list fall back to the same index in the sorted master
     * list.
     */
    fun getLoadedCategoryByPosition(position: Int): Category {
        return if (position < mFilteredCategory.size) {
            mFilteredCategory[position]
        } else {
            mLoadedCategory[position]
        }
    }

    /**
     * Returns the live shown list itself, so it changes on every later filter().
     */
    fun getFilteredCategory(): List<Category> {
        return mFilteredCategory
    }

    fun addCategory(category: Category) {
        mLoadedCategory.add(category)
        filter()
    }

    fun getPosition(category: Category): Int {
        return getIndexOf(category.id)
    }

    /**
     * Finds entries by Category equality and copies only the name onto them; nothing is re-sorted,
     * so name order can drift until the next filter().
     */
    fun updateCategory(category: Category) {
        if (mFilteredCategory.contains(category)) {
            mFilteredCategory[mFilteredCategory.indexOf(category)].name = category.name
            notifyItemChanged(mFilteredCategory.indexOf(category))
        }
        if (mLoadedCategory.contains(category)) {
            mLoadedCategory[mLoadedCategory.indexOf(category)].name = category.name
        }
    }

    /**
     * The position is read before removal so notifyItemRemoved names the row that vanished.
     */
    fun removeCategory(category: Category) {
        if (mFilteredCategory.contains(category)) {
            val index = mFilteredCategory.indexOf(category)
            mFilteredCategory.remove(category)
            notifyItemRemoved(index)
        }
        mLoadedCategory.remove(category)
    }
}
