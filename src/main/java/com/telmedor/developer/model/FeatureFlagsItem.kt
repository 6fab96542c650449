/*
 * Creates a developer row for feature flags, whose tap runs the given callback.
 */
package com.telmedor.developer.model

import com.telmedor.developer.R

class FeatureFlagsItem(
  onClick: () -> Unit
) : DeveloperItem(
  title = R.string.profile_developer_options_feature_flag,
  description = R.string.profile_developer_options_feature_flag_desc,
  onClick
)
