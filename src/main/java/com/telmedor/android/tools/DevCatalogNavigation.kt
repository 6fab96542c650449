package com.telmedor.android.tools

import android.content.Intent

/**
 * Resolves which start destination the dev catalog shows.
 */
object DevCatalogNavigation {
    /**
     * Intent extra key for a start destination id. getDevCatalogFragmentStartDestination does not
     * read it.
     */
    const val EXTRA_DEV_START_DESTINATION_ID = "dev_catalog_start_destination_id"

    /**
     * Returns the start destination for the dev catalog; currently always [defaultDestination].
     */
    fun getDevCatalogFragmentStartDestination(
        activityIntent: Intent?,
        defaultDestination: Int
    ): Int = defaultDestination
}
