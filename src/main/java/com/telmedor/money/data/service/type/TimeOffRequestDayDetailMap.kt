/*
 * Read-only view that forwards every Map call to the given fields, without copying them.
 */
package com.telmedor.money.data.service.type

class TimeOffRequestDayDetailMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
