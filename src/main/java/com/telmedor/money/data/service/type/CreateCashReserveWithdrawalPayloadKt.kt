/*
 * Builds the map form of the CreateCashReserveWithdrawalPayload GraphQL type through its builder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.DataBuilderDsl

inline fun BuilderScope.buildCreateCashReserveWithdrawalPayload(block:
    CreateCashReserveWithdrawalPayloadBuilder.() -> Unit):
    CreateCashReserveWithdrawalPayloadMap {
  val builder = CreateCashReserveWithdrawalPayloadBuilder(customScalarAdapters)
  // The block sets the payload's fields before build produces the returned map.
  builder.block()
  return builder.build()
}
