/*
 * A read-only map view over the fields a builder collected.
 */
package com.telmedor.money.data.service.type

@Suppress("UNCHECKED_CAST")
class WaivedTimeSegmentMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
