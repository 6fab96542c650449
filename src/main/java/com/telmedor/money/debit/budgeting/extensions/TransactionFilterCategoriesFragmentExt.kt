/*
 * Builds the insights category filter from the fragment's categories, creating one
 * CategoryFilterOption per category in the given order and preselecting the option whose
 * categoryName equals the given name.
 */
package com.telmedor.money.debit.budgeting.extensions

import com.telmedor.android.filter.interfaces.Filter
import com.telmedor.android.filter.model.BaseFilter
import com.telmedor.money.data.service.fragment.TransactionFilterCategories
import com.telmedor.money.debit.R
import com.telmedor.money.debit.budgeting.BudgetingConstants
import com.telmedor.money.debit.budgeting.model.CategoryFilterOption

fun TransactionFilterCategories.TransactionFilters.toCategoryFilter(
  initialSelectionName: String?
): Filter<CategoryFilterOption> {
  var initialSelection: CategoryFilterOption? = null
  val snackbarMessages = this.category.map {
    val selection = CategoryFilterOption(it.displayName, null, it.name)
    // If several options match, the last one becomes the selection. If none match, the filter
    // starts with a null selection.
    if (selection.categoryName == initialSelectionName) {
      initialSelection = selection
    }
    selection
  }
  return BaseFilter(
    id = BudgetingConstants.INSIGHTS_CATEGORY_FILTER_ID,
    titleResource = R.string.insight_category_filter_title,
    hintResource = R.string.insight_category_filter_hint,
    options = snackbarMessages,
    selection = initialSelection
  )
}
