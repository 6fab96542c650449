/*
 * Exposes the given field map as a read-only Map by delegating every lookup to it.
 */
package com.telmedor.money.data.service.type

class GustoFfeFeatureResultMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
