/*
 * Read-only map of field names to values, delegating every lookup to the given map.
 */
package com.telmedor.money.data.service.type

class HolidayPayPolicyMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
