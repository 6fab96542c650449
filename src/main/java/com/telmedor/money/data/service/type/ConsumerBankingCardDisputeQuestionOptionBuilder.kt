/*
 * Collects option fields in a map, then wraps that same map as the option result on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class ConsumerBankingCardDisputeQuestionOptionBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<ConsumerBankingCardDisputeQuestionOptionMap>(customScalarAdapters) {
  init {
    // Set at creation, so every built map has the typename even when the block never assigns it.
    __typename = "ConsumerBankingCardDisputeQuestionOption"
  }

  /**
   * Stored under the key displayValue; reading it before it is assigned fails, because the map has
   * no entry for that key.
   */
  var displayValue: String by __fields

  var value: String by __fields

  override fun build(): ConsumerBankingCardDisputeQuestionOptionMap =
      ConsumerBankingCardDisputeQuestionOptionMap(__fields)
}
