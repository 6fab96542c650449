/*
 * Read-only map wrapper that forwards every lookup to the supplied field map.
 */
package com.telmedor.money.data.service.type

@Suppress(
  "UNCHECKED_CAST",
  "REDUNDANT_PROJECTION_WARNING",
  "RemoveRedundantBackticks",
)
class MemberAutomatedPayrollPrepMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
