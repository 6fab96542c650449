/*
 * A parcelable filter choice pairing display text or a resource with a category name.
 */
package com.telmedor.money.debit.budgeting.model

import com.telmedor.android.filter.interfaces.FilterOption
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryFilterOption(
    override val displayValue: String?,
    override val displayResource: Int?,
    val categoryName: String
) : FilterOption
