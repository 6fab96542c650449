/*
 * Builder for Wallet data that keeps its fields in a map, sets the typename up front, and wraps
 * the map on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class WalletBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<WalletMap>(customScalarAdapters) {
  /**
   * Map-delegated, so reading a field before it is set fails, since the map has no key.
   */
  var chatCxSubjects: List<String>? by __fields

  var user: WalletUserMap by __fields

  init {
    __typename = "Wallet"
  }

  override fun build(): WalletMap = WalletMap(__fields)
}
