/*
 * Collects payload fields into the inherited __fields map, which build wraps as-is in
 * OnboardCustomerForCashAccountsPayloadMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import com.telmedor.money.data.service.type.adapter.IdentityVerificationStatusType_ResponseAdapter

@DataBuilderDsl
class OnboardCustomerForCashAccountsPayloadBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<OnboardCustomerForCashAccountsPayloadMap>(customScalarAdapters) {
  /**
   * Passes values through the nullable enum response adapter, unlike the two map-delegated
   * properties below.
   */
  var customerOnboardingVerificationStatus: IdentityVerificationStatusType? by
      BuilderProperty(IdentityVerificationStatusType_ResponseAdapter.nullable())

  var errors: List<BankingBridgeErrorMap>? by __fields

  var spendingOnboardingPayload: SpendingOnboardingPayloadMap? by __fields

  init {
    // Set at construction so every built map carries its type name, even if no other field is
    // assigned.
    __typename = "OnboardCustomerForCashAccountsPayload"
  }

  override fun build(): OnboardCustomerForCashAccountsPayloadMap =
      OnboardCustomerForCashAccountsPayloadMap(__fields)
}
