/*
 * Entry point for BuilderScope code: it creates the builder with the scope's scalar adapters,
 * applies the block, then returns the result of build.
 */
@file:JvmName("DeactivateDeviceTokenPayloadKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildDeactivateDeviceTokenPayload(block: DeactivateDeviceTokenPayloadBuilder.() -> Unit):
        DeactivateDeviceTokenPayloadMap {
    return DeactivateDeviceTokenPayloadBuilder(customScalarAdapters).apply(block).build()
}
