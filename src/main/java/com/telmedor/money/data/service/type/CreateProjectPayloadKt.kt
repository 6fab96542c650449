/*
 * Builds a create-project union value whose concrete member type is named by the caller.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildOtherCreateProjectPayload(typename: String,
    block: com.telmedor.money.data.service.type.OtherCreateProjectPayloadBuilder.() -> Unit):
    com.telmedor.money.data.service.type.OtherCreateProjectPayloadMap {
  val builder =
      com.telmedor.money.data.service.type.OtherCreateProjectPayloadBuilder(customScalarAdapters)
  // The typename is applied after the block runs, so the argument overrides any typename the block
  // set.
  return builder.apply(block).apply{
    __typename = typename
  }.build()
}
