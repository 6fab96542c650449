/*
 * Builds a CustomerOnboardingApplicationMap inside a builder scope: new builder, caller's block,
 * then build.
 */
@file:JvmName("CustomerOnboardingApplicationKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildCustomerOnboardingApplication(block: CustomerOnboardingApplicationBuilder.() -> Unit) = CustomerOnboardingApplicationBuilder(customScalarAdapters).apply(block).build()
