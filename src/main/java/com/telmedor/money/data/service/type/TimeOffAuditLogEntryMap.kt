/*
 * Read-only map of one audit log entry's fields, forwarding every lookup to the wrapped map.
 */
package com.telmedor.money.data.service.type

@Suppress(
  "UNCHECKED_CAST",
  "NAME_SHADOWING",
)
class TimeOffAuditLogEntryMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
