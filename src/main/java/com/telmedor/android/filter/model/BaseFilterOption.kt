package com.telmedor.android.filter.model

import com.telmedor.android.filter.interfaces.FilterOption
import kotlinx.parcelize.Parcelize

/** Data class representing a base filter option.
 *
 * @param displayValue Value to be displayed for the filter option.
 * @param displayResource Resource ID for the filter option display.
 */
@Parcelize
data class BaseFilterOption(
    override val displayValue: String?,
    override val displayResource: Int?
) : FilterOption
