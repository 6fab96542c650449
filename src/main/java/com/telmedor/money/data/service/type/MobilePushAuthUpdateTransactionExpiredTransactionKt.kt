/*
 * Lets a builder scope make the map in one call: create a builder with the scope's adapters, run
 * the block on it, then build.
 */
@file:JvmName("MobilePushAuthUpdateTransactionExpiredTransactionKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildMobilePushAuthUpdateTransactionExpiredTransaction(block: MobilePushAuthUpdateTransactionExpiredTransactionBuilder.() -> Unit):
    MobilePushAuthUpdateTransactionExpiredTransactionMap {
    val builder = MobilePushAuthUpdateTransactionExpiredTransactionBuilder(customScalarAdapters)
    // The block runs before build, so whatever it assigns, such as message, is in the returned
    // map.
    builder.block()
    return builder.build()
}
