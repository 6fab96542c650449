/*
 * Creates a builder with the scope's scalar adapters, runs the caller's block on it, then returns
 * the built map.
 */
@file:JvmName("OnboardCustomerToOnDemandPaySuccessKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildOnboardCustomerToOnDemandPaySuccess(block:
    OnboardCustomerToOnDemandPaySuccessBuilder.() -> Unit) =
    OnboardCustomerToOnDemandPaySuccessBuilder(customScalarAdapters).apply(block).build()
