/*
 * Builds an OtherPaymentDataMap, and because the typename argument is assigned after the block
 * runs, it overrides any __typename the block set.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildOtherPaymentData(typename: String,
    block: OtherPaymentDataBuilder.() -> kotlin.Unit): OtherPaymentDataMap {
  val builder = OtherPaymentDataBuilder(customScalarAdapters)
  builder.block()
  builder.__typename = typename
  return builder.build()
}
