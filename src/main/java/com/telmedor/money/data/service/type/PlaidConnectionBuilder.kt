/*
 * Collects a PlaidConnection's fields into the inherited field map and wraps them in a
 * PlaidConnectionMap. Most properties read and write that map directly, while the status goes
 * through its response adapter.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.PlaidConnectionStatus_ResponseAdapter

@DataBuilderDsl
class PlaidConnectionBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<PlaidConnectionMap>(customScalarAdapters) {
  /**
   * Properties delegated to the map throw NoSuchElementException if read before being set, and
   * this includes the nullable ones.
   */
  public var id: String by __fields

  public var plaidAccountId: String? by __fields

  public var isTokenizedAccountNumber: Boolean? by __fields

  public var connectionStatus: PlaidConnectionStatus by
      BuilderProperty(PlaidConnectionStatus_ResponseAdapter)

  public var updateModeLinkToken: String? by __fields

  init {
    __typename = "PlaidConnection"
  }

  override fun build(): PlaidConnectionMap = PlaidConnectionMap(__fields)
}
