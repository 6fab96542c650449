/*
 * Read-only map of ShiftsForDay fields that forwards all lookups to the supplied map.
 */
package com.telmedor.money.data.service.type

class ShiftsForDayMap(
  `__fields`: Map<String, Any?>,
) : Map<String, Any?> by `__fields`
