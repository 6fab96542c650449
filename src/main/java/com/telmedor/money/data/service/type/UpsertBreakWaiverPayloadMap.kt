/*
 * Read-only Map view of a break-waiver payload, delegating every call to the given map.
 */
package com.telmedor.money.data.service.type

class UpsertBreakWaiverPayloadMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
