/*
 * Read-only map of calendar event connection fields, delegating every lookup to the given map.
 */
package com.telmedor.money.data.service.type

class CalendarEventConnectionMap(
  __fields: Map<String, Any?>
) : Map<String, @JvmSuppressWildcards Any?> by __fields
