/*
 * Provides a one-call builder entry: it creates a success builder with the scope's scalar
 * adapters, runs the caller's block on it, then returns the built success map.
 */
@file:JvmName("PerformUserRoleRecommendationActionSuccessKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildPerformUserRoleRecommendationActionSuccess(
  block: PerformUserRoleRecommendationActionSuccessBuilder.() -> kotlin.Unit
): PerformUserRoleRecommendationActionSuccessMap =
    PerformUserRoleRecommendationActionSuccessBuilder(customScalarAdapters=customScalarAdapters).apply(block).build()
