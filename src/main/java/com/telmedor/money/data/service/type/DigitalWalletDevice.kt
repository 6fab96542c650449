/*
 * Supplies the DigitalWalletDevice schema type, and its companion creates
 * DigitalWalletDeviceBuilder instances bound to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class DigitalWalletDevice {
  public companion object : BuilderFactory<DigitalWalletDeviceBuilder> {
    public val type: ObjectType = ObjectType.Builder(
        name = "DigitalWalletDevice",
    ).build()

    /**
     * Returns a fresh builder on every call.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): DigitalWalletDeviceBuilder =
        DigitalWalletDeviceBuilder(customScalarAdapters)
  }
}
