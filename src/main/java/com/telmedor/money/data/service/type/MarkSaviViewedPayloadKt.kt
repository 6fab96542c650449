/*
 * Builds a MarkSaviViewedPayloadMap by running the caller's block on a fresh builder that reuses
 * the scope's custom scalar adapters.
 */
@file:JvmName("MarkSaviViewedPayloadKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildMarkSaviViewedPayload(block: MarkSaviViewedPayloadBuilder.() -> Unit):
    MarkSaviViewedPayloadMap {
  val builder = MarkSaviViewedPayloadBuilder(customScalarAdapters = customScalarAdapters)
  builder.block()
  return builder.build()
}
