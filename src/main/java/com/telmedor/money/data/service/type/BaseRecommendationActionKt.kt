/*
 * Builds BaseRecommendationAction data in one call: it creates a builder with the scope's
 * adapters, runs the block, then builds.
 */
@file:JvmName("BaseRecommendationActionKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildBaseRecommendationAction(block: BaseRecommendationActionBuilder.() -> Unit): BaseRecommendationActionMap {
  val builder = BaseRecommendationActionBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
