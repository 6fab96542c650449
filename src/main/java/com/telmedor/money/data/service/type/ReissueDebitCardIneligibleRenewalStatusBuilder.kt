/*
 * Collects the message and suggestion values in the inherited field map, then wraps that map in a
 * ReissueDebitCardIneligibleRenewalStatusMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class ReissueDebitCardIneligibleRenewalStatusBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<ReissueDebitCardIneligibleRenewalStatusMap>(customScalarAdapters) {
  var message: String by __fields

  /**
   * Nullable, so an explicit null may be stored here.
   */
  var suggestion: String? by __fields

  init {
    // Set in init so the type name is in place before any caller block runs.
    __typename = "ReissueDebitCardIneligibleRenewalStatus"
  }

  override fun build(): ReissueDebitCardIneligibleRenewalStatusMap =
      ReissueDebitCardIneligibleRenewalStatusMap(__fields)
}
