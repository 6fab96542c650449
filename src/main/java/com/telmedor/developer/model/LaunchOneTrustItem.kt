/*
 * Creates a developer row with fixed title and description resources that runs the given callback
 * on tap.
 */
package com.telmedor.developer.model

import com.telmedor.developer.R

class LaunchOneTrustItem(
  onClick: () -> Unit
) : DeveloperItem(
  title = R.string.profile_developer_options_launch_onetrust_title,
  description = R.string.profile_developer_options_launch_onetrust_description,
  onClick = onClick
)
