/*
 * Lets a builder scope build a RegisterDeviceTokenPayload map in one call. It creates the builder
 * with the scope's adapters, runs the block, then builds.
 */
@file:JvmName("RegisterDeviceTokenPayloadKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildRegisterDeviceTokenPayload(block: RegisterDeviceTokenPayloadBuilder.() -> Unit): RegisterDeviceTokenPayloadMap =
    RegisterDeviceTokenPayloadBuilder(customScalarAdapters).apply(block).build()
