/*
 * Builds a result map for a caller-named type through the other-variant builder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.DataBuilderDsl

inline fun BuilderScope.buildOtherUpsertPlaidPaymentMethodResult(typename: String, block: OtherUpsertPlaidPaymentMethodResultBuilder.() -> Unit):
    OtherUpsertPlaidPaymentMethodResultMap {
  val builder = OtherUpsertPlaidPaymentMethodResultBuilder(customScalarAdapters)
  block.invoke(builder)
  // Assigned after the block runs, so this typename wins over any set inside it.
  builder.__typename = typename
  return builder.build()
}
