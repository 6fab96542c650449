/*
 * Wraps a field map and exposes it as a read-only Map that forwards every lookup to it.
 */
package com.telmedor.money.data.service.type

class GlicRxMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
