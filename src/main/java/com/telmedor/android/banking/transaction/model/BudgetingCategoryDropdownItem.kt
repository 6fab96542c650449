/*
 * Budgeting category dropdown entry whose selected label reuses its displayed label, with
 * categoryName kept alongside.
 */
package com.telmedor.android.banking.transaction.model

import com.telmedor.ui.views.inputs.DropdownItem

data class BudgetingCategoryDropdownItem(
    override val label: String,
    val categoryName: String
) : DropdownItem {
    override val selectedLabel: String
        get() = label
}
