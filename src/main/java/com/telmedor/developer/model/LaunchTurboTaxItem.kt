/*
 * Creates a developer row with fixed title and description resources that runs the given callback
 * on tap.
 */
package com.telmedor.developer.model

import com.telmedor.developer.R

class LaunchTurboTaxItem(
  onClick: () -> Unit
) : DeveloperItem(
  title = R.string.profile_developer_options_launchpad_turbo_tax,
  description = R.string.profile_developer_options_launchpad_turbo_tax_desc,
  onClick = onClick
)
