/*
 * Wraps a field map so a timesheet ability value reads as an ordinary read-only map, delegating
 * all lookups to it.
 */
package com.telmedor.money.data.service.type

class TimesheetAbilityMap(
  __fields: kotlin.collections.Map<kotlin.String, Any?>,
) : kotlin.collections.Map<kotlin.String, Any?> by __fields
