/*
 * Read-only view of the field map produced by JobHoursBreakdownBuilder.
 */
package com.telmedor.money.data.service.type

class JobHoursBreakdownMap(
  __fields: Map<String, Any?>,
  ) : Map<String, Any?> by __fields
