/*
 * Read-only milestone data: every Map read is forwarded to the wrapped field map.
 */
package com.telmedor.money.data.service.type

class EmployeePayTrackerMilestoneMap(
  `__fields`: Map<String, Any?>,
) : Map<String, Any?> by `__fields`
