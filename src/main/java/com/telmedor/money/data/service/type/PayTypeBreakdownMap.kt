/*
 * Read-only map that forwards every lookup to the supplied field map.
 */
package com.telmedor.money.data.service.type

class PayTypeBreakdownMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
