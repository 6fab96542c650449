/*
 * Exposes a field map as an event actor map, delegating reads.
 */
package com.telmedor.money.data.service.type

class OtherGustoRecruitingModelEventActorMap(
  __fields: Map<String, Any?>
) : GustoRecruitingModelEventActorMap, Map<String, Any?> by __fields
