/*
 * Collects WalletUser fields into the shared __fields map as properties are assigned, then build
 * wraps that map as a WalletUserMap; only occupationCategoryCode passes through a scalar adapter.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable

@DataBuilderDsl
class WalletUserBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<WalletUserMap>(customScalarAdapters) {
  var bankAccounts: List<WalletBankAccountMap> by __fields

  var canShowPaycheckSplitter: Boolean by __fields

  var disablePaycheckSplitSetupFeatures: Boolean by __fields

  var hasPaycheckSplitToGustoCashAccount: Boolean by __fields

  var id: String by __fields

  var isEligibleForChatCx: Boolean by __fields

  /**
   * Uses the adapter registered for OccupationCategoryCode, wrapped with nullable() so null can be
   * assigned.
   */
  var occupationCategoryCode: String? by
      BuilderProperty(customScalarAdapters.responseAdapterFor<String>(OccupationCategoryCode.type).nullable())

  var offerings: CustomerOfferingsMap by __fields

  init {
    // Marks the built map as a WalletUser object before any caller block runs.
    __typename = "WalletUser"
  }

  override fun build(): WalletUserMap = WalletUserMap(__fields = __fields)
}
