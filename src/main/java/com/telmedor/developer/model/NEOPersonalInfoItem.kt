/*
 * Creates a developer row for personal info, with fixed resources, running the given callback on
 * tap.
 */
package com.telmedor.developer.model

import com.telmedor.developer.R

class NEOPersonalInfoItem(
  onClick: () -> Unit
) : DeveloperItem(
  title = R.string.profile_developer_options_launchpad_personal_info,
  description = R.string.profile_developer_options_launchpad_personal_info_desc,
  onClick = onClick
)
