package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class BankingBridgeAddressBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<BankingBridgeAddressMap>(customScalarAdapters) {
  init {
    // This is fixed before the caller's block runs.
    __typename = "BankingBridgeAddress"
  }

  /**
   * A City of the address
   */
  var city: String by __fields

  /**
   * A State of the address
   */
  var state: String by __fields

  /**
   * Street address line 1
   */
  var street1: String by __fields

  /**
   * Street address line 2
   */
  var street2: String? by __fields

  /**
   * A Zip of the address
   */
  var zip: String by __fields

  /**
   * Only street2 is nullable. Unset city, state, street1 or zip are not checked here and end up
   * absent from the map.
   */
  override fun build(): BankingBridgeAddressMap = BankingBridgeAddressMap(__fields)
}
