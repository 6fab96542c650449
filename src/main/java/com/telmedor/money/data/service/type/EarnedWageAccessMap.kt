/*
 * Wraps a field map and forwards each Map call to it.
 */
package com.telmedor.money.data.service.type

class EarnedWageAccessMap(
  private val __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
