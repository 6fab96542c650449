/*
 * Creates a developer row for forcing a crash, whose tap runs the supplied callback.
 */
package com.telmedor.developer.model

import com.telmedor.developer.R

class ForceCrashItem(
  onClick: () -> Unit
) : DeveloperItem(
  title = R.string.profile_developer_options_force_crash_title,
  description = R.string.profile_developer_options_force_crash_desc,
  onClick
)
