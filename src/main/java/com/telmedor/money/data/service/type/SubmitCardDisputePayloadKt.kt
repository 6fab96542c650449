/*
 * Provides a DSL entry point that creates, configures and builds a payload builder in one call.
 */
@file:JvmName("SubmitCardDisputePayloadKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.DataBuilderDsl

inline fun BuilderScope.buildSubmitCardDisputePayload(block: (SubmitCardDisputePayloadBuilder).() -> Unit): SubmitCardDisputePayloadMap {
  // Reuses the scope's scalar adapters.
  val builder = SubmitCardDisputePayloadBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
