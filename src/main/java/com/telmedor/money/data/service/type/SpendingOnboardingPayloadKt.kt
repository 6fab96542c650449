/*
 * Creates a builder from the scope's adapters, runs block on it, then returns the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildSpendingOnboardingPayload(block:
    SpendingOnboardingPayloadBuilder.() -> Unit): SpendingOnboardingPayloadMap =
    SpendingOnboardingPayloadBuilder(customScalarAdapters).apply(block).build()
