package com.telmedor.android.filter.analytics

/**
 * Filter analytics property keys.
 */
object FilterAnalyticsProperties {

    /** Filter option selected property key */
    const val FILTER_OPTION_SELECTED = "filter_option_selected"

    /** Filter ID property key */
    const val FILTER_ID = "filter_id"
}
