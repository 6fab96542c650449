/*
 * Wraps a field map, delegating all Map reads, usable as either project payload type.
 */
package com.telmedor.money.data.service.type

class ProjectMap(
  private val __fields: Map<String, Any?>,
) : CreateProjectPayloadMap,
    EditProjectPayloadMap,
    Map<String, Any?> by __fields
