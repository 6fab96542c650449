package com.telmedor.android.filter.interfaces

import android.os.Parcelable

/**
 * Interface representing a filter option.
 */
interface FilterOption : Parcelable {

    /** Value to be displayed for the filter option */
    val displayValue: String?

    /** Resource ID for the filter option display */
    val displayResource: Int?
}
