/*
 * A developer item whose click is handled entirely by the caller's onClick.
 */
package com.telmedor.developer.model

import com.telmedor.developer.R

internal class ViewEventLogItem(
	onClick: () -> Unit
) : DeveloperItem(
	title = R.string.profile_developer_options_view_event_log,
	description = R.string.profile_developer_options_view_event_log_desc,
	onClick = onClick
)
