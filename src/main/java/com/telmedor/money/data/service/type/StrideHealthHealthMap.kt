/*
 * Read-only map of field values that forwards every lookup to the wrapped map.
 */
package com.telmedor.money.data.service.type

class StrideHealthHealthMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
