/*
 * Provides a BuilderScope shortcut. It makes the builder with the scope's adapters, applies the
 * caller's block, and returns the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun
    BuilderScope.buildMobilePushAuthUpdateTransactionBackupMethodInProgress(block:
    MobilePushAuthUpdateTransactionBackupMethodInProgressBuilder.() -> Unit):
    MobilePushAuthUpdateTransactionBackupMethodInProgressMap =
    MobilePushAuthUpdateTransactionBackupMethodInProgressBuilder(customScalarAdapters).apply(block).build()
