/*
 * Builds a partial-success map in one call: new builder, apply the caller's block, then build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildOnboardCustomerPartialSuccess(block: OnboardCustomerPartialSuccessBuilder.() -> Unit): OnboardCustomerPartialSuccessMap =
    OnboardCustomerPartialSuccessBuilder(customScalarAdapters).apply(block).build()
