package com.telmedor.foundation.webview.graphql.type

/**
 * Read-only map of a user's fields, delegating every lookup to [__fields].
 */
class UserMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields, GustoRecruitingModelEventActorMap
