/*
 * Collects OnboardingStatus field values in the inherited __fields map, keyed by property name,
 * and build wraps that map in an OnboardingStatusMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import com.telmedor.money.data.service.type.adapter.ConsumerBankingCustomerOnboardingStatus_ResponseAdapter

@DataBuilderDsl
class OnboardingStatusBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<OnboardingStatusMap>(customScalarAdapters) {
  /**
   * Both status properties use the nullable-wrapped adapter, so null can be assigned and stored,
   * and other values are converted by the adapter before storage.
   */
  var cashReserveOnboardingStatus: ConsumerBankingCustomerOnboardingStatus? by
      BuilderProperty(ConsumerBankingCustomerOnboardingStatus_ResponseAdapter.nullable())

  /**
   * Nested application maps are stored as given.
   */
  var customerOnboardingApplication: CustomerOnboardingApplicationMap? by __fields

  var spendingOnboardingApplication: SpendingOnboardingApplicationMap? by __fields

  var spendingOnboardingStatus: ConsumerBankingCustomerOnboardingStatus? by
      BuilderProperty(ConsumerBankingCustomerOnboardingStatus_ResponseAdapter.nullable())

  init {
    // Fixes the type name carried by every built map.
    __typename = "OnboardingStatus"
  }

  override fun build(): OnboardingStatusMap = OnboardingStatusMap(__fields)
}
