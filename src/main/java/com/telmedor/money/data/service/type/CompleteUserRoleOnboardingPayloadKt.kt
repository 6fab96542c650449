/*
 * Creates a builder from the scope's custom scalar adapters, runs the caller's block on it and
 * returns the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildCompleteUserRoleOnboardingPayload(block: CompleteUserRoleOnboardingPayloadBuilder.() -> Unit):
    CompleteUserRoleOnboardingPayloadMap = CompleteUserRoleOnboardingPayloadBuilder(customScalarAdapters).apply(block).build()
