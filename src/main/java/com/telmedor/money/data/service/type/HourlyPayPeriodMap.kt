/*
 * Typed read-only view that passes every lookup to the given field map.
 */
package com.telmedor.money.data.service.type

class HourlyPayPeriodMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
