/*
 * Adds a BuilderScope entry point that creates the builder with the scope's adapters, applies the
 * block, and returns the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildInstantPayDebitCardCreationTokenExpired(block:
    InstantPayDebitCardCreationTokenExpiredBuilder.() -> Unit):
    InstantPayDebitCardCreationTokenExpiredMap = InstantPayDebitCardCreationTokenExpiredBuilder(customScalarAdapters).apply(block).build()
