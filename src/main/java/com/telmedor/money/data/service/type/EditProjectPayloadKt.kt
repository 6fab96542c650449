/*
 * Builds an OtherEditProjectPayloadMap for a concrete typename named by the caller.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildOtherEditProjectPayload(
  typename: String,
  block:
    OtherEditProjectPayloadBuilder.() -> Unit
): OtherEditProjectPayloadMap {
  val builder = OtherEditProjectPayloadBuilder(customScalarAdapters)
  // The typename is applied after the block, so it overrides any __typename the block assigned.
  return builder.apply(block).apply { __typename = typename }.build()
}
