/*
 * Collects an OnboardCustomerPartialSuccess result into the __fields map that every property
 * shares, then wraps that map as OnboardCustomerPartialSuccessMap in build. Set the properties
 * before calling build, because build reads __fields as it stands at that moment.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.BankingCustomerApplicationReviewStatus_ResponseAdapter

@DataBuilderDsl
class OnboardCustomerPartialSuccessBuilder(
    customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<OnboardCustomerPartialSuccessMap>(customScalarAdapters) {
  public var consumerBankingCustomerId: String? by __fields

  /**
   * Unlike the other fields, the status goes through BuilderProperty with its response adapter
   * rather than straight into __fields.
   */
  public var customerApplicationStatus: BankingCustomerApplicationReviewStatus by
      BuilderProperty<BankingCustomerApplicationReviewStatus>(BankingCustomerApplicationReviewStatus_ResponseAdapter)

  public var failedProducts: List<String> by __fields

  public var failedReasons: List<String> by __fields

  public var savingsApplication: SavingsApplicationSuccessPayloadMap? by __fields

  public var spendingApplication: SpendingApplicationSuccessPayloadMap? by __fields

  init {
    // Set here so the built map names its concrete union member even when the block sets nothing.
    __typename = "OnboardCustomerPartialSuccess"
  }

  override fun build(): OnboardCustomerPartialSuccessMap = OnboardCustomerPartialSuccessMap(__fields)}
