/*
 * Builds an EorIncentiveMap by running the block on a new builder that shares the scope's scalar
 * adapters, then returning its result.
 */
@file:JvmName("EorIncentiveKt")

package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildEorIncentive(block: EorIncentiveBuilder.() -> Unit):
    EorIncentiveMap {
  val builder = EorIncentiveBuilder(customScalarAdapters = customScalarAdapters)
  block.invoke(builder)
  return builder.build()
}
