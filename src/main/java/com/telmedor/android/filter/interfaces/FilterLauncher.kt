package com.telmedor.android.filter.interfaces

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher

/**
 * Contract for launching and managing the filter flow.
 */
interface FilterLauncher {

    /** Handler for managing the filter selection results. */
    var filterSelectionHandler: FilterSelectionHandler

    /** Launcher for the filter Activity. */
    val filterLauncher: ActivityResultLauncher<Bundle>

    /**
     * Initiate the filter flow.
     *
     * @param filters Array of filters to be displayed.
     * @param handler Handler for filter selection actions.
     */
    fun show(filters: Array<Filter<FilterOption>>, handler: FilterSelectionHandler)

}
