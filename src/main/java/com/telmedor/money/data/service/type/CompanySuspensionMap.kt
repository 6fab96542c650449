package com.telmedor.money.data.service.type

/**
 * Information on company suspension status.
 */
class CompanySuspensionMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
