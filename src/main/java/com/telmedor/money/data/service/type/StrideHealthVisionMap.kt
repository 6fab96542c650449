/*
 * Read-only map view of field values, delegating every lookup to the supplied map.
 */
package com.telmedor.money.data.service.type

class StrideHealthVisionMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
