/*
 * Binds one category row in the selection list: its name, a readable money-in or money-out label
 * for its type, and a mark shown when it is the current category. The current choice is requested
 * from a CurrentCategoryProvider on each bind. Tapping the row passes the bound category to an
 * OnSelectCategory callback, which decides what selecting means.
 */
package com.tortavik.lens.settings.category

import android.content.Context
import android.view.View

import com.tortavik.lens.R
import com.tortavik.lens.databinding.ListItemCurrentCategoryLensBinding
import com.tortavik.lens.helpers.models.Category

class SelectCategoryViewHolder : CategoryViewHolder {

    private var category: Category? = null
    private val onSelectCategory: OnSelectCategory
    val binding: ListItemCurrentCategoryLensBinding
    private val currentCategoryProvider: CurrentCategoryProvider

    /**
     * Taken from itemView once at construction and used only to look up the type label strings.
     */
    private val context: Context = itemView.context

    constructor(
        binding: ListItemCurrentCategoryLensBinding,
        onSelectCategory: OnSelectCategory,
        currentCategoryProvider: CurrentCategoryProvider
    ) : super(binding.root) {
        this.binding = binding
        this.onSelectCategory = onSelectCategory
        this.currentCategoryProvider = currentCategoryProvider
    }

    override fun setItem(category: Category) {
        // Kept in a field so the click listener set below reports the category from the latest
        // bind, because a recycled holder is rebound to other categories.
        this.category = category

        binding.txtName.text = this.category?.name
        // When type is null the type text is cleared.
        binding.txtCategoryType.text = category.type?.let {
            getCategoryType(it)
        } ?: ""
        // Compares ids rather than objects, so a current category held as a different instance
        // still matches. When the provider returns null, the mark shows only if this category's id
        // is also null.
        binding.selectedCategoryImage.visibility =
            if (category.id == currentCategoryProvider.getCurrentCategory()?.id) View.VISIBLE else View.GONE

        binding.selectTagsContainer.setOnClickListener {
            onSelectCategory.onSelect(this.category)
        }
    }

    private fun getCategoryType(type: String): String {
        // Builds "direction : kind". For example, "mi_refund" gives the money-in string, " : ",
        // then the refund string. Any unrecognised code gets the same money-out expense label as
        // "mo_expense".
        return when (type) {
            "mo_cogs" -> context.getString(R.string.tortavik_lens_money_out) + " : " + context.getString(
                R.string.tortavik_lens_money_cost
            )

            "mi_income" -> context.getString(R.string.tortavik_lens_money_in) + " : " + context.getString(
                R.string.tortavik_lens_money_income
            )

            "mi_refund" -> context.getString(R.string.tortavik_lens_money_in) + " : " + context.getString(
                R.string.tortavik_lens_money_refund
            )

            "mo_expense" -> context.getString(R.string.tortavik_lens_money_out) + " : " + context.getString(
                R.string.tortavik_lens_money_expense
            )
            else -> context.getString(R.string.tortavik_lens_money_out) + " : " + context.getString(
                R.string.tortavik_lens_money_expense
            )
        }
    }

    interface OnSelectCategory {
        fun onSelect(category: Category?)
    }

    /**
     * The provider is queried on every bind rather than cached, so rebinding after the selection
     * changes moves the mark.
     */
    interface CurrentCategoryProvider {
        fun getCurrentCategory(): Category?
    }

}
