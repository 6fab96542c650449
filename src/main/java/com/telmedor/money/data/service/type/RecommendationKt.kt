/*
 * Gives BuilderScope a helper that builds an OtherRecommendationMap with the scope's scalar
 * adapters and a caller-chosen GraphQL __typename.
 */
@file:JvmName("RecommendationKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Build an [OtherRecommendationMap] with the given `__typename`.
 */
fun BuilderScope.buildOtherRecommendation(
  typename: String,
  block: OtherRecommendationBuilder.() -> Unit
): OtherRecommendationMap {
  val builder = OtherRecommendationBuilder(customScalarAdapters)
  builder.block()
  // The typename is assigned after the block runs, so it overrides any __typename the block itself
  // set.
  builder.__typename = typename
  return builder.build()
}
