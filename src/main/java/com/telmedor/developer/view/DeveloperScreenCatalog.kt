package com.telmedor.developer.view

import android.content.Context
import com.telmedor.developer.model.DeveloperItem

/**
 * Catalog items for Developer Menu screens.
 */

/** Returns the catalog item for developer screens; none is provided. */
fun screenCatalogItem(context: Context): DeveloperItem? = null
