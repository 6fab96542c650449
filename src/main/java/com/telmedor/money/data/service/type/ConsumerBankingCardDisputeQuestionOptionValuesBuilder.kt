/*
 * Gathers a question key and its list of option strings in a map, which build passes unchanged to
 * the result.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class ConsumerBankingCardDisputeQuestionOptionValuesBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<ConsumerBankingCardDisputeQuestionOptionValuesMap>(customScalarAdapters) {
  init {
    __typename = "ConsumerBankingCardDisputeQuestionOptionValues"
  }

  /**
   * Kept under the key optionValues, and an empty list is stored as given.
   */
  var optionValues: List<String> by __fields

  /**
   * Like optionValues, this must be assigned before it is read, or the map lookup fails.
   */
  var questionKey: String by __fields

  override fun build(): ConsumerBankingCardDisputeQuestionOptionValuesMap =
      ConsumerBankingCardDisputeQuestionOptionValuesMap(__fields)
}
