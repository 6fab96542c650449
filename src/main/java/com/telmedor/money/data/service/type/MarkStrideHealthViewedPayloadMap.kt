/*
 * Exposes a field map as a read-only map by delegating every lookup to it.
 */
package com.telmedor.money.data.service.type

class MarkStrideHealthViewedPayloadMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
