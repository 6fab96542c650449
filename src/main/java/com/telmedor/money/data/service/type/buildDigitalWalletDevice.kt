/*
 * A new DigitalWalletDeviceBuilder runs the block, then build wraps its fields as a
 * DigitalWalletDeviceMap.
 */
@file:JvmName("DigitalWalletDeviceKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildDigitalWalletDevice(block: DigitalWalletDeviceBuilder.() -> Unit):
    DigitalWalletDeviceMap = DigitalWalletDeviceBuilder(customScalarAdapters).apply(block).build()
