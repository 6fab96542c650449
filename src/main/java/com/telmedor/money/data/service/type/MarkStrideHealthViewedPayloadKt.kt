/*
 * Builds a MarkStrideHealthViewedPayloadMap by applying the caller's block to a new builder that
 * shares the scope's custom scalar adapters.
 */
@file:JvmName("MarkStrideHealthViewedPayloadKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildMarkStrideHealthViewedPayload(block: MarkStrideHealthViewedPayloadBuilder.() -> Unit):
    MarkStrideHealthViewedPayloadMap {
  val builder = MarkStrideHealthViewedPayloadBuilder(customScalarAdapters = customScalarAdapters)
  builder.block()
  return builder.build()
}
