/*
 * Applies block to a new builder that uses the scope's scalar adapters, then returns the built
 * invalid-input map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildOnboardCustomerToOnDemandPayInvalidInput(block:
    OnboardCustomerToOnDemandPayInvalidInputBuilder.() -> Unit):
    OnboardCustomerToOnDemandPayInvalidInputMap =
    OnboardCustomerToOnDemandPayInvalidInputBuilder(customScalarAdapters).apply(block).build()
