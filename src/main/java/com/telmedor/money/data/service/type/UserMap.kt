/*
 * Read-only Map delegating every call to the given fields, also typed as an event-actor map.
 */
package com.telmedor.money.data.service.type

class UserMap(
  __fields: Map<String, Any?>,
) : GustoRecruitingModelEventActorMap, Map<String, @JvmSuppressWildcards Any?> by __fields
