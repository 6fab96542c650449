/*
 * Inside a BuilderScope, creates a builder with the scope's scalar adapters, lets block set its
 * fields, then returns the built payload map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildSpendingApplicationSuccessPayload(block: SpendingApplicationSuccessPayloadBuilder.() -> Unit):
    SpendingApplicationSuccessPayloadMap {
  val builder = SpendingApplicationSuccessPayloadBuilder(customScalarAdapters)
  block.invoke(builder)
  return builder.build()
}
