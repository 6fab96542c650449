/*
 * Builds a goal account payload map in one call by creating a builder with the scope's adapters,
 * running the block, then building the map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildCreateCashReserveGoalAccountPayload(block: CreateCashReserveGoalAccountPayloadBuilder.() -> Unit):
    CreateCashReserveGoalAccountPayloadMap {
  val builder = CreateCashReserveGoalAccountPayloadBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
