/*
 * Creates a developer row for exporting the event log, with the given tap callback.
 */
package com.telmedor.developer.model

import com.telmedor.developer.R

class ExportEventLogItem(onClick: () -> Unit) : DeveloperItem(
  title = R.string.profile_developer_options_email_event_log,
  description = R.string.profile_developer_options_email_event_log_desc,
  onClick
)
