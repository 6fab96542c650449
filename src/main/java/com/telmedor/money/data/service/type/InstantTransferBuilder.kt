/*
 * Collects InstantTransfer fields into a map through delegated properties, then wraps that map as
 * an InstantTransferMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class InstantTransferBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<InstantTransferMap>(customScalarAdapters) {
  init {
    // Runs at construction, so the type name is set before any caller code.
    __typename = "InstantTransfer"
  }

  /**
   * Each property reads and writes the __fields entry of its own name; reading one never set
   * throws at the map delegate.
   */
  var canAddNewDebitCard: Boolean
    by __fields

  var debitCard: InstantPayDebitCardMap
    by __fields

  var debitCards: List<InstantPayDebitCardMap?>
    by __fields

  var isEligible: Boolean
    by __fields

  var key: String
    by __fields

  var showDebitPostInstantTransferUpsell: Boolean
    by __fields

  var showDebitTransferAccountSelectionUpsell: Boolean
    by __fields

  override fun build(): InstantTransferMap = InstantTransferMap(__fields)
}
