/*
 * Creates a developer row for the review prompt, which runs the given callback on tap.
 */
package com.telmedor.developer.model

import com.telmedor.developer.R

class ReviewRequestItem(
  onClick: () -> Unit
) : DeveloperItem(
  title = R.string.profile_developer_options_review_prompt_title,
  description = R.string.profile_developer_options_review_prompt_description,
  onClick
)
