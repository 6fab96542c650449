/*
 * Read-only map view of a built SubsidyEstimate's fields.
 */
package com.telmedor.money.data.service.type

class SubsidyEstimateMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
