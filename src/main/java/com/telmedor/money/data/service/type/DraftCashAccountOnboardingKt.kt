/*
 * Creates a builder with this scope's adapters, runs the block on it, then returns the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildDraftCashAccountOnboarding(block: DraftCashAccountOnboardingBuilder.() -> Unit):
    DraftCashAccountOnboardingMap= DraftCashAccountOnboardingBuilder(customScalarAdapters).apply(block).build()
