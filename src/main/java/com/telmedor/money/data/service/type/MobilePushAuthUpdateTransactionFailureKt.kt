/*
 * Lets a builder scope create a failure map in one call, configuring the builder through the
 * block.
 */
@file:JvmName("MobilePushAuthUpdateTransactionFailureKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildMobilePushAuthUpdateTransactionFailure(block: MobilePushAuthUpdateTransactionFailureBuilder.() -> Unit):
    MobilePushAuthUpdateTransactionFailureMap {
    // The builder receives the scope's own adapters.
    val builder = MobilePushAuthUpdateTransactionFailureBuilder(customScalarAdapters)
    // Fields such as errors must be set here, before build.
    builder.block()
    // Returns the map built from whatever the block assigned.
    return builder.build()
}
