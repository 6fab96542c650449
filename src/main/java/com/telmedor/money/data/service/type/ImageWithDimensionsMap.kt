/*
 * Read-only map of field names to values that forwards every lookup to the given map.
 */
package com.telmedor.money.data.service.type

class ImageWithDimensionsMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
