/*
 * Shortcut that configures an OnboardingStatusBuilder through the block and returns its built map,
 * using the scope's adapters.
 */
@file:JvmName("OnboardingStatusKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildOnboardingStatus(block: OnboardingStatusBuilder.() -> Unit) =
    OnboardingStatusBuilder(customScalarAdapters).apply(block).build()
