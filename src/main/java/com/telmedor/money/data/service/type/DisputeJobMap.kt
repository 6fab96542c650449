package com.telmedor.money.data.service.type

/**
 * Read-only map built by DisputeJobBuilder; all lookups delegate to its fields.
 */
class DisputeJobMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
