/*
 * Creates a developer row for the screen catalog, which runs the given callback on tap.
 */
package com.telmedor.developer.model

import com.telmedor.developer.R

class ScreenCatalogItem(
  onClick: () -> Unit
) : DeveloperItem(
  title = R.string.profile_developer_options_screen_catalog,
  description = R.string.profile_developer_options_screen_catalog_desc,
  onClick
)
