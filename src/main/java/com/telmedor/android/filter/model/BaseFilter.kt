package com.telmedor.android.filter.model

import com.telmedor.android.filter.interfaces.Filter
import com.telmedor.android.filter.interfaces.FilterOption
import kotlinx.parcelize.Parcelize

/** Data class representing a base filter.
 *
 * @param id Unique identifier for the filter.
 * @param titleResource Resource ID for the filter title.
 * @param hintResource Resource ID for the filter hint.
 * @param options List of available filter options.
 * @param selection Currently selected filter option.
 */
@Parcelize
data class BaseFilter<T : FilterOption>(
    override val id: String,
    override val titleResource: Int?,
    override val hintResource: Int?,
    override val options: List<FilterOption>,
    override var selection: FilterOption?
) : Filter<T>
