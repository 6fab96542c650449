/*
 * Builds a union payload map inside a builder scope.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildOtherValidateUsAddressPayload(
  typename: String,
  block: OtherValidateUsAddressPayloadBuilder.() -> Unit,
): OtherValidateUsAddressPayloadMap {
  val builder = OtherValidateUsAddressPayloadBuilder(customScalarAdapters)
  block(builder)
  // This is set after block runs, so typename overrides any __typename the block assigned.
  builder.__typename = typename
  return builder.build()
}
