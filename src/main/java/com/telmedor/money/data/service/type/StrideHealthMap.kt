/*
 * Read-only map of built field values, with every read forwarded to the wrapped map.
 */
package com.telmedor.money.data.service.type

class StrideHealthMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
