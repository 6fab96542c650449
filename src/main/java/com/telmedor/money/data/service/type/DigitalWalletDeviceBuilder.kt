/*
 * Stores deviceId and deviceName in the shared __fields map, keyed by property name, then wraps
 * that map as a DigitalWalletDeviceMap on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class DigitalWalletDeviceBuilder(
  customScalarAdapters: CustomScalarAdapters,
  
) : ObjectBuilder<DigitalWalletDeviceMap>(
  customScalarAdapters = customScalarAdapters,
  
) {
  init {
    __typename = "DigitalWalletDevice"
  }

  /**
   * Reading this before it is assigned fails, since the map has no entry for it.
   */
  public var deviceId: String by __fields

  public var deviceName: String by __fields

  override fun build(): DigitalWalletDeviceMap =
      DigitalWalletDeviceMap(__fields = __fields
      )
}
