/*
 * A BuilderScope extension that makes a payload builder with the scope's scalar adapters, applies
 * the block to it, then builds it.
 */
@file:JvmName("ViewEmployeeDashboardModalPayloadKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildViewEmployeeDashboardModalPayload(block: ViewEmployeeDashboardModalPayloadBuilder.() -> Unit): ViewEmployeeDashboardModalPayloadMap {
  val builder = ViewEmployeeDashboardModalPayloadBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
