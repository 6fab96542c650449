/*
 * Read-only map of calendar fields, delegating every lookup to the given map.
 */
package com.telmedor.money.data.service.type

class CalendarMap(
  __fields: Map<String, Any?>
) : Map<String, @JvmSuppressWildcards Any?> by __fields
