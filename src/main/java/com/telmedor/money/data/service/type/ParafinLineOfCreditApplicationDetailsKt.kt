/*
 * DSL entry point that creates a builder with the scope's scalar adapters, runs the caller's block
 * on it, then returns the built map.
 */
@file:JvmName("ParafinLineOfCreditApplicationDetailsKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildParafinLineOfCreditApplicationDetails(block:
    ParafinLineOfCreditApplicationDetailsBuilder.() -> Unit):
    ParafinLineOfCreditApplicationDetailsMap =
    ParafinLineOfCreditApplicationDetailsBuilder(customScalarAdapters).apply(block).build()
