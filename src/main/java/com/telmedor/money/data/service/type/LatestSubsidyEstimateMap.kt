/*
 * Read-only map whose every lookup is delegated to the supplied field map.
 */
package com.telmedor.money.data.service.type

class LatestSubsidyEstimateMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
