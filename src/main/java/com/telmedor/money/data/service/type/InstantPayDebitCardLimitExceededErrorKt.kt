/*
 * Creates the builder with the scope's scalar adapters, applies the caller's block, then returns
 * the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildInstantPayDebitCardLimitExceededError(block: InstantPayDebitCardLimitExceededErrorBuilder.() -> Unit):
    InstantPayDebitCardLimitExceededErrorMap =
        InstantPayDebitCardLimitExceededErrorBuilder(customScalarAdapters).apply(block).build()
