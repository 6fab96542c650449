/*
 * The extension creates a config builder with the scope's adapters, applies the caller's block to
 * it, and returns the built map.
 */
@file:JvmName("PaycheckDistributionConfigKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildPaycheckDistributionConfig(block:
    PaycheckDistributionConfigBuilder.() -> Unit): PaycheckDistributionConfigMap =
    PaycheckDistributionConfigBuilder(customScalarAdapters = customScalarAdapters).apply(block).build()
