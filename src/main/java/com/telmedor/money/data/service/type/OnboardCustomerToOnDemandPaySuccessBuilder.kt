/*
 * Collects the field values of an OnboardCustomerToOnDemandPaySuccess object into the inherited
 * __fields map, and build wraps that same map in an OnboardCustomerToOnDemandPaySuccessMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.BankingCustomerApplicationReviewStatus_ResponseAdapter

@DataBuilderDsl
class OnboardCustomerToOnDemandPaySuccessBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<OnboardCustomerToOnDemandPaySuccessMap>(customScalarAdapters) {
  var consumerBankingCustomerId: String? by __fields

  /**
   * The value goes through the enum's response adapter, so the map holds the adapter-converted
   * value rather than the enum itself.
   */
  var customerApplicationStatus: BankingCustomerApplicationReviewStatus by
      BuilderProperty(BankingCustomerApplicationReviewStatus_ResponseAdapter)

  var embedUrl: String? by __fields

  init {
    // Set at construction, so every built map carries this type name, which tells it apart from
    // other on-demand-pay results.
    __typename = "OnboardCustomerToOnDemandPaySuccess"
  }

  override fun build(): OnboardCustomerToOnDemandPaySuccessMap =
      OnboardCustomerToOnDemandPaySuccessMap(__fields)
}
