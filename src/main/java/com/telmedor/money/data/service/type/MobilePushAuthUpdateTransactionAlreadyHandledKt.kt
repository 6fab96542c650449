/*
 * Builds an already-handled result inside a BuilderScope. It creates the builder with the scope's
 * adapters, runs the block on it, then calls build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildMobilePushAuthUpdateTransactionAlreadyHandled(block:
    MobilePushAuthUpdateTransactionAlreadyHandledBuilder.() -> Unit):
    MobilePushAuthUpdateTransactionAlreadyHandledMap =
    MobilePushAuthUpdateTransactionAlreadyHandledBuilder(customScalarAdapters).apply(block).build()
