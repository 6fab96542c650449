/*
 * Creates a developer row for launching step-up, with fixed resources, running the given callback
 * on tap.
 */
package com.telmedor.developer.model

import com.telmedor.developer.R

class LaunchStepUpItem(
  onClick: () -> Unit
) : DeveloperItem(
  title = R.string.profile_developer_options_launch_step_up_title,
  description = R.string.profile_developer_options_launch_step_up_description,
  onClick = onClick
)
