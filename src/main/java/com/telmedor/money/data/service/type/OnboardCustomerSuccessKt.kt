/*
 * Builds a success map in one call: builder, caller's block, then build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildOnboardCustomerSuccess(block: OnboardCustomerSuccessBuilder.() -> Unit): OnboardCustomerSuccessMap =
    OnboardCustomerSuccessBuilder(customScalarAdapters).apply(block).build()
