/*
 * Creates a builder from the scope's scalar adapters, lets the block set its fields, then returns
 * the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildSavingsApplicationSuccessPayload(block:
    SavingsApplicationSuccessPayloadBuilder.() -> Unit): SavingsApplicationSuccessPayloadMap {
  val builderScope = SavingsApplicationSuccessPayloadBuilder(customScalarAdapters)
  block.invoke(builderScope)
  return builderScope.build()
}
