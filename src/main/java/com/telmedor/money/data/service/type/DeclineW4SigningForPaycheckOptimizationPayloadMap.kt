/*
 * Read-only map wrapper that delegates every lookup to the given field map.
 */
package com.telmedor.money.data.service.type

class DeclineW4SigningForPaycheckOptimizationPayloadMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
