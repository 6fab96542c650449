/*
 * Exposes built payload fields as a read-only Map by delegating every lookup.
 */
package com.telmedor.money.data.service.type

class TrackSpendingAccountEventPayloadMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
