/*
 * Builds an assignee map for the union from a caller-chosen type name.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildOtherChecklistTaskAssignee(typename: String,
    block: OtherChecklistTaskAssigneeBuilder.() -> Unit): OtherChecklistTaskAssigneeMap {
  // The type name is applied after the caller's block, so it overrides any __typename the block
  // set.
  return OtherChecklistTaskAssigneeBuilder(customScalarAdapters).apply(block).apply {
    __typename = typename
  }.build()
}
