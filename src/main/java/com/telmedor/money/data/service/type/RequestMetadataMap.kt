/*
 * Wraps a field map and delegates every read-only Map call to it.
 */
package com.telmedor.money.data.service.type

class RequestMetadataMap(
  __fields: 
Map<String, Any?>
) : Map<String, Any?> by __fields
