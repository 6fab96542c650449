/*
 * Fixes the JVM class name; the builder function creates a builder from the scope's adapters,
 * applies block and builds the failure map.
 */
@file:JvmName("UpdatePaycheckDistributionFailureKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildUpdatePaycheckDistributionFailure(block:
    UpdatePaycheckDistributionFailureBuilder.() -> Unit): UpdatePaycheckDistributionFailureMap =
    UpdatePaycheckDistributionFailureBuilder(customScalarAdapters).apply(block).build()
