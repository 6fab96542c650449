package com.telmedor.android.filter.interfaces

import android.os.Parcelable

/**
 * Interface representing a filter.
 */
interface Filter<T : FilterOption> : Parcelable {

    /** Unique identifier for the filter */
    val id: String

    /** Resource ID for the filter title */
    val titleResource: Int?

    /** Resource ID for the filter hint */
    val hintResource: Int?

    /** List of available filter options */
    val options: List<FilterOption>

    /** Currently selected filter option */
    var selection: FilterOption?
}
