/*
 * Stores field values in the inherited __fields map through delegated properties. build then hands
 * that map to the typed map class.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class BankingBridgeOnboardCustomerInvalidInputBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<BankingBridgeOnboardCustomerInvalidInputMap>(customScalarAdapters) {
  var invalidFields: List<String> by __fields

  var message: String by __fields

  /**
   * Because it is nullable, null can be stored. Reading any property before it is set throws,
   * because the map has no key for it.
   */
  var suggestion: String? by __fields

  init {
    // Set when the builder is created, so every built map records its concrete type among the
    // error interface's implementers.
    __typename = "BankingBridgeOnboardCustomerInvalidInput"
  }

  override fun build(): BankingBridgeOnboardCustomerInvalidInputMap =
      BankingBridgeOnboardCustomerInvalidInputMap(__fields)
}
