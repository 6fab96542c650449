/*
 * Runs the caller's block on a new transaction builder that shares the scope's custom scalar
 * adapters, then builds the map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildMobilePushAuthTransaction(block:
    MobilePushAuthTransactionBuilder.() -> Unit): MobilePushAuthTransactionMap =
    MobilePushAuthTransactionBuilder(customScalarAdapters = customScalarAdapters).apply(block).build()
