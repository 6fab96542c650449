/*
 * Builds a tracking-company union value whose concrete member type is named by the caller.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildOtherCreateProjectTrackingCompanyPayload(typename: String,
    block: com.telmedor.money.data.service.type.OtherCreateProjectTrackingCompanyPayloadBuilder.() ->
    Unit):
    com.telmedor.money.data.service.type.OtherCreateProjectTrackingCompanyPayloadMap {
  val builder =
      com.telmedor.money.data.service.type.OtherCreateProjectTrackingCompanyPayloadBuilder(customScalarAdapters)
  // The typename is assigned after the block, so a typename set inside the block is overwritten;
  // e.g. if the block sets "A" and the argument is "B", the result is "B".
  return builder.apply(block).apply{
    __typename = typename
  }.build()
}
