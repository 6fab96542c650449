/*
 * Collects a Savings object's fields in __fields. Each property is delegated to that map, so
 * assigning one stores the value under the property's name, and build wraps the same map in a
 * SavingsMap. Unlike the payload amount, no value here passes through a scalar adapter.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class SavingsBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<SavingsMap>(customScalarAdapters) {
  private val autoSavingsInfoDelegate = __fields

  private val bankDocumentsDelegate = __fields

  private val companyCashReserveEnabledDelegate = __fields

  private val maxSavingsPerPaycheckDelegate = __fields

  private val onboardingStatusDelegate = __fields

  private val suggestedSavingsAmountsDelegate = __fields

  private val suggestedSpendAccountFundingAmountsDelegate = __fields

  var autoSavingsInfo: AutoSavingsInfoMap? by autoSavingsInfoDelegate

  var bankDocuments: List<BankDocumentMap>? by bankDocumentsDelegate

  /**
   * Reading a non-null property like this before assigning it fails, because Kotlin's map
   * delegation throws when the key is absent.
   */
  var companyCashReserveEnabled: Boolean by companyCashReserveEnabledDelegate

  var maxSavingsPerPaycheck: Int? by maxSavingsPerPaycheckDelegate

  var onboardingStatus: OnboardingStatusMap by onboardingStatusDelegate

  var suggestedSavingsAmounts: List<Int> by suggestedSavingsAmountsDelegate

  var suggestedSpendAccountFundingAmounts: List<Int> by suggestedSpendAccountFundingAmountsDelegate

  init {
    __typename = "Savings"
  }

  override fun build(): SavingsMap = SavingsMap(__fields)
}
