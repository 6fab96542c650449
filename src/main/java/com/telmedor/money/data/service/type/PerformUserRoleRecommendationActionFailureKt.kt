/*
 * Provides a one-call builder entry: it creates a failure builder with the scope's scalar
 * adapters, runs the caller's block on it, then returns the built failure map.
 */
@file:JvmName("PerformUserRoleRecommendationActionFailureKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildPerformUserRoleRecommendationActionFailure(
  block: PerformUserRoleRecommendationActionFailureBuilder.() -> kotlin.Unit
): PerformUserRoleRecommendationActionFailureMap =
    PerformUserRoleRecommendationActionFailureBuilder(customScalarAdapters=customScalarAdapters).apply(block).build()
