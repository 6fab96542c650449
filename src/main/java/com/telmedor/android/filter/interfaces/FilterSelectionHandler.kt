package com.telmedor.android.filter.interfaces

/** Functional interface for handling filter selections.
 */
fun interface FilterSelectionHandler {

    /**
     * Handle the selected filters.
     *
     * @param filters Array of selected filters.
     */
    fun handle(filters: Array<Filter<FilterOption>>)
}
