/*
 * Builds a ChecklistTaskAssignee map with a typename the caller chooses, using the scope's scalar
 * adapters.
 */
@file:JvmName("ChecklistTaskAssigneeKt")

package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildOtherChecklistTaskAssignee(typename: String,
    block: OtherChecklistTaskAssigneeBuilder.() -> Unit): OtherChecklistTaskAssigneeMap {
  val builder = OtherChecklistTaskAssigneeBuilder(customScalarAdapters)
  builder.block()
  // Assigned after block runs, so block cannot override it.
  builder.__typename = typename
  return builder.build()
}
