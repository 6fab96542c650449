/*
 * A parcelable filter choice for one month and year, shown by text or resource.
 */
package com.telmedor.money.debit.budgeting.model

import com.telmedor.android.filter.interfaces.FilterOption
import kotlinx.parcelize.Parcelize

@Parcelize
data class MonthFilterOption(
    override val displayValue: String?,
    override val displayResource: Int?,
    val month: Int,
    val year: Int
) : FilterOption
