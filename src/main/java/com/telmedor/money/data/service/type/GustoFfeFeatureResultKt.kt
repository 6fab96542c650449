/*
 * Runs the caller's block on a new result builder that shares the scope's adapters, and returns
 * the finished map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildGustoFfeFeatureResult(block: GustoFfeFeatureResultBuilder.() -> Unit):
    GustoFfeFeatureResultMap {
  val builder = GustoFfeFeatureResultBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
